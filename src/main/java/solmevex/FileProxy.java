package solmevex;

import java.io.Serializable;

import javacard.framework.SystemException;
import javacard.framework.TransactionException;

/**
 * Keeps its own fid and sfi but takes type, lengths, record count and contents from delegate,
 * which must be set before any of these calls.
 */
public class FileProxy extends ElementaryFile implements Serializable {
	
	public ElementaryFile delegate;
	public DedicatedFile parentDir;
	public FileProxy nextProxy;

	public short getKeyCount() {
		return delegate.getKeyCount();
	}

	public void increase(byte[] buffer, short bufferOffset, byte noOfRecords) throws NullPointerException,
			ArrayIndexOutOfBoundsException, TransactionException, CardReasonException {
		delegate.increase(buffer, bufferOffset, noOfRecords);
	}

	public short getLength(short recordNo) {
		return delegate.getLength(recordNo);
	}
	
	public FileProxy(short fid, byte sfi) {
		super(fid, sfi);
	}

	public short getResponseLength() {
		return delegate.getResponseLength();
	}

	/**
	 * Because this is delegated, findByPath treats a proxy like its target when checking for flags
	 * 4.
	 */
	public byte getFileFlags() {
		return delegate.getFileFlags();
	}

	public short copyFrom(short length, byte[] buffer, short bufferOffset, short offset) throws ArrayIndexOutOfBoundsException, NullPointerException, TransactionException, SystemException {
		return delegate.copyFrom(length, buffer, bufferOffset, offset);
	}

	/**
	 * Arguments are forwarded by position, unchanged.
	 */
	public short readRecordData(short recordOffset, short recordNo, byte[] buffer, short bufferOffset, short noOfRecords) throws ArrayIndexOutOfBoundsException, NullPointerException, TransactionException, CardReasonException {
		return delegate.readRecordData(recordOffset, recordNo, buffer, bufferOffset, noOfRecords);
	}

	public short rotateWrite(short recordOffset, short recordNo, byte[] buffer, short bufferOffset, short noOfRecords) throws ArrayIndexOutOfBoundsException, NullPointerException, TransactionException, CardReasonException {
		return delegate.rotateWrite(recordOffset, recordNo, buffer, bufferOffset, noOfRecords);
	}

	public short copyTo(short length, byte[] buffer, short bufferOffset, short offset) throws ArrayIndexOutOfBoundsException, NullPointerException, TransactionException, SystemException {
		return delegate.copyTo(length, buffer, bufferOffset, offset);
	}

	public byte getRecordType() {
		return delegate.getRecordType();
	}

	public short getRecordCount() {
		return delegate.getRecordCount();
	}

}
