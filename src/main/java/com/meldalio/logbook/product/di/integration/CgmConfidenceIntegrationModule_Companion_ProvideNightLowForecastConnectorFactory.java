/*
 * Exposes the NightLowConnector from the module companion's provideNightLowForecastConnector
 * through a factory with no inputs. create returns the single factory held in InstanceHolder.
 * get() calls the companion method each time, passes the connector to f_2.c, then returns it.
 */
package com.meldalio.logbook.product.di.integration;

import dagger.internal.Factory;

import android.support.wearable.complications.f_2;

import com.meldalio.cgm.common.connector.nightlow.api.NightLowConnector;

public final class CgmConfidenceIntegrationModule_Companion_ProvideNightLowForecastConnectorFactory implements Factory<NightLowConnector> {

    public static final class InstanceHolder {
        /**
         * Built on first use of InstanceHolder through JVM class initialization, so every create()
         * call sees this one instance.
         */
        private static final CgmConfidenceIntegrationModule_Companion_ProvideNightLowForecastConnectorFactory INSTANCE = new CgmConfidenceIntegrationModule_Companion_ProvideNightLowForecastConnectorFactory();

        private InstanceHolder() {
        }
    }

    public static CgmConfidenceIntegrationModule_Companion_ProvideNightLowForecastConnectorFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static NightLowConnector provideNightLowForecastConnector() {
        NightLowConnector provideNightLowForecastConnector = CgmConfidenceIntegrationModule.Companion_2.provideNightLowForecastConnector();
        // The connector returned is the same reference given to f_2.c.
        f_2.c(provideNightLowForecastConnector);
        return provideNightLowForecastConnector;
    }

    @Override
    public NightLowConnector get() {
        // No value is cached here; each get() calls the companion method again.
        return provideNightLowForecastConnector();
    }
}
