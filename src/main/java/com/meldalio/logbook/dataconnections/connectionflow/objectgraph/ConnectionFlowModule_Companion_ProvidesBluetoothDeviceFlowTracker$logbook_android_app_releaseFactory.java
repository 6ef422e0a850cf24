/*
 * Supplies a ConnectionFlowTracker to Dagger's object graph, built by
 * ConnectionFlowModule.Companion from a ConnectedDeviceTracker and a DefaultBreadcrumbCollector.
 * It yields the same type as the factory fed by a BackendServiceTracker, but from a different
 * source tracker. create() keeps both providers, and each get() resolves them and hands the
 * results to the static provide method. That method throws when the module returns null.
 */
package com.meldalio.logbook.dataconnections.connectionflow.objectgraph;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

import com.meldalio.logbook.common.connectionflow.shared.tracking.ConnectedDeviceTracker;
import com.meldalio.logbook.common.connectionflow.shared.tracking.ConnectionFlowTracker;
import com.meldalio.logbook.common.legacy.navigation.android.api.DefaultBreadcrumbCollector;

public final class ConnectionFlowModule_Companion_ProvidesBluetoothDeviceFlowTracker$logbook_android_app_releaseFactory implements Factory<ConnectionFlowTracker> {
    private final Provider<ConnectedDeviceTracker> connectedDeviceTrackerProvider;
    /**
     * Yields a DefaultBreadcrumbCollector, which is passed as the second argument to the module
     * method.
     */
    private final Provider<DefaultBreadcrumbCollector> breadcrumbTrackerProvider;

    @Override // Provider
    public ConnectionFlowTracker get() {
        // The connected-device tracker is resolved first, then the collector, and both are fetched
        // again on each call, so any reuse of instances is up to the providers.
        return providesBluetoothDeviceFlowTracker$logbook_android_app_release(this.connectedDeviceTrackerProvider.get(), this.breadcrumbTrackerProvider.get());
    }

    public ConnectionFlowModule_Companion_ProvidesBluetoothDeviceFlowTracker$logbook_android_app_releaseFactory(Provider<ConnectedDeviceTracker> connectedDeviceTrackerProvider, Provider<DefaultBreadcrumbCollector> breadcrumbTrackerProvider) {
        this.connectedDeviceTrackerProvider = connectedDeviceTrackerProvider;
        this.breadcrumbTrackerProvider = breadcrumbTrackerProvider;
    }

    public static ConnectionFlowModule_Companion_ProvidesBluetoothDeviceFlowTracker$logbook_android_app_releaseFactory create(Provider<ConnectedDeviceTracker> connectedDeviceTrackerProvider, Provider<DefaultBreadcrumbCollector> breadcrumbTrackerProvider) {
        return new ConnectionFlowModule_Companion_ProvidesBluetoothDeviceFlowTracker$logbook_android_app_releaseFactory(connectedDeviceTrackerProvider, breadcrumbTrackerProvider);
    }

    public static ConnectionFlowTracker providesBluetoothDeviceFlowTracker$logbook_android_app_release(ConnectedDeviceTracker connectedDeviceTracker, DefaultBreadcrumbCollector breadcrumbCollector) {
        ConnectionFlowTracker tracker = ConnectionFlowModule.Companion.providesBluetoothDeviceFlowTracker$logbook_android_app_release(connectedDeviceTracker, breadcrumbCollector);
        // Rejects a null tracker with an exception before it can be injected anywhere.
        Preconditions.checkNotNullFromProvides(tracker);
        return tracker;
    }
}
