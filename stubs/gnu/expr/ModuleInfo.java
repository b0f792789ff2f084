// Stand-in for Kawa 1.x's gnu.expr.ModuleInfo (see README): the one instance of each module class.
package gnu.expr;

import java.util.concurrent.ConcurrentHashMap;

public class ModuleInfo {
    private static final ConcurrentHashMap<String, Object> instances = new ConcurrentHashMap<>();

    public static void register(Object module) {
        instances.putIfAbsent(module.getClass().getName(), module);
    }

    /** The registered instance of the named module class, made once with its no-arg constructor. */
    public static Object find(String className) {
        return instances.computeIfAbsent(className, name -> {
            try {
                return Class.forName(name).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("cannot load module " + name, e);
            }
        });
    }
}
