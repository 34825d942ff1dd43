// Stand-in for the Kawa library's 1.x gnu.mapping.Symbol, with what this app calls.
package gnu.mapping;

/**
 * A named symbol. Symbols are compared by identity, so each name must resolve to one object (see
 * SimpleSymbol.readResolve).
 */
public abstract class Symbol {

    private final String name;

    protected Symbol(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
