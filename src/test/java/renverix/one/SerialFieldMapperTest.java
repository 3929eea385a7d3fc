/*
 * Checks that SerialFieldMapper.get reads a serialized field under a mapped name, passes an
 * unmapped name through unchanged, and fails on a name with no field. Each case serializes a
 * Record and reads it back, so that Record's readObject performs the lookup. The static fields
 * carry the requested name in and the read value out, because readObject takes no extra arguments;
 * readAs must set asked before it deserializes.
 */
package renverix.one;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import org.junit.jupiter.api.Test;

class SerialFieldMapperTest {

   /** The table maps the key -635640731 to the field name "update". */
   private static final int UPDATE_KEY = -635640731;

   static String asked;
   static int value;

   static class Record implements Serializable {
      int update = 42;

      private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
         value = SerialFieldMapper.get(in.readFields(), asked, -1);
      }
   }

   /** A name whose "class!name" key has the given hash: seven base-31 digits after the prefix. */
   private static String nameHashingTo(String className, int target) {
      String prefix = className + "!";
      int power = 1;
      int letters = 0;
      // String.hashCode of the prefix plus seven chars equals prefix.hashCode() times 31^7 plus
      // the chars read as base-31 digits. Subtracting the prefix part and seven 'A's leaves the
      // digits, which become chars 'A' through '_'.
      for (int i = 0; i < 7; i++) {
         letters += 'A' * power;
         power *= 31;
      }
      // The unsigned 32-bit mask is enough because 31^7 is larger than 2^32, so every residue fits
      // in seven digits and the int overflow in hashCode wraps back to target.
      long digits = (target - prefix.hashCode() * power - letters) & 0xFFFFFFFFL;
      char[] name = new char[7];
      for (int i = 6; i >= 0; i--) {
         name[i] = (char) ('A' + digits % 31);
         digits /= 31;
      }
      return new String(name);
   }

   private static int readAs(String name) throws Exception {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      new ObjectOutputStream(bytes).writeObject(new Record());
      asked = name;
      new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
      return value;
   }

   @Test
   void readsAFieldUnderItsMappedNameAndAnUnmappedNameAsItIs() throws Exception {
      assertEquals(42, readAs(nameHashingTo(Record.class.getName(), UPDATE_KEY)));
      assertEquals(42, readAs("update"));
      // The key one past the mapped one is not in the table, so the name reaches GetField.get
      // unchanged, and with no such field that call throws IllegalArgumentException.
      assertThrows(IllegalArgumentException.class, () -> readAs(nameHashingTo(Record.class.getName(), UPDATE_KEY + 1)));
   }
}
