/*
 * Exposes the feature sync constraints set from PumpControlIntegrationModule.Companion as a Dagger
 * provider, handing out one shared factory and refusing a null set.
 */
package com.meldalio.logbook.product.di.integration;

import dagger.internal.Provider;
import dagger.internal.Preconditions;

import com.meldalio.logbook.common.enabledfeature.android.FeatureSyncConstraints;

import java.util.Set;

/**
 * Factory for the device timed feature sync constraints provided by the companion of
 * {@link PumpControlIntegrationModule}.
 */
public final class PumpControlIntegrationModule_Companion_ProvideDeviceTimedFeatureSyncConstraintsFactory implements Provider<Set<FeatureSyncConstraints>> {
    @Override
    public Set<FeatureSyncConstraints> get() {
        // Delegates to the static method, so each call asks the companion again; nothing is cached
        // in this factory.
        return provideDeviceTimedFeatureSyncConstraints();
    }

    public static PumpControlIntegrationModule_Companion_ProvideDeviceTimedFeatureSyncConstraintsFactory create() {
        return InstanceHolder.instance();
    }

    public static Set<FeatureSyncConstraints> provideDeviceTimedFeatureSyncConstraints() {
        Set<FeatureSyncConstraints> set = PumpControlIntegrationModule.Companion.provideDeviceTimedFeatureSyncConstraints();
        // Throws NullPointerException if the companion returns null, so callers never see a null
        // set.
        Preconditions.checkNotNull(set);
        return set;
    }

    public static final class InstanceHolder {
        /**
         * Built when InstanceHolder is first loaded; class initialization runs once, so every
         * create() call returns this same factory.
         */
        private static final PumpControlIntegrationModule_Companion_ProvideDeviceTimedFeatureSyncConstraintsFactory INSTANCE = new PumpControlIntegrationModule_Companion_ProvideDeviceTimedFeatureSyncConstraintsFactory();

        private InstanceHolder() {}

        public static PumpControlIntegrationModule_Companion_ProvideDeviceTimedFeatureSyncConstraintsFactory instance() {
            return INSTANCE;
        }
    }
}
