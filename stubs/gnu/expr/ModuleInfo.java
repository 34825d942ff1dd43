// Stand-in for the Kawa library's 1.x gnu.expr.ModuleInfo, with what this app calls.
package gnu.expr;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The module instances in use, by class name.
 */
public class ModuleInfo {

    /** The instance of each module class that kawa.standard.require hands out. */
    public static final Map<String, Object> instances = new ConcurrentHashMap<>();

    /** Makes this instance the one that stands for its class from now on. */
    public static void register(Object instance) {
        instances.put(instance.getClass().getName(), instance);
    }
}
