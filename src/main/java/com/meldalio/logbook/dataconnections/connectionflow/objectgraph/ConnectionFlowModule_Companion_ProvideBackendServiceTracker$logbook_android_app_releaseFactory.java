/*
 * Supplies a ConnectionFlowTracker to Dagger's object graph by handing a BackendServiceTracker and
 * a DefaultBreadcrumbCollector to ConnectionFlowModule.Companion. The graph calls create() with
 * two providers and then calls get() whenever it needs a tracker. get() resolves both dependencies
 * and passes them to the static provide method. That method rejects a null result before returning
 * it, and it can also be called directly with ready instances, which skips the providers.
 */
package com.meldalio.logbook.dataconnections.connectionflow.objectgraph;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

import com.meldalio.logbook.common.connectionflow.shared.service.tracking.BackendServiceTracker;
import com.meldalio.logbook.common.connectionflow.shared.tracking.ConnectionFlowTracker;
import com.meldalio.logbook.common.legacy.navigation.android.api.DefaultBreadcrumbCollector;

public final class ConnectionFlowModule_Companion_ProvideBackendServiceTracker$logbook_android_app_releaseFactory implements Factory<ConnectionFlowTracker> {
    /**
     * Read on each get() rather than at construction, so the factory holds no tracker of its own.
     */
    private final Provider<BackendServiceTracker> backendTrackerProvider;
    private final Provider<DefaultBreadcrumbCollector> breadcrumbCollectorProvider;

    @Override // Provider
    public ConnectionFlowTracker get() {
        // Java evaluates arguments left to right, so the backend tracker is resolved before the
        // breadcrumb collector.
        return provideBackendServiceTracker$logbook_android_app_release(this.backendTrackerProvider.get(), this.breadcrumbCollectorProvider.get());
    }

    public ConnectionFlowModule_Companion_ProvideBackendServiceTracker$logbook_android_app_releaseFactory(Provider<BackendServiceTracker> backendTrackerProvider, Provider<DefaultBreadcrumbCollector> breadcrumbCollectorProvider) {
        this.backendTrackerProvider = backendTrackerProvider;
        this.breadcrumbCollectorProvider = breadcrumbCollectorProvider;
    }

    public static ConnectionFlowModule_Companion_ProvideBackendServiceTracker$logbook_android_app_releaseFactory create(Provider<BackendServiceTracker> backendTrackerProvider, Provider<DefaultBreadcrumbCollector> breadcrumbCollectorProvider) {
        return new ConnectionFlowModule_Companion_ProvideBackendServiceTracker$logbook_android_app_releaseFactory(backendTrackerProvider, breadcrumbCollectorProvider);
    }

    public static ConnectionFlowTracker provideBackendServiceTracker$logbook_android_app_release(BackendServiceTracker backendTracker, DefaultBreadcrumbCollector breadcrumbCollector) {
        ConnectionFlowTracker tracker = ConnectionFlowModule.Companion.provideBackendServiceTracker$logbook_android_app_release(backendTracker, breadcrumbCollector);
        // Throws if the module returns null, so a null tracker is never handed to an injection
        // site.
        Preconditions.checkNotNullFromProvides(tracker);
        return tracker;
    }
}
