/*
 * An elementary file built on DataBuffer's byte buffer, with its lifecycle state (LCSI) and short
 * file identifier (SFI) packed into one short, sLcsiSfi. The LCSI bits and the deactivated flag
 * are read and set by bit masking on that short. writeData resizes the buffer inside a transaction
 * and fills any new tail through parseTlvData, which repeats a TLV value and then pads. Many
 * record, key and access operations have no behaviour of their own and throw CardReasonException
 * with reason 2 through throwUnknown.
 */
package solmevex;

import java.io.Serializable;

import javacard.framework.JCSystem;
import javacard.framework.TransactionException;

/**
 * Elementary file over a data buffer, holding LCSI and SFI.
 */
public class ElementaryFile extends DataBuffer implements Serializable
{
  public short fileId;

  public static final short CONST_110 = (short) (1 << 7);

  public static final byte CONST_210 = (byte) 32;

  private static final short CONST_310 = (short) (1 << 14);

  public static final byte CONST_45 = (byte) 0xFF;

  public static final byte CONST_52 = (byte) 0x01;

  public static final byte CONST_62 = (byte) 0x00;

  public static final byte CONST_72 = (byte) 0x0C;

  public static final byte CONST_82 = (byte) 0x02;

  public static final short CONST_92 = (short) 0x0000;

  public static final byte CONST_102 = (byte) 0x03;

  public ElementaryFile parent;

  public static final byte CONST_112 = (byte) 0x01;

  public static final byte CONST_12 = (byte) 0x0F;

  public byte fileType;

  static final int UNSIGNED_SHORT_TO_INT_MASK = 0xFFFF;

  public static final short CONST_13 = (short) (1 << 14);

  public static final short CONST_14 = (short) (1 << 0);

  /**
   * Bits 8 to 13 hold the LCSI as getLcsi reads it, and bit 15 is the deactivated flag. setLcsi
   * only ORs into bits 14 and 15, so once set they stay set until reset() overwrites the whole
   * short.
   */
  short sLcsiSfi; // high byte: LCSI, low byte: SFI

  public static final byte EF_FLAGS = (byte) 0x04;

  public static final byte CONST_16 = (byte) 0x00;

  public static final byte CONST_17 = (byte) 0x03;

  private static final short CONST_18 = (short) 0xFF;

  public static final short CONST_19 = (short) 0x0000;

  public static final byte CONST_20 = (byte) 0x05;

  public static final byte CONST_21 = (byte) 0x04;

  private static final short CONST_22 = (short) ((1 << 14) - (1 << 8));

  public static final short UNSET = (short) (CONST_19 - CONST_14);

  private static final short CONST_24 = (short) ((0 << 16) | (0 << 0));

  private static final short CONST_25 = (short) 8;

  public static final byte DEACTIVATED = (byte) (1 << 7);


  public boolean isUnset()
  {
    // UNSET is 0 minus 1, so -1 (0xFFFF), the same value reset() stores. It reads as unset only
    // while LCSI and SFI bytes are both 0xFF.
    return (sLcsiSfi == UNSET);
  }


  public short readBinary(final byte[] buffer, final short offset, final short length,
                          final byte[] outBuffer, final short[] outLength,
                          final short outOffset, final short passedOffesetFileEnd, final short securityStatus, final short secondLengthOfBuffer, final short responseOffset)
  {
    // throwUnknown always throws, so the return is never reached and callers get reason 2; the
    // other members that call it behave the same.
    return CardReasonException.throwUnknown();
  }


  public short getNumberOfRecords()
  {
    return CardReasonException.throwUnknown();
  }


  public short adjustOffset(final byte[] buffer, final short offset, final short address)
  {
    // Returns the offset unchanged, ignoring buffer and address.
    return offset;
  }


  public short getMaxRecords(final byte mode)
  {
    return 0;
  }


  public void writeData(final short newLength, final byte[] data, final short dataOffset) throws IndexOutOfBoundsException
  {
    // resize and the copies form one unit: on any runtime failure the transaction is aborted to
    // roll back its updates, and the exception is rethrown.
    JCSystem.beginTransaction();
    try
    {
      short oldLength = getLength(BUFFER_LENGTH);
      // With discard false, the old content is kept up to the shorter of the two lengths.
      resize(newLength, false);
      // newLength is the new total length. Both values are masked to unsigned so lengths above 32767
      // compare correctly. Example: old length 10 and newLength 16 give fill 6, written from index
      // 10. A smaller newLength truncates and writes nothing.
      int fill = (newLength & UNSIGNED_SHORT_TO_INT_MASK) - (oldLength & UNSIGNED_SHORT_TO_INT_MASK);
      if (fill > 0)
      {
        // The new tail starts at the old length and is fill bytes long.
        parseTlvData(data, dataOffset, oldLength, (short) fill);
      }
    }
    catch (RuntimeException e)
    {
      JCSystem.abortTransaction();
      throw e;
    }
    JCSystem.commitTransaction();
  }


  public byte getAccessMode()
  {
    return 0;
  }


  public short updateBinary(short passedOffset, short outBuffer, short secondLengthOfBuffer) throws CardReasonException
  {
    return CardReasonException.throwUnknown();
  }


  public boolean checkAccess(final byte[] buffer, final short bufferOffset, final short length, final byte mode)
  {
    CardReasonException.throwUnknown();
    return false;
  }


  public short appendRecord(short position, short b, final byte[] buffer, final short offset, final short length)
            throws ArrayIndexOutOfBoundsException, NullPointerException, TransactionException, CardReasonException
  {
    return CardReasonException.throwUnknown();
  }


  /**
   * DataBuffer's constructor runs first and sizes the buffer from the static values set by
   * setNext. sLcsiSfi then starts at 0, so after setSfi the LCSI is 0 and the SFI is sfi.
   */
  public ElementaryFile(final short fileId, final byte sfi)
  {
    this.fileId = fileId;
    setSfi(sfi);
  }


  public short getSecurityStatus()
  {
    return 0;
  }


  public short readRecord(short passedOffset, short length, byte mode) throws CardReasonException
  {
    return CardReasonException.throwUnknown();
  }


  public byte getStatus()
  {
    return (byte) CardReasonException.throwUnknown();
  }


  public boolean isValid()
  {
    return true;
  }


  public void reset()
  {
    // Both bytes become 0xFF, so getLcsi gives 0x3F and getSfi gives (byte) 0xFF.
    sLcsiSfi = UNSET;
  }


  public byte getFileType()
  {
    return fileType;
  }


  public short getRecordSize(byte mode)
  {
    return 0;
  }


  public byte getLcsi()
  {
    // The 0x3F00 mask drops bit 14 and the deactivated bit 15. Example: 0x8512 gives 0x05.
    return (byte) (((int) sLcsiSfi & 0x3F00) >> 8);
  }


  public void storeKey(final byte[] buffer, final short bufferoffset, final byte keyNo) throws NullPointerException, ArrayIndexOutOfBoundsException, TransactionException, CardReasonException
  {
    CardReasonException.throwUnknown();
  }


  public short getKeyCount()
  {
    return 0;
  }


  public short encryptData(short position, short mode, final byte[] buffer, final short offset, final short length) throws ArrayIndexOutOfBoundsException, NullPointerException, TransactionException, CardReasonException
  {
    return CardReasonException.throwUnknown();
  }


  public void parseTlvData(final byte[] buffer, final short offset, final short start, final short fill) throws StringIndexOutOfBoundsException, SecurityException, ClassCastException
  {
    int dataLength = fill & UNSIGNED_SHORT_TO_INT_MASK;
    boolean exit = false;
    int position = start & UNSIGNED_SHORT_TO_INT_MASK;
    byte padByte = (byte) 0xFF;
    if (buffer != null)
    {
      // Expects tag, one length byte, then the value at offset + 2.
      final short type = buffer[offset];
      // Masked so a length byte of 0x80 or more counts as 128 to 255.
      short length = (short) (buffer[(short) (offset + 1)] & 0xFF);
      final short lengthOffset = (short) (offset + 1);
      // lengthOffset + length is the last value byte, so padding repeats it. Example: C1 03 AA BB
      // CC gives pad CC. With length 0 this reads the length byte itself, 0x00.
      padByte = buffer[(short) (lengthOffset + length)];
      short bufOffset = (short) (lengthOffset + 1);
      // the value is copied again and again until filled, for tag 0xC1 only once; an empty value
      // leaves the whole range to the pad byte
      while (dataLength > 0 && length > 0 && !exit)
      {
        if (length > dataLength)
        {
          // The last copy is cut to what remains and ends the loop. Example: fill 7 with value AA
          // BB CC and a tag other than 0xC1 writes AA BB CC AA BB CC AA.
          length = (short) dataLength;
          exit = true;
        }
        copyFromNonAtomic((short) position, buffer, bufOffset, length);
        position += length;
        dataLength -= length;
        if (type == (byte) 0xC1)
        {
          // With fill 7 and tag 0xC1, AA BB CC is written once and the 4 remaining bytes become
          // CC.
          exit = true;
        }
      }
    }
    if (dataLength != 0)
    {
      // With a null buffer nothing is copied, so the whole range is filled with 0xFF.
      fill((short) position, (short) dataLength, padByte);
    }
  }


  public short encryptBlockLength(short position, short b, final byte[] buffer, final short offset, final short length, final short mode)
  {
    return CardReasonException.throwUnknown();
  }


  public void requestCleanup()
  {
    // Asks the Java Card runtime to reclaim unreachable objects, such as buffers dropped by
    // resize. The runtime may throw SystemException where deletion is not supported.
    JCSystem.requestObjectDeletion();
  }


  public void setSfi(final byte sfi) throws StringIndexOutOfBoundsException, NumberFormatException, IllegalThreadStateException
  {
    // Replaces only the low byte. sfi is masked so a negative byte does not sign-extend into the
    // LCSI. Example: 0x0500 with sfi 0x81 becomes 0x0581.
    sLcsiSfi = ((short) ((sLcsiSfi & ~(0xFF)) | (sfi & 0xFF)));
  }


  public byte getSfi()
  {
    return (byte) (sLcsiSfi & 0xFF);
  }


  public boolean isDeactivated() throws ArithmeticException, StringIndexOutOfBoundsException, SecurityException
  {
    // getLcsi keeps only bits 8 to 13, so the deactivated bit is read from sLcsiSfi itself.
    return ((byte) ((sLcsiSfi >> 8) & (~(0x7F)))) == DEACTIVATED;
  }


  public byte getFileFlags()
  {
    return EF_FLAGS;
  }


  public void deactivate()
  {
    // getLcsi drops bit 15, and setLcsi ORs it back in, so bits 8 to 13 and the SFI stay
    // unchanged. Example: 0x0512 becomes 0x8512.
    setLcsi((byte) (getLcsi() | DEACTIVATED));
  }


  public short getResponseLength() throws CardReasonException
  {
    return CardReasonException.throwUnknown();
  }


  public void setLcsi(final byte lcsi) throws ClassCastException
  {
    // lcsi is sign-extended, but shifting by 8 leaves the low byte zero, so the SFI survives the
    // OR.
    sLcsiSfi = ((short) ((lcsi << 8) | (sLcsiSfi & ~(0x3F00))));
  }


  public void increase(final byte[] buffer, final short offset, final byte length) throws CardReasonException
  {
    CardReasonException.throwUnknown();
  }


  public short readRecordData(short recordNo, short offset, final byte[] buffer, final short bufferOffset, final short length) throws CardReasonException
  {
    return CardReasonException.throwUnknown();
  }


  public short rotateWrite(short recordNo, short offset, final byte[] buffer, final short bufferOffset, final short length) throws CardReasonException
  {
    return CardReasonException.throwUnknown();
  }


  public byte getRecordType()
  {
    return (byte) CardReasonException.throwUnknown();
  }


  public short getRecordCount()
  {
    return CardReasonException.throwUnknown();
  }

}
