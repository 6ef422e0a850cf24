package com.meldalio.logbook.feature.sync.device.service;

import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.foreground.LogbookForegroundRunner;
import com.meldalio.logbook.common.user.userscope.UserCoroutineScope;
import com.meldalio.logbook.feature.sync.device.observer.BleServiceStateUseCase;

import zt.d_2;
import zt.g_2;

/**
 * Six providers, resolved only in get(). Each call builds a new
 * BleDevicePermanentForegroundServiceController.
 */
public final class BleDevicePermanentForegroundServiceController_Factory implements d_2 {
  private final g_2 bleServiceStateProvider;

  private final g_2 currentTimeServiceRunnerProvider;

  private final g_2 deviceStoreProvider;

  private final g_2 logbookForegroundRunnerProvider;

  private final g_2 notificationFactoryProvider;

  private final g_2 userCoroutineScopeProvider;

  private BleDevicePermanentForegroundServiceController_Factory(
      g_2 bleServiceStateProvider,
      g_2 currentTimeServiceRunnerProvider,
      g_2 deviceStoreProvider,
      g_2 logbookForegroundRunnerProvider,
      g_2 notificationFactoryProvider,
      g_2 userCoroutineScopeProvider) {
    this.bleServiceStateProvider = bleServiceStateProvider;
    this.currentTimeServiceRunnerProvider = currentTimeServiceRunnerProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.logbookForegroundRunnerProvider = logbookForegroundRunnerProvider;
    this.notificationFactoryProvider = notificationFactoryProvider;
    this.userCoroutineScopeProvider = userCoroutineScopeProvider;
  }

  @Override
  public BleDevicePermanentForegroundServiceController get() {
    // The cast order must follow the constructor: use case, time service runner, device store,
    // foreground runner, notification factory, user scope.
    return newInstance((BleServiceStateUseCase) bleServiceStateProvider.get(), (CurrentTimeServiceRunner) currentTimeServiceRunnerProvider.get(), (DeviceStore) deviceStoreProvider.get(), (LogbookForegroundRunner) logbookForegroundRunnerProvider.get(), (BleDeviceSyncNotificationFactory) notificationFactoryProvider.get(), (UserCoroutineScope) userCoroutineScopeProvider.get());
  }

  /**
   * All parameters share one type, so a swapped pair compiles and only fails as a cast error in
   * get().
   */
  public static BleDevicePermanentForegroundServiceController_Factory create(
      g_2 bleServiceStateProvider,
      g_2 currentTimeServiceRunnerProvider,
      g_2 deviceStoreProvider,
      g_2 logbookForegroundRunnerProvider,
      g_2 notificationFactoryProvider,
      g_2 userCoroutineScopeProvider) {
    return new BleDevicePermanentForegroundServiceController_Factory(bleServiceStateProvider, currentTimeServiceRunnerProvider, deviceStoreProvider, logbookForegroundRunnerProvider, notificationFactoryProvider, userCoroutineScopeProvider);
  }

  /**
   * Takes ready values and skips the providers. Their order must match the controller constructor.
   */
  public static BleDevicePermanentForegroundServiceController newInstance(
      BleServiceStateUseCase bleServiceState, CurrentTimeServiceRunner currentTimeServiceRunner,
      DeviceStore deviceStore, LogbookForegroundRunner logbookForegroundRunner,
      BleDeviceSyncNotificationFactory notificationFactory, UserCoroutineScope userCoroutineScope) {
    return new BleDevicePermanentForegroundServiceController(bleServiceState, currentTimeServiceRunner, deviceStore, logbookForegroundRunner, notificationFactory, userCoroutineScope);
  }
}
