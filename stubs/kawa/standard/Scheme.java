// Stand-in for the Kawa library's 1.x kawa.standard.Scheme, with what this app calls.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The Scheme language, and its ways of calling a procedure.
 */
public class Scheme extends Language {

    private static final Scheme instance = new Scheme();

    /** (apply procedure list): calls the procedure with the list's elements as its arguments. */
    public static final Procedure apply = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            List<Object> elements = new ArrayList<>();
            for (Object rest = args[1]; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                elements.add(((Pair) rest).getCar());
            }
            return ((Procedure) args[0]).applyN(elements.toArray());
        }
    };

    /** (procedure args...): calls the first argument with the ones that follow it. */
    public static final Procedure applyToArgs = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            return ((Procedure) args[0]).applyN(Arrays.copyOfRange(args, 1, args.length));
        }
    };

    public static Scheme getInstance() {
        return instance;
    }
}
