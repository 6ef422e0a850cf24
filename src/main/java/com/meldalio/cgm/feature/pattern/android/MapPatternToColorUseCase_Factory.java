/*
 * Dependency-free Dagger factory for MapPatternToColorUseCase. create() returns one shared
 * factory, and get() builds a new use case on each call.
 */
package com.meldalio.cgm.feature.pattern.android;

import dagger.internal.Factory;

public final class MapPatternToColorUseCase_Factory implements Factory {

    public static final class InstanceHolder {
        /**
         * Built lazily, on first access to the holder class.
         */
        static final MapPatternToColorUseCase_Factory INSTANCE = new MapPatternToColorUseCase_Factory();

        private InstanceHolder() {
        }
    }

    public static MapPatternToColorUseCase_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static MapPatternToColorUseCase newInstance() {
        return new MapPatternToColorUseCase();
    }

    @Override
    public MapPatternToColorUseCase get() {
        return newInstance();
    }
}
