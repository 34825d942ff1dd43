// Stand-in for the Kawa library's 1.x kawa.standard.require, with what this app calls.
package kawa.standard;

import gnu.expr.ModuleInfo;

/**
 * Finding the modules that a module requires.
 */
public class require {

    /** The module's instance: the one registered for the class, else a new one, made once. */
    public static Object find(String className) {
        return ModuleInfo.instances.computeIfAbsent(className, name -> {
            try {
                return Class.forName(name).getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No module " + name, e);
            }
        });
    }
}
