package solmevex;

import zenrerel.CardRuntime;

/**
 * Delegates to card specific functions of the card runtime.
 */
public class BufferHelper
{
  public static short getVersion()
  {
    return CardRuntime.getVersion();
  }

  /**
   * Delegates to CardRuntime.mix.
   *
   * @param firstOffset a short
   * @param buffer a byte[]
   * @param len a short
   * @param secondOffset a short
   * @param len2 a short
   * @return a short
   */
  public static short mixBytes(final short firstOffset, final byte[] buffer, final short len, final short secondOffset, final short len2)
  {
    // Arguments pass through in the order received. DataBuffer.search supplies its own buffer as
    // the second one.
    return CardRuntime.mix(firstOffset, buffer, len, secondOffset, len2);
  }

  /**
   * Delegates to CardRuntime.computeCrc.
   *
   * @param buffer a byte[]
   * @param offset a short
   * @param len a short
   * @return a short
   */
  public static short computeCrc(final byte[] buffer, final short offset, final short len)
  {
    return CardRuntime.computeCrc(buffer, offset, len);
  }

  /**
   * Delegates to CardRuntime.scramble.
   *
   * @param offset a short
   * @param position the position
   * @return a short
   */
  public static short scramble(final short offset, final byte[] position)
  {
    return CardRuntime.scramble(offset, position);
  }

  /**
   * Delegates to CardRuntime.unscramble.
   *
   * @param offset a short
   * @param position the position
   * @return a short
   */
  public static short unscramble(final short offset, final byte[] position)
  {
    return CardRuntime.unscramble(offset, position);
  }

  /**
   * Delegates to CardRuntime.readLengthAt.
   *
   * @param buffer a byte[]
   * @param offset a short
   * @return a short
   */
  public static short readLengthAt(final byte[] buffer, final short offset)
  {
    return CardRuntime.readLengthAt(buffer, offset);
  }

  /**
   * Delegates to CardRuntime.pack.
   *
   * @param nByte a short
   * @param destination a byte[]
   * @param offset a short
   * @param nLen a short
   * @return a short
   */
  public static short pack(final short nByte, final byte[] destination, final short offset, final short nLen)
  {
    return CardRuntime.pack(nByte, destination, offset, nLen);
  }

  /**
   * Delegates to CardRuntime.readShortAt.
   *
   * @param array a byte[]
   * @param offset a short
   * @return a short
   */
  public static short readShortAt(final byte[] array, final short offset)
  {
    return CardRuntime.readShortAt(array, offset);
  }

  /**
   * Delegates to CardRuntime.digest.
   *
   * @param buffer a byte[]
   * @param offset a short
   * @param len a short
   * @return a short
   */
  public static short digest(final byte[] buffer, final short offset, final short len)
  {
    return CardRuntime.digest(buffer, offset, len);
  }

  /**
   * Delegates to CardRuntime.generateId.
   * @return a short
   */
  public static short generateId()
  {
    return CardRuntime.generateId();
  }

  /**
   * Delegates to CardRuntime.encodeBlock.
   *
   * @param hash a short
   * @param buffer a byte[]
   * @param inputBufferOffset a short
   * @param len a short
   * @param len2 a short
   * @param len3 a short
   * @return a short
   */
  public static short encodeBlock(final short hash, final byte[] buffer, final short inputBufferOffset, final short len, final short len2, final short len3)
  {
    return CardRuntime.encodeBlock(hash, buffer, inputBufferOffset, len, len2, len3);
  }

  /**
   * Delegates to CardRuntime.readTag.
   *
   * @param buffer a byte[]
   * @param offset a short
   * @return a short
   */
  public static short readTag(final byte[] buffer, final short offset)
  {
    return CardRuntime.readTag(buffer, offset);
  }

  /**
   * Masks a negative first value to its low byte and delegates to
   * CardRuntime.normalizeAndProcess.
   *
   * @param text a short
   * @param buffer a byte[]
   * @param offset a short
   * @param len a short
   * @return a short
   * @throws NullPointerException if the buffer is null
   * @throws IndexOutOfBoundsException if an index is out of bounds
   * @throws StringIndexOutOfBoundsException in some cases.
   */
  public static short normalizeAndProcess(final short text, final byte[] buffer, final short offset, final short len) throws NullPointerException, IndexOutOfBoundsException, StringIndexOutOfBoundsException
  {
    short textToLen;
    if (text < 0)
    {
      // Only negative values change. They keep their low byte, so -1 becomes 255 and -128 becomes
      // 128, but -300 (0xFED4) becomes 212.
      textToLen = (short) (text & 0xFF);
    }
    else
    {
      textToLen = text;
    }
    return CardRuntime.normalizeAndProcess(textToLen, buffer, offset, len);
  }

  /**
   * Delegates to CardRuntime.processBlock.
   *
   * @param len a short
   * @param data a byte[]
   * @param offset a short
   * @param len2 a short
   * @return a short
   */
  public static short processBlock(final short len, final byte[] data, final short offset, final short len2)
  {
    return CardRuntime.processBlock(len, data, offset, len2);
  }

  /**
   * Masks a negative first value to its low byte and delegates to
   * CardRuntime.decryptBlock.
   *
   * @param data1 a short
   * @param data1Buffer a byte[]
   * @param data1Offset a short
   * @param data2 a byte[]
   * @param data2offset a short
   * @param data2length a short
   * @throws IllegalArgumentException in some cases.
   * @return a short
   */
  public static short decryptBlock(final short data1, final byte[] data1Buffer, final short data1Offset, final byte[] data2, final short data2offset, final short data2length) throws IllegalArgumentException
  {
    short textToLen;
    if (data1 < 0)
    {
      // Same masking as normalizeAndProcess: a negative data1 reaches the runtime as its low byte,
      // from 0 to 255.
      textToLen = (short) (data1 & 0xFF);
    }
    else
    {
      textToLen = data1;
    }
    return CardRuntime.decryptBlock(textToLen, data1Buffer, data1Offset, data2, data2offset, data2length);
  }

  /**
   * Delegates to CardRuntime.encryptBlock.
   *
   * @param data1 a short
   * @param data1Buffer a byte[]
   * @param data1Offset a short
   * @param data2 a byte[]
   * @param data2offset a short
   * @param data2length a short
   * @return a short
   */
  public static short encryptBlock(final short data1, final byte[] data1Buffer, final short data1Offset, final byte[] data2, final short data2offset, final short data2length)
  {
    // Unlike decryptBlock, data1 is passed without masking, so negative values reach the runtime
    // as they are.
    return CardRuntime.encryptBlock(data1, data1Buffer, data1Offset, data2, data2offset, data2length);
  }

  /**
   * Delegates to CardRuntime.verifyBlock.
   *
   * @param len a short
   * @param array a byte[]
   * @param offset a short
   * @param len2 a short
   * @return a short
   */
  public static short verifyBlock(final short len, final byte[] array, final short offset, final short len2)
  {
    return CardRuntime.verifyBlock(len, array, offset, len2);
  }
}
