// Stand-in for the Kawa library's 1.x kawa.lib.lists, with what this app calls.
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

/**
 * Scheme's list procedures.
 */
public class lists {

    public static final Procedure car = new Part(0, true);
    public static final Procedure cdr = new Part(1, false);
    public static final Procedure cadr = new Part(1, true);
    public static final Procedure caddr = new Part(2, true);
    public static final Procedure cadddr = new Part(3, true);

    public static Pair cons(Object car, Object cdr) {
        return Pair.make(car, cdr);
    }

    /** A new list of the elements in the other order; the list given stays as it was. */
    public static LList reverse(LList list) {
        LList reversed = LList.Empty;
        for (Object rest = list; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
            reversed = Pair.make(((Pair) rest).getCar(), reversed);
        }
        return reversed;
    }

    /**
     * c[ad]*r: takes the cdr so many times, then the car where the name's first letter after c is
     * an a.
     */
    private static class Part extends Procedure {

        private final int cdrs;
        private final boolean thenCar;

        Part(int cdrs, boolean thenCar) {
            this.cdrs = cdrs;
            this.thenCar = thenCar;
        }

        @Override
        public Object applyN(Object[] args) {
            Object list = args[0];
            for (int i = 0; i < cdrs; i++) {
                list = ((Pair) list).getCdr();
            }
            return thenCar ? ((Pair) list).getCar() : list;
        }
    }
}
