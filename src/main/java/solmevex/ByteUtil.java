package solmevex;

import javacard.framework.APDUException;
import javacard.framework.SystemException;

import renverix7.ProtocolHelper;

import zenrerel.CardRuntime;

/**
 * Util methods for byte arrays.
 */
public class ByteUtil
{
  /**
   * Array type boolean.
   */
  public static final byte TYPE_BOOLEAN = 10;

  /**
   * Array type byte.
   */
  public static final byte TYPE_BYTE = 11;

  /**
   * Array type short.
   */
  public static final byte TYPE_SHORT = 12;

  /**
   * Passes a byte to the card runtime for checking.
   *
   * @param value a byte
   * @throws APDUException from the card runtime.
   * @return a byte
   */
  public static byte checkByte(final byte value) throws APDUException
  {
    return CardRuntime.validateByte(value);
  }

  /**
   * Does nothing with the given object.
   *
   * @param o the o
   */
  public static void consume(final Object o)
  {
  }

  /**
   * puts a int to a byte at offset in data and returns offset + size(int).
   *
   * @param data a byte[]
   * @param offset a short
   * @param value an int
   * @throws ClassCastException if the object cannot be cast to the assigned object type
   * @throws NullPointerException if the specified object is null
   * @return a short
   */
  public static short putInt(final byte[] data, final short offset, final int value)
      throws ClassCastException, NullPointerException
  {
    // Big-endian: 0x01020304 is stored as 01 02 03 04. The highest index is written first, so an
    // end past the array throws before any byte changes.
    data[(short) (offset + 3)] = (byte) (value);
    data[(short) (offset + 2)] = (byte) (value >> 8);
    data[(short) (offset + 1)] = (byte) (value >> 16);
    data[(short) (offset + 0)] = (byte) (value >> 24);
    return (short) (offset + 4);
  }

  /**
   * Native signal.
   *
   * @param b a byte
   */
  public static native void signal(byte b);

  /**
   * Passes two config bytes to the card runtime.
   *
   * @param port a byte
   * @param div a byte
   * @throws APDUException from the card runtime.
   */
  public static void configure(final byte port, final byte div) throws APDUException
  {
    CardRuntime.setConfig(port, div);
  }

  /**
   * parses 4bytes from buf at offset into int and return it.
   *
   * @param source a byte[]
   * @param offsetSrc a short
   * @throws IllegalStateException if some kind of irregular state was detected.
   * @throws NumberFormatException if a number format exception occurred.
   * @return an int
   */
  public static int getInt(final byte[] source, final short offsetSrc) throws IllegalStateException, NumberFormatException
  {
    // Each byte is masked to 0 to 255 before shifting so sign extension cannot set higher bits.
    // This is the inverse of putInt.
    return (((source[(short) (offsetSrc + 0)] & 0xFF) << 24)
                  | ((source[(short) (offsetSrc + 1)] & 0xFF) << 16)
                  | ((source[(short) (offsetSrc + 2)] & 0xFF) << 8)
                  | (source[(short) (offsetSrc + 3)] & 0xFF));
  }



  /**
   * creates new byte, short or boolean array.
   *
   * @param len a short
   * @param type a byte
   * @param boolType a boolean
   * @throws IllegalThreadStateException if a thread is not in a proper state for the requested
   *           operation.
   * @return an object
   */
  public static Object newArray(final short len, final byte type, final boolean boolType) throws IllegalThreadStateException
  {
    Object result = null;
    if (boolType)
    {
      // noopByte gets 50 or 48 depending on boolType before the allocation, and 0 after it.
      ProtocolHelper.noopByte((byte) 50);
    }
    else
    {
      ProtocolHelper.noopByte((byte) 48);
    }
    switch (type)
    {
    case TYPE_SHORT:
      result = new short[len];
      break;
    case TYPE_BOOLEAN:
      result = new boolean[len];
      break;
    case TYPE_BYTE:
      result = new byte[len];
      break;
    default:
      // An unknown type throws here, so the trailing noopByte is not called and null is never
      // returned.
      SystemException.throwIt(SystemException.ILLEGAL_PARAM);
      break;
    }
    ProtocolHelper.noopByte((byte) 0);
    return result;
  }

}
