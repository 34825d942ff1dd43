// Stand-in for the Kawa library's 1.x gnu.mapping.SimpleSymbol, with what this app calls.
package gnu.mapping;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A symbol in the one global table of names.
 */
public class SimpleSymbol extends Symbol {

    private static final Map<String, SimpleSymbol> interned = new ConcurrentHashMap<>();

    public SimpleSymbol(String name) {
        super(name);
    }

    /**
     * Gives the interned symbol of this name: the first one resolved, so that every later symbol
     * of the same name stands for the same object.
     */
    public Object readResolve() {
        return interned.computeIfAbsent(getName(), name -> this);
    }
}
