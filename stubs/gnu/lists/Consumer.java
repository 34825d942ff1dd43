// Stand-in for the Kawa library's 1.x gnu.lists.Consumer, with what this app calls.
package gnu.lists;

/**
 * Something that takes the values a computation writes out.
 */
public interface Consumer {

    void writeObject(Object value);
}
