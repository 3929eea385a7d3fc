/*
 * Exposes terminal profile queries as static calls that pass their arguments unchanged to
 * uicc.toolkit.TerminalProfile and return its result. When that call throws
 * uicc.toolkit.ToolkitException, its reason code goes to ToolkitException.throwIt, so callers see
 * only the sim.toolkit exception with the same reason. The other exceptions named in the catch
 * clauses are rethrown as they are.
 */
package sim.toolkit;

import uicc.toolkit.TerminalProfile;

public final class MEProfile
{
   /**
    * Private and empty, so the class is used only through its static methods.
    */
   private MEProfile()
   {}

   public static boolean check(byte index)
      throws ToolkitException
   {
      // The default is never returned after a failure, because throwIt always throws; it exists to
      // satisfy definite assignment before the try.
      boolean result = false;
      try
      {
         result = TerminalProfile.check(index);
      } catch (uicc.toolkit.ToolkitException exception) {
         // Keeps the reason code: a failure with reason 9 surfaces as a ToolkitException whose
         // getReason() is 9.
         ToolkitException.throwIt(exception.getReason());
      }
      return result;
   }

   public static boolean check(short index)
      throws ToolkitException
   {
      boolean result = false;
      try
      {
         result = TerminalProfile.check(index);
      } catch (uicc.toolkit.ToolkitException exception) {
         ToolkitException.throwIt(exception.getReason());
      }
      return result;
   }

   public static boolean check(byte[] meProfileBytes,
                               short beginIndex,
                               short length)
      throws NullPointerException,
             ArrayIndexOutOfBoundsException,
             ToolkitException,
             StringIndexOutOfBoundsException
   {
      boolean result = false;
      try
      {
         result = TerminalProfile.check(meProfileBytes, beginIndex, length);
      } catch (uicc.toolkit.ToolkitException exception) {
         ToolkitException.throwIt(exception.getReason());
      }
      catch (ArrayIndexOutOfBoundsException e)
      {
        // Rethrown unchanged, so only the uicc toolkit exception is translated.
        throw e;
      }
      catch (StringIndexOutOfBoundsException e)
      {
        throw e;
      }
      return result;
   }

   /**
    * Synchronized on the MEProfile class, so concurrent copy calls in one JVM run one at a time.
    */
   public static synchronized short copy(short startIndex,
                            byte[] copiedBytes,
                            short beginIndex,
                            short maxlength)
      throws ArrayIndexOutOfBoundsException,
             NullPointerException,
             ToolkitException,
             IllegalStateException,
             NegativeArraySizeException
   {
      short result = 0;
      try
      {
         result = TerminalProfile.copy(startIndex, copiedBytes, beginIndex, maxlength);
      } catch (uicc.toolkit.ToolkitException exception) {
         ToolkitException.throwIt(exception.getReason());
      }
      catch (IllegalStateException e)
      {
        throw e;
      }
      catch (NegativeArraySizeException e)
      {
        throw e;
      }
      return result;
   }

   public static short getValue(short endIndex,
                                short startIndex)
      throws IllegalArgumentException,
             ToolkitException
   {
      short result = 0;
      try
      {
         result = TerminalProfile.getValue(endIndex, startIndex);
      } catch (uicc.toolkit.ToolkitException exception) {
         ToolkitException.throwIt(exception.getReason());
      }
      catch (IllegalArgumentException e)
      {
        throw e;
      }
      return result;
   }
}
