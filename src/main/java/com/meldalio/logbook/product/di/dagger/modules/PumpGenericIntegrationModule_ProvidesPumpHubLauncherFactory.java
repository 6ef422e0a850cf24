/*
 * Builds the PumpHubLauncher binding from a CurrentActivityProvider, a DeviceStore and a
 * PumpControl, all resolved through providers, by calling providesPumpHubLauncher on a held
 * PumpGenericIntegrationModule instance. The companion-based factories call a static companion,
 * but this module is an object passed in at creation. The launcher therefore comes from whatever
 * module instance is given to create().
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;
import com.meldalio.logbook.common.pump.api.PumpHubLauncher;
import com.meldalio.pumpcontrol.product.pumpcontrol.PumpControl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PumpGenericIntegrationModule_ProvidesPumpHubLauncherFactory implements Factory<PumpHubLauncher> {
    /**
     * Module instance the provider method runs on; if it is null, get() fails with a
     * NullPointerException when the method is called on it.
     */
    private final PumpGenericIntegrationModule module;

    private final Provider<CurrentActivityProvider> activityProvider;

    private final Provider<DeviceStore> deviceStoreProvider;

    private final Provider<PumpControl> pumpControlProvider;

    public PumpGenericIntegrationModule_ProvidesPumpHubLauncherFactory(
        PumpGenericIntegrationModule module, Provider<CurrentActivityProvider> activityProvider,
        Provider<DeviceStore> deviceStoreProvider, Provider<PumpControl> pumpControlProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.deviceStoreProvider = deviceStoreProvider;
        this.pumpControlProvider = pumpControlProvider;
    }

    @Override
    public PumpHubLauncher get() {
        // Resolves the activity provider, device store and pump control, in that order, on every
        // call; this factory caches none of the results.
        return providesPumpHubLauncher(module, activityProvider.get(), deviceStoreProvider.get(), pumpControlProvider.get());
    }

    /**
     * Stores the module and the three providers as given, without resolving anything yet.
     */
    public static PumpGenericIntegrationModule_ProvidesPumpHubLauncherFactory create(
        PumpGenericIntegrationModule module, Provider<CurrentActivityProvider> activityProvider,
        Provider<DeviceStore> deviceStoreProvider, Provider<PumpControl> pumpControlProvider) {
        return new PumpGenericIntegrationModule_ProvidesPumpHubLauncherFactory(module, activityProvider, deviceStoreProvider, pumpControlProvider);
    }

    public static PumpHubLauncher providesPumpHubLauncher(PumpGenericIntegrationModule instance,
            CurrentActivityProvider activityProvider, DeviceStore deviceStore,
            PumpControl pumpControl) {
        // The launcher returned by the module must be non-null, or this throws.
        return Preconditions.checkNotNullFromProvides(instance.providesPumpHubLauncher(activityProvider, deviceStore, pumpControl));
    }
}
