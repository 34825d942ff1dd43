// Stand-in for the Kawa library's 1.x gnu.kawa.functions.IsEqual, with what this app calls.
package gnu.kawa.functions;

import java.util.Objects;

/**
 * Scheme's equal?.
 */
public class IsEqual {

    /** Strings are equal when their characters are, whatever their classes; other values by equals. */
    public static boolean apply(Object first, Object second) {
        if (first instanceof CharSequence && second instanceof CharSequence) {
            return first.toString().equals(second.toString());
        }
        return Objects.equals(first, second);
    }
}
