// Stand-in for the Kawa library's 1.x gnu.kawa.reflect.Invoke, with what this app calls.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Calls of Java methods and constructors, chosen by their names and the arguments given.
 */
public class Invoke {

    /** (make class-name args...): a new instance through the public constructor that takes the arguments. */
    public static final Procedure make = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            Class<?> type = Class.forName(args[0].toString());
            Object[] constructorArgs = new Object[args.length - 1];
            System.arraycopy(args, 1, constructorArgs, 0, constructorArgs.length);
            return invokeMatching(null, type.getConstructors(), type.getName(), constructorArgs);
        }
    };

    /**
     * Runs the first of the candidates of that name whose parameters take the arguments, each
     * number turned into the primitive type of its parameter, and gives its result (a boolean as
     * Boolean.TRUE or Boolean.FALSE, which callers compare by identity); an exception that it
     * throws comes out as it is. NoSuchMethodException tells that no candidate fits.
     */
    public static Object invokeMatching(Object target, Executable[] candidates, String name, Object[] args)
            throws Throwable {
        for (Executable candidate : candidates) {
            Object[] converted = candidate.getName().equals(name) ? convert(candidate.getParameterTypes(), args) : null;
            if (converted == null) {
                continue;
            }
            try {
                Object result = candidate instanceof Method ? ((Method) candidate).invoke(target, converted)
                        : ((Constructor<?>) candidate).newInstance(converted);
                return result instanceof Boolean ? Boolean.valueOf((Boolean) result) : result;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }
        throw new NoSuchMethodException(name + " taking " + args.length + " arguments");
    }

    private static Object[] convert(Class<?>[] types, Object[] args) {
        if (types.length != args.length) {
            return null;
        }
        Object[] converted = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            Class<?> type = types[i];
            if (type == int.class && arg instanceof Number) {
                converted[i] = ((Number) arg).intValue();
            } else if (type == float.class && arg instanceof Number) {
                converted[i] = ((Number) arg).floatValue();
            } else if (type == String.class && arg instanceof CharSequence) {
                converted[i] = arg.toString();
            } else if ((type == boolean.class && arg instanceof Boolean)
                    || (!type.isPrimitive() && (arg == null || type.isInstance(arg)))) {
                converted[i] = arg;
            } else {
                return null;
            }
        }
        return converted;
    }
}
