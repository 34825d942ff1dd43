// Stand-in for the Kawa library's 1.x gnu.mapping.Values, with what this app calls.
package gnu.mapping;

import gnu.lists.Consumer;

/**
 * Writing results out to a consumer.
 */
public class Values {

    public static void writeValues(Object value, Consumer out) {
        out.writeObject(value);
    }
}
