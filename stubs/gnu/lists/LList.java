// Stand-in for the Kawa library's 1.x gnu.lists.LList, with what this app calls.
package gnu.lists;

/**
 * A Scheme list: either the one empty list, Empty, or a Pair.
 */
public class LList {

    public static final LList Empty = new LList();

    LList() {
    }

    public static Pair list1(Object first) {
        return Pair.make(first, Empty);
    }

    public static Pair list2(Object first, Object second) {
        return Pair.make(first, list1(second));
    }

    public static Pair list4(Object first, Object second, Object third, Object fourth) {
        return Pair.make(first, Pair.make(second, list2(third, fourth)));
    }

    /** The array's elements from start on, as a list. */
    public static LList makeList(Object[] values, int start) {
        LList list = Empty;
        for (int i = values.length - 1; i >= start; i--) {
            list = Pair.make(values[i], list);
        }
        return list;
    }

    /** Reverses the list by turning its own pairs around; the list passed in is used up. */
    public static LList reverseInPlace(Object list) {
        LList reversed = Empty;
        while (list != Empty) {
            Pair pair = (Pair) list;
            list = pair.cdr;
            pair.cdr = reversed;
            reversed = pair;
        }
        return reversed;
    }
}
