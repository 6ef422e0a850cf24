/*
 * Creates Gl50FlowDeviceScanner instances from an LE scanner, a resource provider and a dispatcher
 * provider. get() resolves the three providers in that order and passes them to newInstance, which
 * invokes the scanner's constructor.
 */
package com.meldalio.logbook.feature.glucometer.beurergl50evo.connectionflow;

import dagger.internal.Provider;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.bluecandy.api.scanning.LeScanner;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

public final class Gl50FlowDeviceScanner_Factory implements Factory<Gl50FlowDeviceScanner> {
    private final Provider<LeScanner> leScannerProvider;

    /**
     * resourceProvider and dispatcherProvider are both Dagger providers, of a ResourceProvider and
     * a DispatcherProvider respectively, and must be unwrapped with get() before use.
     */
    private final Provider<ResourceProvider> resourceProvider;

    private final Provider<DispatcherProvider> dispatcherProvider;

    public Gl50FlowDeviceScanner_Factory(Provider<LeScanner> leScannerProvider,
            Provider<ResourceProvider> resourceProvider,
            Provider<DispatcherProvider> dispatcherProvider) {
        this.leScannerProvider = leScannerProvider;
        this.resourceProvider = resourceProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public Gl50FlowDeviceScanner get() {
        // Each call yields a new scanner built from dependencies resolved at that call.
        return newInstance(leScannerProvider.get(), resourceProvider.get(), dispatcherProvider.get());
    }

    public static Gl50FlowDeviceScanner_Factory create(Provider<LeScanner> leScannerProvider,
            Provider<ResourceProvider> resourceProvider,
            Provider<DispatcherProvider> dispatcherProvider) {
        return new Gl50FlowDeviceScanner_Factory(leScannerProvider, resourceProvider, dispatcherProvider);
    }

    public static Gl50FlowDeviceScanner newInstance(LeScanner leScanner,
            ResourceProvider resourceProvider, DispatcherProvider dispatcherProvider) {
        return new Gl50FlowDeviceScanner(leScanner, resourceProvider, dispatcherProvider);
    }
}
