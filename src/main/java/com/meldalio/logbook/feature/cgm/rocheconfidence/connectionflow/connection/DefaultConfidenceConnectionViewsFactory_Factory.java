/*
 * Supplies DefaultConfidenceConnectionViewsFactory, which needs no dependencies. The factory
 * itself is a single shared instance, while get builds a new views factory on each call.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection;

import dagger.internal.Factory;

public final class DefaultConfidenceConnectionViewsFactory_Factory implements Factory<DefaultConfidenceConnectionViewsFactory> {

    public static final class InstanceHolder {
        /**
         * Kept in a nested holder class so the single instance is created only when create first
         * reads it, with class initialization handling thread safety.
         */
        static final DefaultConfidenceConnectionViewsFactory_Factory INSTANCE = new DefaultConfidenceConnectionViewsFactory_Factory();

        private InstanceHolder() {}
    }

    public static DefaultConfidenceConnectionViewsFactory_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DefaultConfidenceConnectionViewsFactory newInstance() {
        return new DefaultConfidenceConnectionViewsFactory();
    }

    @Override // dagger.internal.Provider
    public DefaultConfidenceConnectionViewsFactory get() {
        return newInstance();
    }
}
