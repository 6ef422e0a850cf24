/*
 * Supplies InsulinDetailsProvider objects for Dagger without any dependencies. create always
 * returns the one shared factory, while get and newInstance build a new provider on every call.
 */
package com.meldalio.common.entity.insulin;

import dagger.internal.Factory;

public final class InsulinDetailsProvider_Factory implements Factory {
    public static InsulinDetailsProvider_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static InsulinDetailsProvider newInstance() {
        return new InsulinDetailsProvider();
    }

    @Override
    public InsulinDetailsProvider get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        /**
         * The JVM creates this shared instance the first time InstanceHolder is used.
         */
        static final InsulinDetailsProvider_Factory INSTANCE = new InsulinDetailsProvider_Factory();

        private InstanceHolder() {
        }
    }
}
