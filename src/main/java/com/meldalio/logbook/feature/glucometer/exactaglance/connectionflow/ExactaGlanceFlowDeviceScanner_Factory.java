package com.meldalio.logbook.feature.glucometer.exactaglance.connectionflow;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.bluecandy.api.scanning.LeScanner;
import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

/**
 * Builds ExactaGlanceFlowDeviceScanner from a LeScanner, a ResourceProvider and a
 * DispatcherProvider, each drawn from its own g_2.
 */
public final class ExactaGlanceFlowDeviceScanner_Factory implements d_2 {
    private final g_2 dispatcherProvider;
    private final g_2 leScannerProvider;
    private final g_2 resourceProvider;

    private ExactaGlanceFlowDeviceScanner_Factory(g_2 leScannerProvider, g_2 resourceProvider, g_2 dispatcherProvider) {
        this.leScannerProvider = leScannerProvider;
        this.resourceProvider = resourceProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static ExactaGlanceFlowDeviceScanner_Factory create(g_2 leScannerProvider, g_2 resourceProvider, g_2 dispatcherProvider) {
        return new ExactaGlanceFlowDeviceScanner_Factory(leScannerProvider, resourceProvider, dispatcherProvider);
    }

    public static ExactaGlanceFlowDeviceScanner newInstance(LeScanner leScanner, ResourceProvider resourceProvider, DispatcherProvider dispatcherProvider) {
        return new ExactaGlanceFlowDeviceScanner(leScanner, resourceProvider, dispatcherProvider);
    }

    @Override // zt.d_2
    public ExactaGlanceFlowDeviceScanner get() {
        // Each call resolves the three sources anew and returns a new scanner. A source that
        // yields the wrong type throws ClassCastException here.
        return newInstance((LeScanner) this.leScannerProvider.get(), (ResourceProvider) this.resourceProvider.get(), (DispatcherProvider) this.dispatcherProvider.get());
    }
}
