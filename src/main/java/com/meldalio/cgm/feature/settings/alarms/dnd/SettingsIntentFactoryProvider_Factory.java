/*
 * Supplies SettingsIntentFactoryProvider, which takes no dependencies. create always returns the
 * one factory held in InstanceHolder, while get() constructs a new SettingsIntentFactoryProvider
 * on each call.
 */
package com.meldalio.cgm.feature.settings.alarms.dnd;

import dagger.internal.Factory;

public final class SettingsIntentFactoryProvider_Factory implements Factory<SettingsIntentFactoryProvider> {

    public static final class InstanceHolder {
        /**
         * Built when InstanceHolder is first touched; JVM class initialization makes it exactly
         * once without locking.
         */
        private static final SettingsIntentFactoryProvider_Factory INSTANCE = new SettingsIntentFactoryProvider_Factory();

        private InstanceHolder() {
        }
    }

    public static SettingsIntentFactoryProvider_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SettingsIntentFactoryProvider newInstance() {
        return new SettingsIntentFactoryProvider();
    }

    @Override
    public SettingsIntentFactoryProvider get() {
        return newInstance();
    }
}
