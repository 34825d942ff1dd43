// Stand-in for the Kawa library's 1.x gnu.kawa.functions.GetNamedPart, with what this app calls.
package gnu.kawa.functions;

import gnu.kawa.reflect.Invoke;
import gnu.mapping.Procedure;

/**
 * object:name, the named part of an object.
 */
public class GetNamedPart {

    /**
     * Gives, for an object and a method's name, a procedure that calls that public method on the
     * object with the arguments it is given.
     */
    public static final Procedure getNamedPart = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            Object target = args[0];
            String name = args[1].toString();
            return new Procedure() {
                @Override
                public Object applyN(Object[] callArgs) throws Throwable {
                    return Invoke.invokeMatching(target, target.getClass().getMethods(), name, callArgs);
                }
            };
        }
    };
}
