// Stand-in for the Kawa library's 1.x gnu.expr.ModuleBody, with what this app calls.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

/**
 * A compiled module: its ModuleMethods are told apart by selector, and the module runs each one
 * in the applyK for that many arguments. A module overrides those for its own selectors and
 * leaves the rest here, where they fall through to applyN and are refused.
 */
public abstract class ModuleBody implements Runnable {

    /**
     * A module's definitions are made by its class's static initializer here, so running its
     * body again has nothing left to do.
     */
    @Override
    public void run() {
    }

    public Object apply0(ModuleMethod method) throws Throwable {
        return applyN(method, new Object[0]);
    }

    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        return applyN(method, new Object[] { arg1 });
    }

    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        return applyN(method, new Object[] { arg1, arg2 });
    }

    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
            throws Throwable {
        return applyN(method, new Object[] { arg1, arg2, arg3, arg4 });
    }

    public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
        throw new IllegalArgumentException("No method " + method + " with selector " + method.selector
                + " and " + args.length + " arguments in " + getClass().getName());
    }

    /**
     * Ends a module body's run: puts the consumer that was saved back, then rethrows the failure
     * the body ended with, if any.
     */
    public static void runCleanup(CallContext context, Throwable failure, Consumer savedConsumer) {
        context.consumer = savedConsumer;
        if (failure instanceof RuntimeException) {
            throw (RuntimeException) failure;
        }
        if (failure instanceof Error) {
            throw (Error) failure;
        }
        if (failure != null) {
            throw new RuntimeException(failure);
        }
    }
}
