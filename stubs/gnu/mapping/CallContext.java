// Stand-in for the Kawa library's 1.x gnu.mapping.CallContext, with what this app calls.
package gnu.mapping;

import gnu.lists.Consumer;

/**
 * The state of the calls running on one thread.
 */
public class CallContext {

    private static final ThreadLocal<CallContext> current = ThreadLocal.withInitial(CallContext::new);

    /** Where a module body writes the values of its top-level expressions. */
    public Consumer consumer;

    public static CallContext getInstance() {
        return current.get();
    }
}
