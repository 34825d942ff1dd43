// Stand-in for the Kawa library's 1.x gnu.kawa.functions.Format, with what this app calls.
package gnu.kawa.functions;

/**
 * Scheme's format, for the ~A directive.
 */
public class Format {

    /** Puts each argument, as display shows it, in place of the next ~A of the format. */
    public static String formatToString(int column, String format, Object... args) {
        StringBuilder out = new StringBuilder();
        int from = 0;
        int next = 0;
        for (int at = format.indexOf("~A"); at >= 0; at = format.indexOf("~A", from)) {
            out.append(format, from, at).append(args[next++]);
            from = at + 2;
        }
        return out.append(format.substring(from)).toString();
    }
}
