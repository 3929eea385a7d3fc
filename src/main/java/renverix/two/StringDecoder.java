/*
 * Returns s as it is given; key plays no part in the result.
 */
package renverix.two;

/**
 * Hands its argument back unchanged: the strings it is given stay as they are.
 */
public class StringDecoder {

    public static String Decode(String s, int key) {
        return s;
    }
}
