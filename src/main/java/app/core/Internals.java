/*
 * Reflection helpers that read, write and invoke members by name with access checks forced off.
 * Fields and instance methods go through commons-lang3; static methods and constructors use plain
 * reflection. Every checked reflective exception, including one thrown inside the invoked code,
 * comes back wrapped in an unchecked IllegalStateException.
 */
package app.core;

import org.apache.commons.lang3.reflect.FieldUtils;
import org.apache.commons.lang3.reflect.MethodUtils;

/**
 * Library code in the merged dispatchers reads members that the served library keeps private;
 * this reaches them by name.
 */
public final class Internals {
    private Internals() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(Object target, String field) {
        try {
            // With forceAccess true, FieldUtils also searches superclasses, so a private field
            // declared on a parent class is found.
            return (T) FieldUtils.readField(target, field, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T getStatic(Class<?> owner, String field) {
        try {
            return (T) FieldUtils.readStaticField(owner, field, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void set(Object target, String field, Object value) {
        try {
            FieldUtils.writeField(target, field, value, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T call(Object target, String method, Object... args) {
        try {
            // The method is chosen by name and by the runtime types of args.
            return (T) MethodUtils.invokeMethod(target, true, method, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T callStatic(Class<?> owner, String method, Object... args) {
        try {
            for (java.lang.reflect.Method m : owner.getDeclaredMethods()) {
                // Matches by name and argument count only, among methods declared on owner itself,
                // so the owner needs exactly one such overload. Passing null as the receiver makes
                // invoke call the method statically.
                if (m.getName().equals(method) && m.getParameterCount() == args.length) {
                    m.setAccessible(true);
                    return (T) m.invoke(null, args);
                }
            }
            throw new NoSuchMethodException(owner.getName() + "." + method);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Builds an instance of a library class that is not public (an anonymous or nested one). */
    @SuppressWarnings("unchecked")
    public static <T> T create(String className, Object... args) {
        try {
            for (java.lang.reflect.Constructor<?> c : Class.forName(className).getDeclaredConstructors()) {
                // Likewise, the first declared constructor with the right argument count wins, so
                // the class needs one constructor for each argument count used.
                if (c.getParameterCount() == args.length) {
                    c.setAccessible(true);
                    return (T) c.newInstance(args);
                }
            }
            throw new NoSuchMethodException(className + ".<init>");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A library class that is not public, by name. */
    public static Class<?> type(String className) {
        try {
            // Class.forName also initializes the class, which runs its static initializers on
            // first use.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
