/*
 * Stands in for another file. It keeps its own file id and short file id from the constructor, but
 * each overridden query, read, write and increase shown here is passed unchanged to delegate.
 * Lookups in DedicatedFile compare fileId directly, so they match the proxy's own id, not the
 * delegate's.
 */
package solmevex;

import java.io.Serializable;

import javacard.framework.SystemException;
import javacard.framework.TransactionException;

public class FileProxy extends ElementaryFile implements Serializable {
	
	/**
	 * Must be set before any forwarded call; while it is null, those calls throw
	 * NullPointerException.
	 */
	public ElementaryFile delegate;
	public DedicatedFile parentDir;
	public FileProxy nextProxy;

	public short getKeyCount() {
		return delegate.getKeyCount();
	}

	public void increase(byte[] buffer, short bufferOffset, byte length) throws NullPointerException,
			ArrayIndexOutOfBoundsException, TransactionException, CardReasonException {
		delegate.increase(buffer, bufferOffset, length);
	}

	/**
	 * forWhat is passed through unchanged, so a length such as BUFFER_LENGTH reports the
	 * delegate's storage.
	 */
	public short getLength(short forWhat) {
		return delegate.getLength(forWhat);
	}
	
	public FileProxy(short fid, byte sfi) {
		super(fid, sfi);
	}

	public short getResponseLength() {
		return delegate.getResponseLength();
	}

	public byte getFileFlags() {
		return delegate.getFileFlags();
	}

	public short copyFrom(short offset, byte[] buffer, short bufferOffset, short length) throws ArrayIndexOutOfBoundsException, NullPointerException, TransactionException, SystemException {
		return delegate.copyFrom(offset, buffer, bufferOffset, length);
	}

	public short readRecordData(short recordNo, short offset, byte[] buffer, short bufferOffset, short length) throws ArrayIndexOutOfBoundsException, NullPointerException, TransactionException, CardReasonException {
		return delegate.readRecordData(recordNo, offset, buffer, bufferOffset, length);
	}

	/**
	 * When delegate is a CyclicRecordFile, this call moves that file's currentRecord, since the
	 * rotation state lives in the delegate.
	 */
	public short rotateWrite(short recordNo, short offset, byte[] buffer, short bufferOffset, short length) throws ArrayIndexOutOfBoundsException, NullPointerException, TransactionException, CardReasonException {
		return delegate.rotateWrite(recordNo, offset, buffer, bufferOffset, length);
	}

	public short copyTo(short offset, byte[] buffer, short bufferOffset, short length) throws ArrayIndexOutOfBoundsException, NullPointerException, TransactionException, SystemException {
		return delegate.copyTo(offset, buffer, bufferOffset, length);
	}

	public byte getRecordType() {
		return delegate.getRecordType();
	}

	public short getRecordCount() {
		return delegate.getRecordCount();
	}

}
