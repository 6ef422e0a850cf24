/*
 * Supplies a new CommonDeviceConnectionFlowResourceProvider on each get() call. It pulls a
 * ResourceProvider and a ConnectionFlowTracker from the stored Providers and passes them to
 * newInstance in that order.
 */
package com.meldalio.logbook.common.connectionflow.shared.device;

import com.meldalio.logbook.common.connectionflow.shared.tracking.ConnectionFlowTracker;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a CommonDeviceConnectionFlowResourceProvider from two stored Provider fields. The constructor
 * is private, so instances come only from create().
 */
public final class CommonDeviceConnectionFlowResourceProvider_Factory implements Factory {
    private final Provider resourceProvider;
    private final Provider connectionFlowTrackerProvider;

    private CommonDeviceConnectionFlowResourceProvider_Factory(Provider resourceProvider, Provider connectionFlowTrackerProvider) {
        this.resourceProvider = resourceProvider;
        this.connectionFlowTrackerProvider = connectionFlowTrackerProvider;
    }

    public static CommonDeviceConnectionFlowResourceProvider_Factory create(Provider resourceProvider, Provider connectionFlowTrackerProvider) {
        return new CommonDeviceConnectionFlowResourceProvider_Factory(resourceProvider, connectionFlowTrackerProvider);
    }

    /**
     * Builds the object straight from values already in hand, so it can be used without any
     * Provider; get() also goes through here.
     */
    public static CommonDeviceConnectionFlowResourceProvider newInstance(ResourceProvider resourceProvider, ConnectionFlowTracker connectionFlowTracker) {
        return new CommonDeviceConnectionFlowResourceProvider(resourceProvider, connectionFlowTracker);
    }

    @Override
    public CommonDeviceConnectionFlowResourceProvider get() {
        // Both Providers are read on every call, so whatever they return at that moment is used; a
        // value of the wrong type throws ClassCastException at its cast.
        return newInstance((ResourceProvider) this.resourceProvider.get(), (ConnectionFlowTracker) this.connectionFlowTrackerProvider.get());
    }
}
