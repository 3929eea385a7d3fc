package solmevex;

/**
 * Arithmetic on byte arrays through a native operation.
 */
public class ArrayMath
{
  /**
   * Constant.
   */
  static final byte SUB = (byte) 1;

  /**
   * Constant.
   */
  static final byte MUL = (byte) 2;

  /**
   * Constant.
   */
  static final byte ADD = (byte) 0;

  /**
   * Constant.
   */
  static final byte DIV = (byte) 3;

  /**
   * Adds tba to dst.
   *
   * @param dst the dst
   * @param dstOffset the dst offset
   * @param tba the tba
   * @param tbaOffset the tba offset
   */
  public static void add(final byte[] dst, final short dstOffset, final byte[] tba, final short tbaOffset)
  {
    operate(dst, dstOffset, tba, tbaOffset, null, (short) 0, ADD);
  }

  /**
   * Subtracts.
   *
   * @param dst the dst
   * @param dstOffset the dst offset
   * @param tba the tba
   * @param tbaOffset the tba offset
   */
  public static void subtract(final byte[] dst, final short dstOffset, final byte[] tba, final short tbaOffset)
  {
    operate(dst, dstOffset, tba, tbaOffset, null, (short) 0, SUB);
  }

  /**
   * Divides, with a buffer for the remainder.
   *
   * @param dst the dst
   * @param dstOffset the dst offset
   * @param tba the tba
   * @param tbaOffset the tba offset
   * @param rem the rem
   * @param remOffset the rem offset
   */
  public static void divide(final byte[] dst, final short dstOffset, final byte[] tba, final short tbaOffset, final byte[] rem, final short remOffset)
  {
    operate(dst, dstOffset, tba, tbaOffset, rem, remOffset, DIV);
  }

  /**
   * Only divide passes a remainder buffer; the others pass null and 0.
   */
  public static native void operate(byte[] dst, short dstOffset, byte[] tba, short tbaOffset, byte[] rem, short remOffset, byte operation);

  /**
   * Multiplies.
   *
   * @param dst the dst
   * @param dstOffset the dst offset
   * @param tba the tba
   * @param tbaOffset the tba offset
   */
  public static void multiply(final byte[] dst, final short dstOffset, final byte[] tba, final short tbaOffset)
  {
    operate(dst, dstOffset, tba, tbaOffset, null, (short) 0, MUL);
  }
}
