// Stand-in for the Kawa library's 1.x gnu.lists.VoidConsumer, with what this app calls.
package gnu.lists;

/**
 * A consumer that discards what it is given.
 */
public class VoidConsumer implements Consumer {

    public static final VoidConsumer instance = new VoidConsumer();

    @Override
    public void writeObject(Object value) {
    }
}
