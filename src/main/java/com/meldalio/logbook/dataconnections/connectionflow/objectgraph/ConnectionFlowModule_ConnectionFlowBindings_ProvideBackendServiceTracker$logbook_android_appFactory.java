/*
 * Supplies a ConnectionFlowTracker for injection. On every get call it pulls a
 * BackendServiceTracker and a DefaultBreadcrumbCollector from their providers and passes both to
 * ConnectionFlowModule.ConnectionFlowBindings. The static provide method holds that module call
 * and rejects a null result, so callers that already hold both dependencies can use it without a
 * factory instance. Nothing is cached here: each get calls the module method again, and any
 * scoping belongs to whatever wraps this factory.
 */
package com.meldalio.logbook.dataconnections.connectionflow.objectgraph;

import com.meldalio.logbook.common.connectionflow.shared.device.api.ConnectionFlowTracker;
import com.meldalio.logbook.common.connectionflow.shared.service.tracking.BackendServiceTracker;
import com.meldalio.logbook.common.legacy.navigation.android.api.DefaultBreadcrumbCollector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConnectionFlowModule_ConnectionFlowBindings_ProvideBackendServiceTracker$logbook_android_appFactory implements Factory<ConnectionFlowTracker> {
  private final Provider<BackendServiceTracker> backendTrackerProvider;

  private final Provider<DefaultBreadcrumbCollector> breadcrumbCollectorProvider;

  public ConnectionFlowModule_ConnectionFlowBindings_ProvideBackendServiceTracker$logbook_android_appFactory(
      Provider<BackendServiceTracker> backendTrackerProvider,
      Provider<DefaultBreadcrumbCollector> breadcrumbCollectorProvider) {
    this.backendTrackerProvider = backendTrackerProvider;
    this.breadcrumbCollectorProvider = breadcrumbCollectorProvider;
  }

  @Override
  public ConnectionFlowTracker get() {
    // Both providers are queried on each call, the backend tracker first and then the breadcrumb
    // collector; an exception from either stops the call before the module method runs.
    return provideBackendServiceTracker$logbook_android_app(backendTrackerProvider.get(), breadcrumbCollectorProvider.get());
  }

  public static ConnectionFlowModule_ConnectionFlowBindings_ProvideBackendServiceTracker$logbook_android_appFactory create(
      Provider<BackendServiceTracker> backendTrackerProvider,
      Provider<DefaultBreadcrumbCollector> breadcrumbCollectorProvider) {
    return new ConnectionFlowModule_ConnectionFlowBindings_ProvideBackendServiceTracker$logbook_android_appFactory(backendTrackerProvider, breadcrumbCollectorProvider);
  }

  public static ConnectionFlowTracker provideBackendServiceTracker$logbook_android_app(
      BackendServiceTracker backendTracker, DefaultBreadcrumbCollector breadcrumbCollector) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // get never hands out null.
    return Preconditions.checkNotNullFromProvides(ConnectionFlowModule.ConnectionFlowBindings.provideBackendServiceTracker$logbook_android_app(backendTracker, breadcrumbCollector));
  }
}
