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
   * Delegates to CardRuntime.indexOf.
   *
   * @param firstOffset a short
   * @param buffer a byte[]
   * @param len a short
   * @param secondOffset a short
   * @param len2 a short
   * @return a short
   */
  public static short indexOf(final short firstOffset, final byte[] buffer, final short len, final short secondOffset, final short len2)
  {
    // Arguments pass through in the order received. DataBuffer.search supplies its own buffer as
    // the second one.
    return CardRuntime.indexOf(firstOffset, buffer, len, secondOffset, len2);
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
   * @param value a short
   * @param key the key
   * @return a short
   */
  public static short scramble(final short value, final byte[] key)
  {
    return CardRuntime.scramble(value, key);
  }

  /**
   * Delegates to CardRuntime.unscramble.
   *
   * @param value a short
   * @param key the key
   * @return a short
   */
  public static short unscramble(final short value, final byte[] key)
  {
    return CardRuntime.unscramble(value, key);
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
   * @param value a short
   * @param destination a byte[]
   * @param offset a short
   * @param nLen a short
   * @return a short
   */
  public static short pack(final short value, final byte[] destination, final short offset, final short nLen)
  {
    return CardRuntime.pack(value, destination, offset, nLen);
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
   * Delegates to CardRuntime.getValueOffset.
   * @return a short
   */
  public static short getValueOffset()
  {
    return CardRuntime.getValueOffset();
  }

  /**
   * Delegates to CardRuntime.encodeBlock.
   *
   * @param rounds a short
   * @param buffer a byte[]
   * @param offset a short
   * @param key a short
   * @param mode a short
   * @param length a short
   * @return a short
   */
  public static short encodeBlock(final short rounds, final byte[] buffer, final short offset, final short key, final short mode, final short length)
  {
    return CardRuntime.encodeBlock(rounds, buffer, offset, key, mode, length);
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
   * CardRuntime.removePadding.
   *
   * @param blockSize a short
   * @param buffer a byte[]
   * @param offset a short
   * @param length a short
   * @return a short
   * @throws NullPointerException if the buffer is null
   * @throws IndexOutOfBoundsException if an index is out of bounds
   * @throws StringIndexOutOfBoundsException in some cases.
   */
  public static short removePadding(final short blockSize, final byte[] buffer, final short offset, final short length) throws NullPointerException, IndexOutOfBoundsException, StringIndexOutOfBoundsException
  {
    short masked;
    if (blockSize < 0)
    {
      // Only negative values change. They keep their low byte, so -1 becomes 255 and -128 becomes
      // 128, but -300 (0xFED4) becomes 212.
      masked = (short) (blockSize & 0xFF);
    }
    else
    {
      masked = blockSize;
    }
    return CardRuntime.removePadding(masked, buffer, offset, length);
  }

  /**
   * Delegates to CardRuntime.addPadding.
   *
   * @param blockSize a short
   * @param data a byte[]
   * @param offset a short
   * @param length a short
   * @return a short
   */
  public static short addPadding(final short blockSize, final byte[] data, final short offset, final short length)
  {
    return CardRuntime.addPadding(blockSize, data, offset, length);
  }

  /**
   * Masks a negative first value to its low byte and delegates to
   * CardRuntime.decryptBlock.
   *
   * @param keyLength a short
   * @param key a byte[]
   * @param keyOffset a short
   * @param data a byte[]
   * @param dataOffset a short
   * @param dataLength a short
   * @throws IllegalArgumentException in some cases.
   * @return a short
   */
  public static short decryptBlock(final short keyLength, final byte[] key, final short keyOffset, final byte[] data, final short dataOffset, final short dataLength) throws IllegalArgumentException
  {
    short masked;
    if (keyLength < 0)
    {
      // Same masking as removePadding: a negative keyLength reaches the runtime as its low byte,
      // from 0 to 255.
      masked = (short) (keyLength & 0xFF);
    }
    else
    {
      masked = keyLength;
    }
    return CardRuntime.decryptBlock(masked, key, keyOffset, data, dataOffset, dataLength);
  }

  /**
   * Delegates to CardRuntime.encryptBlock.
   *
   * @param keyLength a short
   * @param key a byte[]
   * @param keyOffset a short
   * @param data a byte[]
   * @param dataOffset a short
   * @param dataLength a short
   * @return a short
   */
  public static short encryptBlock(final short keyLength, final byte[] key, final short keyOffset, final byte[] data, final short dataOffset, final short dataLength)
  {
    // Unlike decryptBlock, keyLength is passed without masking, so negative values reach the runtime
    // as they are.
    return CardRuntime.encryptBlock(keyLength, key, keyOffset, data, dataOffset, dataLength);
  }

  /**
   * Delegates to CardRuntime.findTag.
   *
   * @param tag a short
   * @param array a byte[]
   * @param offset a short
   * @param length a short
   * @return a short
   */
  public static short findTag(final short tag, final byte[] array, final short offset, final short length)
  {
    return CardRuntime.findTag(tag, array, offset, length);
  }
}
