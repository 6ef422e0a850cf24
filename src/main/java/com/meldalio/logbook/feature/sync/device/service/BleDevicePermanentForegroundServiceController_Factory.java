/*
 * Builds BleDevicePermanentForegroundServiceController objects from six providers: the BLE service
 * state use case, the current time service runner, the device store, the foreground runner, the
 * notification factory and the user coroutine scope. get() pulls a value from each provider, casts
 * it and passes it to newInstance, which calls the constructor. No instance is cached, so each
 * get() produces a new controller.
 */
package com.meldalio.logbook.feature.sync.device.service;

import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.foreground.LogbookForegroundRunner;
import com.meldalio.logbook.common.user.userscope.UserCoroutineScope;
import com.meldalio.logbook.feature.sync.device.observer.BleServiceStateUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BleDevicePermanentForegroundServiceController_Factory implements Factory {
  private final Provider bleServiceStateProvider;

  private final Provider currentTimeServiceRunnerProvider;

  private final Provider deviceStoreProvider;

  private final Provider logbookForegroundRunnerProvider;

  /**
   * Supplies the BleDeviceSyncNotificationFactory that the controller receives as its
   * notificationFactory argument.
   */
  private final Provider notificationFactoryProvider;

  private final Provider userCoroutineScopeProvider;

  /**
   * Private, so instances come only through create; the providers are stored without null checks,
   * so a null one fails at the first get().
   */
  private BleDevicePermanentForegroundServiceController_Factory(
      Provider bleServiceStateProvider,
      Provider currentTimeServiceRunnerProvider,
      Provider deviceStoreProvider,
      Provider logbookForegroundRunnerProvider,
      Provider notificationFactoryProvider,
      Provider userCoroutineScopeProvider) {
    this.bleServiceStateProvider = bleServiceStateProvider;
    this.currentTimeServiceRunnerProvider = currentTimeServiceRunnerProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.logbookForegroundRunnerProvider = logbookForegroundRunnerProvider;
    this.notificationFactoryProvider = notificationFactoryProvider;
    this.userCoroutineScopeProvider = userCoroutineScopeProvider;
  }

  @Override
  public BleDevicePermanentForegroundServiceController get() {
    // The casts follow the constructor order: use case, time runner, store, foreground runner,
    // notification factory, scope. Changing the constructor's parameter order needs the same
    // change here and in create, because all providers share the raw type and a mismatch only
    // surfaces as a ClassCastException at runtime.
    return newInstance((BleServiceStateUseCase) bleServiceStateProvider.get(), (CurrentTimeServiceRunner) currentTimeServiceRunnerProvider.get(), (DeviceStore) deviceStoreProvider.get(), (LogbookForegroundRunner) logbookForegroundRunnerProvider.get(), (BleDeviceSyncNotificationFactory) notificationFactoryProvider.get(), (UserCoroutineScope) userCoroutineScopeProvider.get());
  }

  public static BleDevicePermanentForegroundServiceController_Factory create(
      Provider bleServiceStateProvider,
      Provider currentTimeServiceRunnerProvider,
      Provider deviceStoreProvider,
      Provider logbookForegroundRunnerProvider,
      Provider notificationFactoryProvider,
      Provider userCoroutineScopeProvider) {
    return new BleDevicePermanentForegroundServiceController_Factory(bleServiceStateProvider, currentTimeServiceRunnerProvider, deviceStoreProvider, logbookForegroundRunnerProvider, notificationFactoryProvider, userCoroutineScopeProvider);
  }

  /**
   * Builds the controller directly from dependencies the caller already holds, with no checks
   * added.
   */
  public static BleDevicePermanentForegroundServiceController newInstance(
      BleServiceStateUseCase bleServiceState, CurrentTimeServiceRunner currentTimeServiceRunner,
      DeviceStore deviceStore, LogbookForegroundRunner logbookForegroundRunner,
      BleDeviceSyncNotificationFactory notificationFactory, UserCoroutineScope userCoroutineScope) {
    return new BleDevicePermanentForegroundServiceController(bleServiceState, currentTimeServiceRunner, deviceStore, logbookForegroundRunner, notificationFactory, userCoroutineScope);
  }
}
