// Stand-in for the Kawa library's 1.x gnu.mapping.WrongType, with what this app calls.
package gnu.mapping;

/**
 * Raised when a procedure's argument is not of the type that the procedure needs.
 */
public class WrongType extends RuntimeException {

    public WrongType(ClassCastException cause, String procedureName, int argumentNumber, Object value) {
        super("Argument " + argumentNumber + " of " + procedureName + " has the wrong type: " + value, cause);
    }
}
