/*
 * Supplies a ConnectionFlowTracker built from a BluetoothHardwareTracker and a
 * DefaultBreadcrumbCollector, which are fetched from their providers on every get call and handed
 * to ConnectionFlowModule.ConnectionFlowBindings. It provides the same tracker interface as the
 * backend-service factory in this package; the two differ only in the first dependency and in the
 * module method they call. The static method can be used directly with ready values and rejects a
 * null result.
 */
package com.meldalio.logbook.dataconnections.connectionflow.objectgraph;

import com.meldalio.logbook.common.connectionflow.shared.device.api.ConnectionFlowTracker;
import com.meldalio.logbook.common.connectionflow.shared.device.tracking.BluetoothHardwareTracker;
import com.meldalio.logbook.common.legacy.navigation.android.api.DefaultBreadcrumbCollector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConnectionFlowModule_ConnectionFlowBindings_ProvidesBluetoothDeviceFlowTracker$logbook_android_appFactory implements Factory<ConnectionFlowTracker> {
  private final Provider<BluetoothHardwareTracker> bluetoothTrackerProvider;

  private final Provider<DefaultBreadcrumbCollector> breadcrumbTrackerProvider;

  public ConnectionFlowModule_ConnectionFlowBindings_ProvidesBluetoothDeviceFlowTracker$logbook_android_appFactory(
      Provider<BluetoothHardwareTracker> bluetoothTrackerProvider,
      Provider<DefaultBreadcrumbCollector> breadcrumbTrackerProvider) {
    this.bluetoothTrackerProvider = bluetoothTrackerProvider;
    this.breadcrumbTrackerProvider = breadcrumbTrackerProvider;
  }

  @Override
  public ConnectionFlowTracker get() {
    // Resolves the bluetooth tracker first and the breadcrumb collector second; nothing is cached,
    // so each call may receive new dependency instances, depending on the providers' scope.
    return providesBluetoothDeviceFlowTracker$logbook_android_app(bluetoothTrackerProvider.get(), breadcrumbTrackerProvider.get());
  }

  public static ConnectionFlowModule_ConnectionFlowBindings_ProvidesBluetoothDeviceFlowTracker$logbook_android_appFactory create(
      Provider<BluetoothHardwareTracker> bluetoothTrackerProvider,
      Provider<DefaultBreadcrumbCollector> breadcrumbTrackerProvider) {
    return new ConnectionFlowModule_ConnectionFlowBindings_ProvidesBluetoothDeviceFlowTracker$logbook_android_appFactory(bluetoothTrackerProvider, breadcrumbTrackerProvider);
  }

  public static ConnectionFlowTracker providesBluetoothDeviceFlowTracker$logbook_android_app(
      BluetoothHardwareTracker bluetoothTracker,
      DefaultBreadcrumbCollector breadcrumbTracker) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException, so
    // a missing tracker fails here and not at a later use.
    return Preconditions.checkNotNullFromProvides(ConnectionFlowModule.ConnectionFlowBindings.providesBluetoothDeviceFlowTracker$logbook_android_app(bluetoothTracker, breadcrumbTracker));
  }
}
