// Stand-in for the Kawa library's 1.x gnu.expr.Language, with what this app calls.
package gnu.expr;

/**
 * A language that the library runs.
 */
public abstract class Language {

    private static Language defaults;

    /** Makes the language the one in use from now on. */
    public static void setDefaults(Language language) {
        defaults = language;
    }
}
