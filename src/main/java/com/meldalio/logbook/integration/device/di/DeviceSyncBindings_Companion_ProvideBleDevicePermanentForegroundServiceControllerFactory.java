/*
 * Supplies a BleDevicePermanentForegroundServiceController by resolving seven dependencies and
 * passing them to the static provides function on DeviceSyncBindings.Companion, so no module
 * instance is stored or needed. The inputs are the device store, a BLE service state flow
 * provider, the logbook foreground runner, a BLE sync notification factory, a current time service
 * runner, an I/O coroutine scope and an API version provider. get() resolves every provider on
 * each call, and the static helper turns a null result into a NullPointerException. Sibling
 * factories in this package also produce BleDeviceSyncNotificationFactory and
 * CurrentTimeServiceRunner values, the same types this one consumes.
 */
package com.meldalio.logbook.integration.device.di;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.foreground.LogbookForegroundRunner;
import com.meldalio.logbook.common.os.settings.api.ApiVersionProvider;
import com.meldalio.logbook.feature.sync.device.observer.BleServiceStateFlowProvider;
import com.meldalio.logbook.feature.sync.device.service.BleDevicePermanentForegroundServiceController;
import com.meldalio.logbook.feature.sync.device.service.BleDeviceSyncNotificationFactory;
import com.meldalio.logbook.feature.sync.device.service.CurrentTimeServiceRunner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceSyncBindings_Companion_ProvideBleDevicePermanentForegroundServiceControllerFactory implements Factory<BleDevicePermanentForegroundServiceController> {
  private final Provider<DeviceStore> deviceStoreProvider;

  /**
   * Unlike the other fields, this name lacks a Provider suffix, but it still holds a Provider of
   * BleServiceStateFlowProvider; get() yields that object.
   */
  private final Provider<BleServiceStateFlowProvider> bleServiceStateFlowProvider;

  private final Provider<LogbookForegroundRunner> logbookForegroundRunnerProvider;

  private final Provider<BleDeviceSyncNotificationFactory> bleDeviceSyncNotificationFactoryProvider;

  private final Provider<CurrentTimeServiceRunner> currentTimeServiceRunnerProvider;

  private final Provider<IoCoroutineScope> ioCoroutineScopeProvider;

  /**
   * Likewise this is a Provider of ApiVersionProvider, not the ApiVersionProvider itself.
   */
  private final Provider<ApiVersionProvider> apiVersionProvider;

  public DeviceSyncBindings_Companion_ProvideBleDevicePermanentForegroundServiceControllerFactory(
      Provider<DeviceStore> deviceStoreProvider,
      Provider<BleServiceStateFlowProvider> bleServiceStateFlowProvider,
      Provider<LogbookForegroundRunner> logbookForegroundRunnerProvider,
      Provider<BleDeviceSyncNotificationFactory> bleDeviceSyncNotificationFactoryProvider,
      Provider<CurrentTimeServiceRunner> currentTimeServiceRunnerProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider,
      Provider<ApiVersionProvider> apiVersionProvider) {
    this.deviceStoreProvider = deviceStoreProvider;
    this.bleServiceStateFlowProvider = bleServiceStateFlowProvider;
    this.logbookForegroundRunnerProvider = logbookForegroundRunnerProvider;
    this.bleDeviceSyncNotificationFactoryProvider = bleDeviceSyncNotificationFactoryProvider;
    this.currentTimeServiceRunnerProvider = currentTimeServiceRunnerProvider;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
    this.apiVersionProvider = apiVersionProvider;
  }

  @Override
  public BleDevicePermanentForegroundServiceController get() {
    // Arguments are resolved left to right in field order, device store first and API version
    // provider last; if one provider throws, the later ones are not asked and no controller is
    // built.
    return provideBleDevicePermanentForegroundServiceController(deviceStoreProvider.get(), bleServiceStateFlowProvider.get(), logbookForegroundRunnerProvider.get(), bleDeviceSyncNotificationFactoryProvider.get(), currentTimeServiceRunnerProvider.get(), ioCoroutineScopeProvider.get(), apiVersionProvider.get());
  }

  public static DeviceSyncBindings_Companion_ProvideBleDevicePermanentForegroundServiceControllerFactory create(
      Provider<DeviceStore> deviceStoreProvider,
      Provider<BleServiceStateFlowProvider> bleServiceStateFlowProvider,
      Provider<LogbookForegroundRunner> logbookForegroundRunnerProvider,
      Provider<BleDeviceSyncNotificationFactory> bleDeviceSyncNotificationFactoryProvider,
      Provider<CurrentTimeServiceRunner> currentTimeServiceRunnerProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider,
      Provider<ApiVersionProvider> apiVersionProvider) {
    return new DeviceSyncBindings_Companion_ProvideBleDevicePermanentForegroundServiceControllerFactory(deviceStoreProvider, bleServiceStateFlowProvider, logbookForegroundRunnerProvider, bleDeviceSyncNotificationFactoryProvider, currentTimeServiceRunnerProvider, ioCoroutineScopeProvider, apiVersionProvider);
  }

  /**
   * Lets callers that already hold the seven dependencies obtain the controller without creating a
   * factory.
   */
  public static BleDevicePermanentForegroundServiceController provideBleDevicePermanentForegroundServiceController(
      DeviceStore deviceStore, BleServiceStateFlowProvider bleServiceStateFlowProvider,
      LogbookForegroundRunner logbookForegroundRunner,
      BleDeviceSyncNotificationFactory bleDeviceSyncNotificationFactory,
      CurrentTimeServiceRunner currentTimeServiceRunner, IoCoroutineScope ioCoroutineScope,
      ApiVersionProvider apiVersionProvider) {
    // Calls the companion function directly as a static member; checkNotNullFromProvides returns
    // the controller if it is non-null and throws NullPointerException otherwise.
    return Preconditions.checkNotNullFromProvides(DeviceSyncBindings.Companion.provideBleDevicePermanentForegroundServiceController(deviceStore, bleServiceStateFlowProvider, logbookForegroundRunner, bleDeviceSyncNotificationFactory, currentTimeServiceRunner, ioCoroutineScope, apiVersionProvider));
  }
}
