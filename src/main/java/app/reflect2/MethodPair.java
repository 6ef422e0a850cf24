/*
 * Holds two Method references: the first argument becomes getter and the second setter.
 */
package app.reflect2;

import java.lang.reflect.Method;

public final class MethodPair {
    public final Method getter;
    public final Method setter;

    public MethodPair(Method method, Method method2) {
        this.getter = method;
        this.setter = method2;
    }
}
