/*
 * Supplies a ConnectionFlowTracker built from a ConnectedDeviceTracker and a
 * DefaultBreadcrumbCollector. Each get() pulls both from their providers and hands them to the
 * static method, which delegates to the module's Companion and rejects a null result. The
 * constructor is private, so create() is the only entry point. The static method can also be
 * called directly when the dependencies are already resolved.
 */
package com.meldalio.logbook.product.di.common;

import com.meldalio.logbook.common.connectionflow.shared.tracking.ConnectedDeviceTracker;
import com.meldalio.logbook.common.connectionflow.shared.tracking.ConnectionFlowTracker;
import com.meldalio.logbook.common.legacy.navigation.android.api.DefaultBreadcrumbCollector;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class ConnectionFlowSharedModule_Companion_ProvidesBluetoothDeviceFlowTracker$logbook_android_product_logbook_releaseFactory implements Factory {
  private final Provider connectedDeviceTrackerProvider;

  /**
   * Supplies the DefaultBreadcrumbCollector. get() casts its value to that type, so a provider
   * yielding anything else throws ClassCastException.
   */
  private final Provider breadcrumbTrackerProvider;

  private ConnectionFlowSharedModule_Companion_ProvidesBluetoothDeviceFlowTracker$logbook_android_product_logbook_releaseFactory(
      Provider connectedDeviceTrackerProvider,
      Provider breadcrumbTrackerProvider) {
    this.connectedDeviceTrackerProvider = connectedDeviceTrackerProvider;
    this.breadcrumbTrackerProvider = breadcrumbTrackerProvider;
  }

  @Override
  public ConnectionFlowTracker get() {
    // No caching: every call queries both providers and builds a tracker through the Companion
    // again.
    return providesBluetoothDeviceFlowTracker$logbook_android_product_logbook_release((ConnectedDeviceTracker) connectedDeviceTrackerProvider.get(), (DefaultBreadcrumbCollector) breadcrumbTrackerProvider.get());
  }

  public static ConnectionFlowSharedModule_Companion_ProvidesBluetoothDeviceFlowTracker$logbook_android_product_logbook_releaseFactory create(
      Provider connectedDeviceTrackerProvider,
      Provider breadcrumbTrackerProvider) {
    return new ConnectionFlowSharedModule_Companion_ProvidesBluetoothDeviceFlowTracker$logbook_android_product_logbook_releaseFactory(connectedDeviceTrackerProvider, breadcrumbTrackerProvider);
  }

  public static ConnectionFlowTracker providesBluetoothDeviceFlowTracker$logbook_android_product_logbook_release(
      ConnectedDeviceTracker connectedDeviceTracker,
      DefaultBreadcrumbCollector breadcrumbCollector) {
    ConnectionFlowTracker tracker = ConnectionFlowSharedModule.Companion.providesBluetoothDeviceFlowTracker$logbook_android_product_logbook_release(connectedDeviceTracker, breadcrumbCollector);
    // A null tracker from the Companion becomes a NullPointerException here instead of being
    // injected.
    Preconditions.checkNotNullFromProvides(tracker);
    return tracker;
  }
}
