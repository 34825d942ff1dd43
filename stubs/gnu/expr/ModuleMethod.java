// Stand-in for the Kawa library's 1.x gnu.expr.ModuleMethod, with what this app calls.
package gnu.expr;

import gnu.mapping.Procedure;

/**
 * A procedure of a module, known by its selector number. numArgs packs its arity: the minimum
 * in the low 12 bits and the maximum above them, a negative maximum meaning any number.
 */
public class ModuleMethod extends Procedure {

    public final ModuleBody module;
    public final int selector;
    private final Object name;
    private final int numArgs;

    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
        this.name = name;
        this.numArgs = numArgs;
    }

    @Override
    public Object applyN(Object[] args) throws Throwable {
        int min = numArgs & 0xFFF;
        int max = numArgs >> 12;
        if (args.length < min || (max >= 0 && args.length > max)) {
            throw new IllegalArgumentException("Call to " + this + " with " + args.length + " arguments");
        }
        switch (args.length) {
            case 0:
                return module.apply0(this);
            case 1:
                return module.apply1(this, args[0]);
            case 2:
                return module.apply2(this, args[0], args[1]);
            case 4:
                return module.apply4(this, args[0], args[1], args[2], args[3]);
            default:
                return module.applyN(this, args);
        }
    }

    @Override
    public String toString() {
        return String.valueOf(name);
    }
}
