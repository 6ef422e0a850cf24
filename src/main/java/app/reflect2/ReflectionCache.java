/*
 * Offers a singleton INSTANCE and one mutable static MethodPair slot, null until assigned.
 */
package app.reflect2;

public final class ReflectionCache {
    public static MethodPair cached;
    public static final ReflectionCache INSTANCE = new ReflectionCache();
}
