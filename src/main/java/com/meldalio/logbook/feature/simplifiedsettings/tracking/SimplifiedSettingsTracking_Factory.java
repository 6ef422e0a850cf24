/*
 * Supplies SimplifiedSettingsTracking objects through Dagger's Factory interface. create() always
 * returns the one factory held by InstanceHolder, and get() builds a new object on each call
 * through newInstance(), because the class needs no dependencies.
 */
package com.meldalio.logbook.feature.simplifiedsettings.tracking;

import dagger.internal.Factory;

public final class SimplifiedSettingsTracking_Factory implements Factory {
    @Override
    public SimplifiedSettingsTracking get() {
        return newInstance();
    }

    public static SimplifiedSettingsTracking_Factory create() {
        return InstanceHolder.instance();
    }

    public static SimplifiedSettingsTracking newInstance() {
        return new SimplifiedSettingsTracking();
    }

    public static final class InstanceHolder {
        /**
         * This field is initialised once, when InstanceHolder is first loaded, so every create()
         * call returns this same factory.
         */
        private static final SimplifiedSettingsTracking_Factory INSTANCE = new SimplifiedSettingsTracking_Factory();

        private InstanceHolder() {
        }

        public static SimplifiedSettingsTracking_Factory instance() {
            return INSTANCE;
        }
    }
}
