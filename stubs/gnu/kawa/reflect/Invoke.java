// Stand-in for Kawa 1.x's gnu.kawa.reflect.Invoke (see README): calls Java by name. invoke takes
// (obj name arg ...), invokeStatic (class name arg ...) and make (class arg ...), where a class
// may be named by a string. The first public method or constructor whose parameters the
// arguments fit is called; a number fits any numeric parameter and is converted to its type.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class Invoke extends Procedure {
    public static final Invoke invoke = new Invoke('V');
    public static final Invoke invokeStatic = new Invoke('S');
    public static final Invoke make = new Invoke('N');
    /** V for a virtual call, S for a static one, N for a new object. */
    private final char kind;

    private Invoke(char kind) {
        this.kind = kind;
    }

    @Override
    public Object applyN(Object[] args) throws Throwable {
        if (kind == 'V') {
            return call(args[0], args[0].getClass(), args[1].toString(), Arrays.copyOfRange(args, 2, args.length));
        }
        Class<?> type = args[0] instanceof Class ? (Class<?>) args[0] : Class.forName(args[0].toString());
        if (kind == 'S') {
            return call(null, type, args[1].toString(), Arrays.copyOfRange(args, 2, args.length));
        }
        return call(null, type, null, Arrays.copyOfRange(args, 1, args.length));
    }

    /**
     * Calls type's public method of that name on target, or where name is null its public
     * constructor, whose parameters the arguments fit.
     */
    public static Object call(Object target, Class<?> type, String name, Object[] args) throws Throwable {
        // getMethods returns methods in no set order, so when several overloads fit, which one
        // runs may vary; Kawa's invoke picks the most specific applicable one.
        for (Executable candidate : name == null ? type.getConstructors() : type.getMethods()) {
            Object[] fitted = name == null || candidate.getName().equals(name) ? fit(candidate.getParameterTypes(), args) : null;
            if (fitted != null) {
                try {
                    return name == null ? ((Constructor<?>) candidate).newInstance(fitted) : ((Method) candidate).invoke(target, fitted);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
        throw new NoSuchMethodException("no " + (name == null ? "constructor" : "method " + name) + " of " + type.getName() + " fits " + Arrays.toString(args));
    }

    private static Object[] fit(Class<?>[] types, Object[] args) {
        if (types.length != args.length) {
            return null;
        }
        Object[] fitted = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            Class<?> boxed = MethodType.methodType(types[i]).wrap().returnType();
            Object arg = args[i];
            if (arg == null ? !types[i].isPrimitive() : boxed.isInstance(arg)) {
                fitted[i] = arg;
            } else if (arg instanceof Number && boxed == Integer.class) {
                fitted[i] = ((Number) arg).intValue();
            } else if (arg instanceof Number && boxed == Long.class) {
                fitted[i] = ((Number) arg).longValue();
            } else if (arg instanceof Number && boxed == Float.class) {
                fitted[i] = ((Number) arg).floatValue();
            } else if (arg instanceof Number && boxed == Double.class) {
                fitted[i] = ((Number) arg).doubleValue();
            } else {
                return null;
            }
        }
        return fitted;
    }
}
