// Stand-in for the Kawa library's 1.x kawa.lang.Promise, with what this app calls.
package kawa.lang;

import gnu.mapping.Procedure;

/**
 * A delayed value: the thunk runs the first time the promise is forced, and only then.
 */
public class Promise {

    private final Procedure thunk;
    private boolean forced;
    private Object value;

    public Promise(Procedure thunk) {
        this.thunk = thunk;
    }

    public Object force() throws Throwable {
        if (!forced) {
            value = thunk.apply0();
            forced = true;
        }
        return value;
    }
}
