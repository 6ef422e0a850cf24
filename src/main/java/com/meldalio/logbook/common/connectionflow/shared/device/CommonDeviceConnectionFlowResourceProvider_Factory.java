package com.meldalio.logbook.common.connectionflow.shared.device;

import com.meldalio.logbook.common.connectionflow.shared.tracking.ConnectionFlowTracker;
import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

/**
 * Builds a CommonDeviceConnectionFlowResourceProvider from two stored g_2 fields. The constructor
 * is private, so instances come only from create().
 */
public final class CommonDeviceConnectionFlowResourceProvider_Factory implements d_2 {
    private final g_2 resourceProvider;
    private final g_2 connectionFlowTrackerProvider;

    private CommonDeviceConnectionFlowResourceProvider_Factory(g_2 resourceProvider, g_2 connectionFlowTrackerProvider) {
        this.resourceProvider = resourceProvider;
        this.connectionFlowTrackerProvider = connectionFlowTrackerProvider;
    }

    public static CommonDeviceConnectionFlowResourceProvider_Factory create(g_2 resourceProvider, g_2 connectionFlowTrackerProvider) {
        return new CommonDeviceConnectionFlowResourceProvider_Factory(resourceProvider, connectionFlowTrackerProvider);
    }

    public static CommonDeviceConnectionFlowResourceProvider newInstance(ResourceProvider resourceProvider, ConnectionFlowTracker connectionFlowTracker) {
        return new CommonDeviceConnectionFlowResourceProvider(resourceProvider, connectionFlowTracker);
    }

    @Override
    public CommonDeviceConnectionFlowResourceProvider get() {
        // Both values are fetched and cast on every call, so each get() returns a new object. A
        // value of the wrong type throws ClassCastException here.
        return newInstance((ResourceProvider) this.resourceProvider.get(), (ConnectionFlowTracker) this.connectionFlowTrackerProvider.get());
    }
}
