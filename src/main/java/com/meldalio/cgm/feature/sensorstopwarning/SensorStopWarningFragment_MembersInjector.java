/*
 * Fills two fields of a SensorStopWarningFragment from Dagger providers. create wraps the
 * providers, and injectMembers calls get() on each, first the args provider and then the
 * enabled-feature provider. It hands the results to the static setters, which assign the fragment
 * fields directly.
 */
package com.meldalio.cgm.feature.sensorstopwarning;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.cgm.common.enabledfeature.EnabledFeatureProvider;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class SensorStopWarningFragment_MembersInjector implements MembersInjector<SensorStopWarningFragment> {
    /**
     * Raw Provider types: injectMembers casts each get() result, so a provider of another type
     * fails there with a ClassCastException.
     */
    private final Provider argsProvider;
    private final Provider enabledFeatureProvider;

    private SensorStopWarningFragment_MembersInjector(Provider argsProvider, Provider enabledFeatureProvider) {
        this.argsProvider = argsProvider;
        this.enabledFeatureProvider = enabledFeatureProvider;
    }

    public static MembersInjector<SensorStopWarningFragment> create(Provider argsProvider, Provider enabledFeatureProvider) {
        return new SensorStopWarningFragment_MembersInjector(argsProvider, enabledFeatureProvider);
    }

    @Override
    public void injectMembers(SensorStopWarningFragment instance) {
        injectArgsProvider(instance, (DestinationArgsProvider) this.argsProvider.get());
        injectEnabledFeatureProvider(instance, (EnabledFeatureProvider) this.enabledFeatureProvider.get());
    }

    /**
     * Writes the field with no setter, so the fragment field must stay visible to this class in
     * the same package.
     */
    public static void injectArgsProvider(SensorStopWarningFragment instance, DestinationArgsProvider<SensorStopWarningFragment.CgmSensorStopWarningArgs> argsProvider) {
        instance.argsProvider = argsProvider;
    }

    public static void injectEnabledFeatureProvider(SensorStopWarningFragment instance, EnabledFeatureProvider enabledFeatureProvider) {
        instance.enabledFeatureProvider = enabledFeatureProvider;
    }
}
