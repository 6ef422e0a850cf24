/*
 * Exposes one lazily built value from CardCallback.INSTANCE, created with ThreadSafetyMode.NONE.
 */
package core.result;

import threading.ThreadSafetyMode;

import lazy.LazyFactory;

public abstract class SharedDefaults {
    public static final Object defaultValue = LazyFactory.create(ThreadSafetyMode.NONE, CardCallback.INSTANCE);
}
