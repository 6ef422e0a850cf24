/*
 * Supplies a ConnectionFlowTracker built from a BackendServiceTracker and a
 * DefaultBreadcrumbCollector. Each get() resolves both from their providers and passes them to the
 * static method. That method delegates to the module's Companion and checks the result for null.
 * No module instance is stored because the Companion call needs none, and create() is the only way
 * to obtain a factory.
 */
package com.meldalio.logbook.product.di.common;

import com.meldalio.logbook.common.connectionflow.shared.service.tracking.BackendServiceTracker;
import com.meldalio.logbook.common.connectionflow.shared.tracking.ConnectionFlowTracker;
import com.meldalio.logbook.common.legacy.navigation.android.api.DefaultBreadcrumbCollector;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class ConnectionFlowSharedModule_Companion_ProvideBackendServiceTracker$logbook_android_product_logbook_releaseFactory implements Factory {
  private final Provider backendTrackerProvider;

  private final Provider breadcrumbCollectorProvider;

  private ConnectionFlowSharedModule_Companion_ProvideBackendServiceTracker$logbook_android_product_logbook_releaseFactory(
      Provider backendTrackerProvider,
      Provider breadcrumbCollectorProvider) {
    this.backendTrackerProvider = backendTrackerProvider;
    this.breadcrumbCollectorProvider = breadcrumbCollectorProvider;
  }

  @Override
  public ConnectionFlowTracker get() {
    // Both providers are asked again on every call. The result is exposed as the general
    // ConnectionFlowTracker type, not as the backend tracker it wraps.
    return provideBackendServiceTracker$logbook_android_product_logbook_release((BackendServiceTracker) backendTrackerProvider.get(), (DefaultBreadcrumbCollector) breadcrumbCollectorProvider.get());
  }

  public static ConnectionFlowSharedModule_Companion_ProvideBackendServiceTracker$logbook_android_product_logbook_releaseFactory create(
      Provider backendTrackerProvider,
      Provider breadcrumbCollectorProvider) {
    return new ConnectionFlowSharedModule_Companion_ProvideBackendServiceTracker$logbook_android_product_logbook_releaseFactory(backendTrackerProvider, breadcrumbCollectorProvider);
  }

  public static ConnectionFlowTracker provideBackendServiceTracker$logbook_android_product_logbook_release(
      BackendServiceTracker backendTracker, DefaultBreadcrumbCollector breadcrumbCollector) {
    ConnectionFlowTracker tracker = ConnectionFlowSharedModule.Companion.provideBackendServiceTracker$logbook_android_product_logbook_release(backendTracker, breadcrumbCollector);
    // If the Companion returns null, the call ends here with a NullPointerException.
    Preconditions.checkNotNullFromProvides(tracker);
    return tracker;
  }
}
