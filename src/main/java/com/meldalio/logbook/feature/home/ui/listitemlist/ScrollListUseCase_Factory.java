/*
 * Supplies ScrollListUseCase objects, which need no dependencies. create always returns the single
 * factory kept in InstanceHolder, while get and newInstance make a new use case on every call.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist;

import dagger.internal.Factory;

public final class ScrollListUseCase_Factory implements Factory {
    @Override
    public ScrollListUseCase get() {
        return newInstance();
    }

    public static ScrollListUseCase_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ScrollListUseCase newInstance() {
        return new ScrollListUseCase();
    }

    /**
     * The JVM initializes INSTANCE exactly once, when the holder class is first accessed, for
     * example by the first create() call.
     */
    public static final class InstanceHolder {
        static final ScrollListUseCase_Factory INSTANCE = new ScrollListUseCase_Factory();

        private InstanceHolder() {}
    }
}
