// Stand-in for the Kawa library's 1.x gnu.mapping.Environment, with what this app calls.
package gnu.mapping;

import java.util.HashMap;
import java.util.Map;

/**
 * A named table of bindings from symbols to values. A symbol may be bound to null, which is not
 * the same as being unbound.
 */
public class Environment {

    private final String name;
    private final Map<Symbol, Object> bindings = new HashMap<>();

    private Environment(String name) {
        this.name = name;
    }

    public static Environment make(String name) {
        return new Environment(name);
    }

    public void put(Symbol key, Object value) {
        bindings.put(key, value);
    }

    public boolean isBound(Symbol key) {
        return bindings.containsKey(key);
    }

    public Object get(Symbol key) {
        return bindings.get(key);
    }

    @Override
    public String toString() {
        return name;
    }
}
