/*
 * Builds a CurrentPairedCgmProvider from a DeviceStore and a CgmGroundControl: get() resolves both
 * Providers, casts the values and delegates to CgmControlIntegrationModule.Companion, and a null
 * result is rejected.
 */
package com.meldalio.logbook.product.di.integration;

import com.meldalio.cgm.product.cgm.CgmGroundControl;
import com.meldalio.logbook.common.cgm.api.devicestore.CurrentPairedCgmProvider;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class CgmControlIntegrationModule_Companion_ProvidesCurrentPairedCgmProviderFactory implements Factory {
    /**
     * Its value must be a CgmGroundControl, the type the ground-control factory in this package
     * returns; which Provider is supplied is decided by the caller of create.
     */
    private final Provider cgmGroundControlProvider;
    private final Provider deviceStoreProvider;

    /**
     * deviceStore comes first, then cgmGroundControl. Both are Provider, so swapping them compiles and
     * fails only at the casts in get().
     */
    private CgmControlIntegrationModule_Companion_ProvidesCurrentPairedCgmProviderFactory(Provider deviceStoreProvider, Provider cgmGroundControlProvider) {
        this.deviceStoreProvider = deviceStoreProvider;
        this.cgmGroundControlProvider = cgmGroundControlProvider;
    }

    public static CgmControlIntegrationModule_Companion_ProvidesCurrentPairedCgmProviderFactory create(Provider deviceStoreProvider, Provider cgmGroundControlProvider) {
        return new CgmControlIntegrationModule_Companion_ProvidesCurrentPairedCgmProviderFactory(deviceStoreProvider, cgmGroundControlProvider);
    }

    public static CurrentPairedCgmProvider providesCurrentPairedCgmProvider(DeviceStore deviceStore, CgmGroundControl cgmGroundControl) {
        CurrentPairedCgmProvider currentPairedCgmProvider = CgmControlIntegrationModule.Companion.providesCurrentPairedCgmProvider(deviceStore, cgmGroundControl);
        // A null from the companion becomes a NullPointerException here, so get() never returns a
        // null CurrentPairedCgmProvider.
        Preconditions.checkNotNullFromProvides(currentPairedCgmProvider);
        return currentPairedCgmProvider;
    }

    @Override
    public CurrentPairedCgmProvider get() {
        // deviceStore is requested before cgmGroundControl. If the ground-control Provider builds
        // a new object on each call, every call here repeats that whole construction too.
        return providesCurrentPairedCgmProvider((DeviceStore) this.deviceStoreProvider.get(), (CgmGroundControl) this.cgmGroundControlProvider.get());
    }
}
