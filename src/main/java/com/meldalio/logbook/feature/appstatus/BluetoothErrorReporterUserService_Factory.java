package com.meldalio.logbook.feature.appstatus;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.bluecandy.api.gatt.deviceconnection.DeviceConnectionManager;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.time.core.CurrentTimeProvider;

import zt.d_2;
import zt.g_2;

/**
 * Builds a BluetoothErrorReporterUserService from four providers. Each get() asks every provider
 * again and constructs a new service, so any sharing of instances is up to the providers.
 */
public final class BluetoothErrorReporterUserService_Factory implements d_2 {
  private final g_2 currentTimeProvider;

  private final g_2 deviceConnectionManagerProvider;

  private final g_2 dispatcherProvider;

  private final g_2 userSessionProvider;

  /**
   * Private; instances come from create().
   */
  private BluetoothErrorReporterUserService_Factory(
      g_2 currentTimeProvider,
      g_2 deviceConnectionManagerProvider,
      g_2 dispatcherProvider,
      g_2 userSessionProvider) {
    this.currentTimeProvider = currentTimeProvider;
    this.deviceConnectionManagerProvider = deviceConnectionManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public BluetoothErrorReporterUserService get() {
    // Each cast assumes its provider yields the matching type, or this throws ClassCastException.
    // The argument order must stay aligned with newInstance and the constructor.
    return newInstance((CurrentTimeProvider) currentTimeProvider.get(), (DeviceConnectionManager) deviceConnectionManagerProvider.get(), (DispatcherProvider) dispatcherProvider.get(), (UserSessionProvider) userSessionProvider.get());
  }

  public static BluetoothErrorReporterUserService_Factory create(
      g_2 currentTimeProvider,
      g_2 deviceConnectionManagerProvider,
      g_2 dispatcherProvider,
      g_2 userSessionProvider) {
    return new BluetoothErrorReporterUserService_Factory(currentTimeProvider, deviceConnectionManagerProvider, dispatcherProvider, userSessionProvider);
  }

  public static BluetoothErrorReporterUserService newInstance(CurrentTimeProvider currentTimeProvider,
      DeviceConnectionManager deviceConnectionManager, DispatcherProvider dispatcherProvider,
      UserSessionProvider userSessionProvider) {
    return new BluetoothErrorReporterUserService(currentTimeProvider, deviceConnectionManager, dispatcherProvider, userSessionProvider);
  }
}
