package solmevex;

import javacard.framework.CardRuntimeException;

/**
 * Card runtime exception carrying a reason code. A single instance is reused
 * and thrown with the reason set.
 */
public class CardReasonException extends CardRuntimeException
{

  public static final short REASON_42 = (short) 42;

  public static final short REASON_40 = (short) 40;

  public static final short REASON_10 = (short) 10;

  public static final short REASON_8 = (short) 8;

  public static final short REASON_45 = (short) 45;

  public static final short REASON_12 = (short) 12;

  public static final short REASON_11 = (short) 11;

  /**
   * This one instance is created on the first throw and reused after that, so later throws
   * allocate nothing. A catcher must read the reason before the next throwIt overwrites it.
   */
  private static CardReasonException instance = null;

  public static final short REASON_5 = (short) 5;

  public static final short REASON_1 = (short) 1;

  public static final short REASON_2 = (short) 2;

  public static final short REASON_13 = (short) 13;

  public static final short REASON_6 = (short) 6;

  public static final short REASON_9 = (short) 9;

  public static final short REASON_41 = (short) 41;

  public static final short REASON_14 = (short) 14;

  public static final short REASON_46 = (short) 46;

  public static final short REASON_3 = (short) 3;

  public static final short REASON_7 = (short) 7;

  public static final short REASON_43 = (short) 43;

  public static final short REASON_4 = (short) 4;

  /**
   * Creates the exception with a reason.
   *
   * @param reason the short
   */
  public CardReasonException(final short reason)
  {
    super(reason);
  }


  /**
   * Throws with reason 2.
   *
   * @return the short
   * @throws CardReasonException always
   */
  public static short throwUnknown() throws CardReasonException
  {
    CardReasonException.throwIt(REASON_2);
    // Never reached. It lets callers write return throwUnknown() in methods that must return a
    // short.
    return (short) 0;
  }


  /**
   * Throw it (sets the reason on the shared instance and throws it).
   *
   * @param reason the reason
   * @throws ArrayIndexOutOfBoundsException the array index out of bounds exception
   * @throws NumberFormatException the number format exception
   * @throws IllegalStateException the illegal state exception
   * @throws CardReasonException always
   */
  public static void throwIt(final short reason) throws ArrayIndexOutOfBoundsException, NumberFormatException, IllegalStateException, CardReasonException
  {
    if (instance == null)
    {
      instance = new CardReasonException(reason);
    }
    else
    {
      instance.setReason(reason);
    }
    throw instance;
  }

}
