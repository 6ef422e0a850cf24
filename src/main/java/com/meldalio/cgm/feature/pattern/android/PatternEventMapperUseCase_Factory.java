/*
 * Dagger factory for the dependency-free PatternEventMapperUseCase. create() hands out one shared
 * factory, and get() makes a new mapper on each call.
 */
package com.meldalio.cgm.feature.pattern.android;

import dagger.internal.Factory;

public final class PatternEventMapperUseCase_Factory implements Factory {

    public static final class InstanceHolder {
        /**
         * Built once, on first load of InstanceHolder.
         */
        static final PatternEventMapperUseCase_Factory INSTANCE = new PatternEventMapperUseCase_Factory();

        private InstanceHolder() {
        }
    }

    public static PatternEventMapperUseCase_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PatternEventMapperUseCase newInstance() {
        return new PatternEventMapperUseCase();
    }

    @Override
    public PatternEventMapperUseCase get() {
        return newInstance();
    }
}
