/*
 * create() stores three sources, and get() turns them into a new ExactaGlanceFlowDeviceScanner on
 * every call. It reads the scanner source first, then the resource source, then the dispatcher
 * source. newInstance skips the sources when the values are already at hand.
 */
package com.meldalio.logbook.feature.glucometer.exactaglance.connectionflow;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.bluecandy.api.scanning.LeScanner;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds ExactaGlanceFlowDeviceScanner from a LeScanner, a ResourceProvider and a
 * DispatcherProvider, each drawn from its own Provider.
 */
public final class ExactaGlanceFlowDeviceScanner_Factory implements Factory {
    /**
     * Fields are declared by name, while the constructor and get() use the order scanner,
     * resources, dispatcher. Because each is a plain Provider, a swapped pair still compiles and
     * fails only as a ClassCastException in get().
     */
    private final Provider dispatcherProvider;
    private final Provider leScannerProvider;
    private final Provider resourceProvider;

    private ExactaGlanceFlowDeviceScanner_Factory(Provider leScannerProvider, Provider resourceProvider, Provider dispatcherProvider) {
        this.leScannerProvider = leScannerProvider;
        this.resourceProvider = resourceProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static ExactaGlanceFlowDeviceScanner_Factory create(Provider leScannerProvider, Provider resourceProvider, Provider dispatcherProvider) {
        return new ExactaGlanceFlowDeviceScanner_Factory(leScannerProvider, resourceProvider, dispatcherProvider);
    }

    public static ExactaGlanceFlowDeviceScanner newInstance(LeScanner leScanner, ResourceProvider resourceProvider, DispatcherProvider dispatcherProvider) {
        return new ExactaGlanceFlowDeviceScanner(leScanner, resourceProvider, dispatcherProvider);
    }

    @Override // dagger.internal.Factory
    public ExactaGlanceFlowDeviceScanner get() {
        return newInstance((LeScanner) this.leScannerProvider.get(), (ResourceProvider) this.resourceProvider.get(), (DispatcherProvider) this.dispatcherProvider.get());
    }
}
