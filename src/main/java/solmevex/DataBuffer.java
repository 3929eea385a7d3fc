package solmevex;

import java.io.Serializable;

import javacard.framework.TransactionException;
import javacard.framework.Util;

/**
 * Parent class holding a dynamic byte buffer, with access to functions from
 * BufferHelper.
 */
public class DataBuffer implements Serializable
{

  public static final short CONST_1 = (short) 1;

  private static final short CONST_2 = (short) 4;

  private short type;

  private static final short CONST_3 = (short) 8;

  /**
   * These static values are shared by all instances and read by every constructor call. Call
   * setNext before each construction, because the values persist.
   */
  static short nextBodySize = (short) 0;

  public static final short CONST_4 = (short) 3;

  protected short status = (short) 0;

  public static final short CONST_5 = (short) 0;

  static short nextPattern = (short) 0;

  /** Buffer for internal data.
   */
  public byte[] buffer;

  public static final short CONST_6 = (short) 2;

  public static final short BUFFER_LENGTH = (short) 2;

  public static final short CONST_8 = (short) 1;

  static short nextType = (short) 0;

  private static final short CONST_9 = (short) 128;

  public static final short CONST_10 = (short) 4;

  private short offset;

  public static final short CONST_11 = (short) 3;

  /**
   * Writes a short big-endian at offset.
   *
   * @param offset a short
   * @param value a short
   * @throws ArrayIndexOutOfBoundsException if a requested index is out of bounds
   * @throws NullPointerException if the requested buffer is null
   * @throws TransactionException if the commit or abort operation fails
   * @throws IllegalThreadStateException if a thread is not in a proper state
   */
  public void putShort(final short offset, final short value) throws ArrayIndexOutOfBoundsException, NullPointerException, TransactionException, IllegalThreadStateException
  {
    // Big-endian: 0x1234 puts 0x12 at offset and 0x34 at offset + 1.
    buffer[offset] = (byte) (value >> 8);
    buffer[(short) (offset + 1)] = (byte) value;
  }

  /**
   * Passes a range of the buffer to BufferHelper.computeCrc.
   *
   * @param offset the offset
   * @param len the len
   * @return a short
   */
  public short readWord(final short offset, final short len)
  {
    return BufferHelper.computeCrc(buffer, offset, len);
  }

  /**
   * Sets size, fill pattern and type for the next created buffer.
   *
   * @param bodySize a short
   * @param pattern a byte
   * @param type a short
   */
  public static void setNext(final short bodySize, final byte pattern, final short type)
  {
    nextBodySize = bodySize;
    // The constructor casts the pattern back to byte, so only the low byte matters.
    nextPattern = pattern;
    nextType = type;
  }

  /**
   * Returns the byte at offset.
   *
   * @param offset a short
   * @throws ArrayIndexOutOfBoundsException if a requested index is out of bounds
   * @throws NullPointerException if the requested buffer is null
   * @throws TransactionException if the commit or abort operation fails
   * @return a byte
   */
  public byte getByte(final short offset) throws ArrayIndexOutOfBoundsException, NullPointerException, TransactionException
  {
    return buffer[offset];
  }

  /**
   * Passes a range of the buffer to BufferHelper.digest.
   *
   * @param offset a short
   * @param srcLen a short
   * @return a short
   */
  public short computeHash(final short offset, final short srcLen)
  {
    return BufferHelper.digest(buffer, offset, srcLen);
  }

  /**
   * Passes the buffer to BufferHelper.encodeBlock.
   *
   * @param type a short
   * @param resultDataBlockOffset a short
   * @param key a short
   * @param mode a short
   * @param dataBlocklen a short
   * @return a short
   */
  public short transform(final short type, final short resultDataBlockOffset, final short key, final short mode, final short dataBlocklen)
  {
    return BufferHelper.encodeBlock(type, buffer, resultDataBlockOffset, key, mode, dataBlocklen);
  }

  /**
   * Passes the buffer to BufferHelper.indexOf.
   *
   * @param src1 a short
   * @param src1Offset  a short
   * @param szLen a short
   * @param src2 a short
   * @return a short
   */
  public short search(final short src1, final short src1Offset, final short szLen, final short src2)
  {
    return BufferHelper.indexOf(src1, buffer, src1Offset, szLen, src2);
  }

  /**
   * Sets a byte at offset if the buffer exists.
   *
   * @param destinationOffset a short
   * @param value a byte
   * @throws ArrayIndexOutOfBoundsException if a requested index is out of bounds
   * @throws NullPointerException if the requested buffer is null
   * @throws TransactionException if the commit or abort operation fails
   */
  public void setByte(final short destinationOffset, final byte value) throws ArrayIndexOutOfBoundsException, NullPointerException, TransactionException
  {
    // Does nothing when there is no buffer, while getByte throws instead.
    if (buffer != null)
    {
      buffer[destinationOffset] = value;
    }
  }

  /**
   * Copies from the buffer into destination.
   *
   * @param srcOffset a short
   * @param destination a byte[]
   * @param destOffset a short
   * @param length a short
   * @throws ArrayIndexOutOfBoundsException if a requested index is out of bounds
   * @throws NullPointerException if the requested buffer is null
   * @throws TransactionException if the commit or abort operation fails
   * @throws IllegalStateException in some cases.
   * @return destOffset + length
   */
  public short copyTo(final short srcOffset, final byte[] destination, final short destOffset, final short length) throws ArrayIndexOutOfBoundsException, NullPointerException, TransactionException, IllegalStateException
  {
    // Util.arrayCopy runs atomically. The return value is the end offset in the destination.
    Util.arrayCopy(buffer, srcOffset, destination, destOffset, length);
    return (short) (destOffset + length);
  }

  /**
   * Returns 0.
   *
   * @param unknown1 a short
   * @return a short
   */
  public short getBaseOffset(final short unknown1)
  {
    return 0;
  }

  /**
   * creates new buffer with nextBodySize, filled with nextPattern.
   * @throws NumberFormatException if ..
   * @throws SecurityException if ..
   */
  public DataBuffer() throws NumberFormatException, SecurityException
  {
    short i = 0;
    buffer = null;
    type = 0;

    status = (short) 0;
    type = nextType;
    buffer = new byte[nextBodySize];


    while (i < nextBodySize)
    {
      buffer[i] = (byte) nextPattern;
      i++;
    }
  }

  /**
   * Replaces the buffer with a new one of the given length.
   *
   * @param length a short
   */
  public void allocate(final short length)
  {
    // The old content is discarded and the new buffer is all zeros.
    resize(length, true);
  }

  /**
   * Passes the buffer to BufferHelper.readLengthAt.
   *
   * @param offset a short
   * @return a short
   */
  public short readLength(final short offset)
  {
    return BufferHelper.readLengthAt(buffer, offset);
  }

  /**
   * Copies data into the buffer at offset.
   *
   * @param offset a short
   * @param data a byte[]
   * @param dataOffset a short
   * @param dataLen a short
   * @throws ArrayIndexOutOfBoundsException if a requested index is out of bounds
   * @throws NullPointerException if the requested buffer is null
   * @throws TransactionException if the commit or abort operation fails
   * @throws NullPointerException a Null Pointer
   * @throws IndexOutOfBoundsException if a requested index is out of bounds
   * @return a short
   */
  public short copyFrom(final short offset, final byte[] data, final short dataOffset, final short dataLen) throws ArrayIndexOutOfBoundsException, NullPointerException, TransactionException, NullPointerException, IndexOutOfBoundsException
  {
    Util.arrayCopy(data, dataOffset, buffer, offset, dataLen);
    // Returns the end offset in the source data, not in the buffer, unlike copyTo.
    return (short) (dataOffset + dataLen);
  }

  /**
   * uses nonatomic arraycopy to copy data into the buffer at offset.
   *
   * @param offset a short
   * @param data a byte[]
   * @param dataOffset a short
   * @param dataLen a short
   * @throws ArrayIndexOutOfBoundsException if a requested index is out of bounds
   * @throws NullPointerException if the requested buffer is null
   * @throws TransactionException if the commit or abort operation fails
   * @throws ArrayIndexOutOfBoundsException if a requested index is out of bounds
   * @return a short
   */
  public short copyFromNonAtomic(final short offset, final byte[] data, final short dataOffset, final short dataLen) throws ArrayIndexOutOfBoundsException, NullPointerException, TransactionException, ArrayIndexOutOfBoundsException
  {
    // Util.arrayCopyNonAtomic is not rolled back by abortTransaction, even inside a transaction.
    Util.arrayCopyNonAtomic(data, dataOffset, buffer, offset, dataLen);
    return (short) (dataLen + dataOffset);
  }

  /**
   * Reads a big-endian short at offset.
   *
   * @param offset a short
   * @throws ArrayIndexOutOfBoundsException if a requested index is out of bounds
   * @throws NullPointerException if the requested buffer is null
   * @throws TransactionException if the commit or abort operation fails
   * @throws SecurityException in some cases.
   * @return a short
   */
  public short getShortAt(final short offset) throws ArrayIndexOutOfBoundsException, NullPointerException, TransactionException, SecurityException
  {
    // The low byte is masked so a negative value cannot overwrite the high byte. Example: 0x12,
    // 0xF0 gives 0x12F0.
    return (short) ((buffer[offset] << 8) | (buffer[(short) (offset + 1)] & 0x00ff));
  }

  /**
   * Replaces the buffer with one of newlen; keeps the old content unless discard is true.
   *
   * @param newlen a short
   * @param discard a boolean
   * @throws NumberFormatException should not happen.
   * @throws NullPointerException if the buffer is null and the content is kept.
   */
  public void resize(final short newlen, final boolean discard) throws NumberFormatException, NullPointerException
  {
    if (!discard)
    {
      // Keeps the first min(old, new) bytes. Growing from 10 to 16 leaves bytes 10 to 15 as zero.
      // A null buffer throws NullPointerException here.
      final byte[] tmpBody = new byte[newlen];
      Util.arrayCopy(buffer, (short) 0, tmpBody, (short) 0, (short) (tmpBody.length < buffer.length ? tmpBody.length : buffer.length));
      buffer = tmpBody;
    }
    else
    {
      buffer = new byte[newlen];
    }
  }

  /**
   * Fills len bytes from soffset with a value.
   *
   * @param soffset a short
   * @param len a short
   * @param value a byte
   * @throws ArrayIndexOutOfBoundsException if a requested index is out of bounds
   * @throws NullPointerException if the requested buffer is null
   * @throws IllegalStateException in some cases.
   * @return a short
   */
  public short fill(final short soffset, final short len, final byte value) throws ArrayIndexOutOfBoundsException, NullPointerException, IllegalStateException
  {
    final byte[] working = buffer;
    if (working != null)
    {
      // An int index keeps soffset + len from wrapping as a short. With no buffer nothing is
      // written and 0 is returned.
      for (int i = soffset; i < soffset + len; i++)
      {
        buffer[i] = value;
      }
      return (short) (soffset + len);
    }
    return 0;
  }

  /**
   * Passes the buffer to BufferHelper.readShortAt after offset.
   *
   * @param offset a short
   * @return a short
   */
  public short readBodyShort(final short offset)
  {
    // Reading starts one byte past offset.
    return BufferHelper.readShortAt(buffer, (short) (offset + 1));
  }

  /**
   * Returns the buffer length for kind 2, otherwise 0.
   *
   * @param forWhat a short
   * @throws ArithmeticException in some cases.
   * @throws SecurityException in some cases.
   * @throws NumberFormatException should not happen.
   * @return a short
   */
  public short getLength(final short forWhat) throws ArithmeticException, SecurityException, NumberFormatException
  {
    switch (forWhat)
    {
    case CONST_8:
      return 0;
    // Only kind 2 (BUFFER_LENGTH, and equally CONST_6) gives the real length, and it needs a non-null
    // buffer. ElementaryFile.writeData relies on it.
    case BUFFER_LENGTH:
      return (short) buffer.length;
    case CONST_11:
      return 0;
    default:
      return 0;
    }
  }
}
