package com.meldalio.logbook.product.di.integration;

import com.meldalio.cgm.product.cgm.CgmGroundControl;
import com.meldalio.logbook.common.cgm.api.devicestore.CurrentPairedCgmProvider;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;

import og.b_2;
import zt.d_2;
import zt.g_2;

/**
 * Builds a CurrentPairedCgmProvider from a DeviceStore and a CgmGroundControl through the
 * companion. Nothing is kept here, so each get() builds again and also reads a fresh value from
 * the CgmGroundControl field.
 */
public final class CgmControlIntegrationModule_Companion_ProvidesCurrentPairedCgmProviderFactory implements d_2 {
    private final g_2 cgmGroundControlProvider;
    private final g_2 deviceStoreProvider;

    /**
     * deviceStore comes first, then cgmGroundControl. Both are g_2, so swapping them compiles and
     * fails only at the casts in get().
     */
    private CgmControlIntegrationModule_Companion_ProvidesCurrentPairedCgmProviderFactory(g_2 deviceStoreProvider, g_2 cgmGroundControlProvider) {
        this.deviceStoreProvider = deviceStoreProvider;
        this.cgmGroundControlProvider = cgmGroundControlProvider;
    }

    public static CgmControlIntegrationModule_Companion_ProvidesCurrentPairedCgmProviderFactory create(g_2 deviceStoreProvider, g_2 cgmGroundControlProvider) {
        return new CgmControlIntegrationModule_Companion_ProvidesCurrentPairedCgmProviderFactory(deviceStoreProvider, cgmGroundControlProvider);
    }

    public static CurrentPairedCgmProvider providesCurrentPairedCgmProvider(DeviceStore deviceStore, CgmGroundControl cgmGroundControl) {
        CurrentPairedCgmProvider currentPairedCgmProvider = CgmControlIntegrationModule.Companion.providesCurrentPairedCgmProvider(deviceStore, cgmGroundControl);
        b_2.j(currentPairedCgmProvider);
        return currentPairedCgmProvider;
    }

    @Override
    public CurrentPairedCgmProvider get() {
        return providesCurrentPairedCgmProvider((DeviceStore) this.deviceStoreProvider.get(), (CgmGroundControl) this.cgmGroundControlProvider.get());
    }
}
