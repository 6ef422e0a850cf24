// Stand-in for MPAndroidChart's com.github.mikephil.charting.utils.ObjectPool (JitPack only, not on Maven
// Central): a pool of reusable objects; only the members the app calls.
package com.github.mikephil.charting.utils;

public class ObjectPool<T extends ObjectPool.Poolable> {
    public abstract static class Poolable {
        protected abstract Poolable instantiate();
    }

    private final int capacity;
    private final Poolable modelObject;

    private ObjectPool(int capacity, Poolable modelObject) {
        this.capacity = capacity;
        this.modelObject = modelObject;
    }

    public static ObjectPool create(int withCapacity, Poolable object) {
        return new ObjectPool(withCapacity, object);
    }

    public int getPoolCapacity() { return capacity; }

    @SuppressWarnings("unchecked")
    public T get() { return (T) modelObject.instantiate(); }
}
