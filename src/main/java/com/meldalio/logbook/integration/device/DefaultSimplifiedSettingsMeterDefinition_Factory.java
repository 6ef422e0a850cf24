/*
 * Dagger provider that builds a new DefaultSimplifiedSettingsMeterDefinition on every get() call,
 * while create() hands out one shared factory instance.
 */
package com.meldalio.logbook.integration.device;

import dagger.internal.Provider;

public final class DefaultSimplifiedSettingsMeterDefinition_Factory implements Provider {

    @Override
    public DefaultSimplifiedSettingsMeterDefinition get() {
        return newInstance();
    }

    public static DefaultSimplifiedSettingsMeterDefinition_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DefaultSimplifiedSettingsMeterDefinition newInstance() {
        return new DefaultSimplifiedSettingsMeterDefinition();
    }

    public static final class InstanceHolder {
        /**
         * Set when InstanceHolder is first touched, so the single factory is created lazily, and
         * only once, by JVM class initialization.
         */
        static final DefaultSimplifiedSettingsMeterDefinition_Factory INSTANCE = new DefaultSimplifiedSettingsMeterDefinition_Factory();

        private InstanceHolder() {}
    }
}
