// Stand-in for the Kawa library's 1.x kawa.lib.misc, with what this app calls.
package kawa.lib;

import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import kawa.lang.Promise;

/**
 * Scheme's symbol procedures and force.
 */
public class misc {

    public static String symbol$To$String(Symbol symbol) {
        return symbol.getName();
    }

    /** The interned symbol of that name. */
    public static SimpleSymbol string$To$Symbol(CharSequence name) {
        return (SimpleSymbol) new SimpleSymbol(name.toString()).readResolve();
    }

    /** A promise's value; any other value is its own. */
    public static Object force(Object value) throws Throwable {
        return value instanceof Promise ? ((Promise) value).force() : value;
    }
}
