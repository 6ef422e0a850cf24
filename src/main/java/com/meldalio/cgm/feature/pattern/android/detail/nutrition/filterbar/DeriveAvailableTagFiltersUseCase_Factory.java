/*
 * Dagger factory for DeriveAvailableTagFiltersUseCase, which takes no dependencies; get() and
 * newInstance() build a new use case on each call, while create() returns one shared factory.
 */
package com.meldalio.cgm.feature.pattern.android.detail.nutrition.filterbar;

import dagger.internal.Factory;

public final class DeriveAvailableTagFiltersUseCase_Factory implements Factory {

    @Override
    public DeriveAvailableTagFiltersUseCase get() {
        return newInstance();
    }

    /**
     * The holder class is only initialised on first access, so the shared factory is built lazily
     * and the JVM's class initialisation guards it.
     */
    public static DeriveAvailableTagFiltersUseCase_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DeriveAvailableTagFiltersUseCase newInstance() {
        return new DeriveAvailableTagFiltersUseCase();
    }

    public static final class InstanceHolder {

        static final DeriveAvailableTagFiltersUseCase_Factory INSTANCE = new DeriveAvailableTagFiltersUseCase_Factory();

        private InstanceHolder() {}
    }
}
