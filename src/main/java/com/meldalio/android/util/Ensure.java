package com.meldalio.android.util;

import android.app.Activity;
import android.content.Context;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Use exceptions to verify this/that/api does/don't match the specs.
 */
@Deprecated
public final class Ensure {

    private Ensure() {
    }

    /**
     * Use instead of assert.
     *
     * @param argument to check.
     * @param name     of argument.
     */
    public static void notNull(Object argument, String name) {
        if (argument == null)
            throw new IllegalArgumentException(name + " can't be null");
    }

    /**
     * Only Activity contexts are rejected; other non-application contexts pass this check.
     */
    public static void checkApplicationContext(Context context) {
        if (context instanceof Activity)
            throw new IllegalArgumentException("use application context to avoid leaks");
    }

    /**
     * Checks that condition is true. Otherwise the given exception gets thrown.
     *
     * @param condition to check.
     * @param className of the exception.
     * @param <E>       exception extends RuntimeException.
     * @throws E throws the given exception if condition is false.
     */
    public static <E extends RuntimeException> void condition(boolean condition, Class<E> className, String message) {
        // Reflection runs only when the condition is false, so a passing check costs nothing
        // extra.
        if (!condition) throw exceptionFactory(className, message);
    }


    private static <E extends Exception> E exceptionFactory(Class<E> className, String message) {
        try {
            if (message != null) {
                // A non-null message needs E to have a (String) constructor; a null message uses
                // the no-argument constructor instead.
                Constructor<E> constructor = className.getDeclaredConstructor(String.class);
                // This also makes non-public constructors usable.
                constructor.setAccessible(true);
                return constructor.newInstance(message);
            }
            return className.newInstance();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Any reflection failure ends here, including an exception thrown by the constructor
        // itself. The caller then gets an InstantiationError naming the class, not the requested
        // exception.
        throw new InstantiationError("failed to create class: " + className.getName());
    }
}
