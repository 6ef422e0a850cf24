/*
 * Builds ReliOnPlatinumFlowDeviceScanner instances from an LeScanner, a ResourceProvider and a
 * DispatcherProvider. All three are resolved through Dagger Providers on each get call, and
 * construction goes through newInstance.
 */
package com.meldalio.logbook.feature.glucometer.relionplatinum.connectionflow;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.bluecandy.api.scanning.LeScanner;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReliOnPlatinumFlowDeviceScanner_Factory implements Factory<ReliOnPlatinumFlowDeviceScanner> {
    private final Provider<DispatcherProvider> dispatcherProvider;
    private final Provider<LeScanner> leScannerProvider;
    private final Provider<ResourceProvider> resourceProvider;

    /**
     * Arguments map by position to the scanner, resource and dispatcher fields, in that order
     * rather than the alphabetical field order.
     */
    private ReliOnPlatinumFlowDeviceScanner_Factory(Provider<LeScanner> provider, Provider<ResourceProvider> provider2, Provider<DispatcherProvider> provider3) {
        this.leScannerProvider = provider;
        this.resourceProvider = provider2;
        this.dispatcherProvider = provider3;
    }

    @Override
    public ReliOnPlatinumFlowDeviceScanner get() {
        // Each call yields a new scanner, with the three dependencies fetched again from their
        // Providers.
        return newInstance(this.leScannerProvider.get(), this.resourceProvider.get(), this.dispatcherProvider.get());
    }

    public static ReliOnPlatinumFlowDeviceScanner_Factory create(Provider<LeScanner> provider, Provider<ResourceProvider> provider2, Provider<DispatcherProvider> provider3) {
        return new ReliOnPlatinumFlowDeviceScanner_Factory(provider, provider2, provider3);
    }

    /**
     * Builds a scanner without Providers; get also goes through here.
     */
    public static ReliOnPlatinumFlowDeviceScanner newInstance(LeScanner leScanner, ResourceProvider resourceProvider, DispatcherProvider dispatcherProvider) {
        return new ReliOnPlatinumFlowDeviceScanner(leScanner, resourceProvider, dispatcherProvider);
    }
}
