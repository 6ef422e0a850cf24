/*
 * Supplies the device scanner to Dagger, built from an LeScanner, a ResourceProvider and a
 * DispatcherProvider. create() stores the three providers. Each get() pulls one value from each
 * provider and constructs a new scanner through newInstance.
 */
package com.meldalio.logbook.feature.glucometer.accuchekmobile.connectionflow;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.bluecandy.api.scanning.LeScanner;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MobileFlowDeviceScanner_Factory implements Factory<MobileFlowDeviceScanner> {
    private final Provider<LeScanner> leScannerProvider;

    private final Provider<ResourceProvider> resourceProvider;

    private final Provider<DispatcherProvider> dispatcherProvider;

    private MobileFlowDeviceScanner_Factory(Provider<LeScanner> leScannerProvider,
            Provider<ResourceProvider> resourceProvider,
            Provider<DispatcherProvider> dispatcherProvider) {
        this.leScannerProvider = leScannerProvider;
        this.resourceProvider = resourceProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public MobileFlowDeviceScanner get() {
        // Queries the scanner, resource and dispatcher providers in that order on every call. Each
        // call therefore returns a separate scanner object, even when the providers hand back
        // shared dependencies.
        return newInstance(leScannerProvider.get(), resourceProvider.get(), dispatcherProvider.get());
    }

    public static MobileFlowDeviceScanner_Factory create(Provider<LeScanner> leScannerProvider,
            Provider<ResourceProvider> resourceProvider,
            Provider<DispatcherProvider> dispatcherProvider) {
        return new MobileFlowDeviceScanner_Factory(leScannerProvider, resourceProvider, dispatcherProvider);
    }

    public static MobileFlowDeviceScanner newInstance(LeScanner leScanner,
            ResourceProvider resourceProvider, DispatcherProvider dispatcherProvider) {
        return new MobileFlowDeviceScanner(leScanner, resourceProvider, dispatcherProvider);
    }
}
