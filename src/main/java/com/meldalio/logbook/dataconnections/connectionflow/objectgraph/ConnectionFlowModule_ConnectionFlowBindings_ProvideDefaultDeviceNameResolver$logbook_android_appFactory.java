/*
 * Supplies a DeviceNameResolver that needs no inputs, so one stateless factory instance is shared
 * and each get goes straight to the module method with a null check.
 */
package com.meldalio.logbook.dataconnections.connectionflow.objectgraph;

import com.meldalio.logbook.common.connectionflow.shared.device.api.DeviceNameResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConnectionFlowModule_ConnectionFlowBindings_ProvideDefaultDeviceNameResolver$logbook_android_appFactory implements Factory<DeviceNameResolver> {
  @Override
  public DeviceNameResolver get() {
    return provideDefaultDeviceNameResolver$logbook_android_app();
  }

  public static ConnectionFlowModule_ConnectionFlowBindings_ProvideDefaultDeviceNameResolver$logbook_android_appFactory create(
      ) {
    // Returns the shared instance without allocating, since the factory holds no providers or
    // other state.
    return InstanceHolder.INSTANCE;
  }

  public static DeviceNameResolver provideDefaultDeviceNameResolver$logbook_android_app() {
    return Preconditions.checkNotNullFromProvides(ConnectionFlowModule.ConnectionFlowBindings.provideDefaultDeviceNameResolver$logbook_android_app());
  }

  // The holder class delays creating INSTANCE until create first touches it, and class
  // initialization makes that creation happen once across threads.
  private static final class InstanceHolder {
    private static final ConnectionFlowModule_ConnectionFlowBindings_ProvideDefaultDeviceNameResolver$logbook_android_appFactory INSTANCE = new ConnectionFlowModule_ConnectionFlowBindings_ProvideDefaultDeviceNameResolver$logbook_android_appFactory();
  }
}
