/*
 * Supplies DefaultGlucoseConcentrationZoneColors objects to Dagger; with no dependencies, create
 * always returns one shared factory, while each get still builds a new colors object.
 */
package com.meldalio.logbook.common.agpcolors;

import dagger.internal.Factory;

public final class DefaultGlucoseConcentrationZoneColors_Factory implements Factory {

    @Override
    public DefaultGlucoseConcentrationZoneColors get() {
        return newInstance();
    }

    public static DefaultGlucoseConcentrationZoneColors_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DefaultGlucoseConcentrationZoneColors newInstance() {
        return new DefaultGlucoseConcentrationZoneColors();
    }

    public static final class InstanceHolder {
        /**
         * Built when create first touches the holder, through the JVM's one-time class
         * initialization.
         */
        static final DefaultGlucoseConcentrationZoneColors_Factory INSTANCE = new DefaultGlucoseConcentrationZoneColors_Factory();

        private InstanceHolder() { }
    }
}
