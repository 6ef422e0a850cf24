package com.meldalio.logbook.feature.appstatus;

import Ic.a_2;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.bluecandy.api.gatt.deviceconnection.DeviceConnectionManager;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.time.core.CurrentTimeProvider;

import xc.d_2;

/**
 * Builds BluetoothErrorReporterAppService from four a_2 sources. It keeps no instance, so every
 * get() call constructs a new service.
 */
public final class BluetoothErrorReporterAppService_Factory implements d_2 {
  private final a_2 currentTimeProvider;

  private final a_2 deviceConnectionManagerProvider;

  private final a_2 dispatcherProvider;

  private final a_2 userSessionProvider;

  public BluetoothErrorReporterAppService_Factory(a_2 currentTimeProvider,
      a_2 deviceConnectionManagerProvider, a_2 dispatcherProvider,
      a_2 userSessionProvider) {
    this.currentTimeProvider = currentTimeProvider;
    this.deviceConnectionManagerProvider = deviceConnectionManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public BluetoothErrorReporterAppService get() {
    // Each source is read and cast in constructor order. A source yielding another type throws
    // ClassCastException. A null result passes the cast and reaches the constructor unchanged.
    return newInstance((CurrentTimeProvider) currentTimeProvider.get(), (DeviceConnectionManager) deviceConnectionManagerProvider.get(), (DispatcherProvider) dispatcherProvider.get(), (UserSessionProvider) userSessionProvider.get());
  }

  public static BluetoothErrorReporterAppService_Factory create(
      a_2 currentTimeProvider, a_2 deviceConnectionManagerProvider,
      a_2 dispatcherProvider, a_2 userSessionProvider) {
    return new BluetoothErrorReporterAppService_Factory(currentTimeProvider, deviceConnectionManagerProvider, dispatcherProvider, userSessionProvider);
  }

  /**
   * Takes the collaborators directly and never reads the stored a_2 fields.
   */
  public static BluetoothErrorReporterAppService newInstance(CurrentTimeProvider currentTimeProvider,
      DeviceConnectionManager deviceConnectionManager, DispatcherProvider dispatcherProvider,
      UserSessionProvider userSessionProvider) {
    return new BluetoothErrorReporterAppService(currentTimeProvider, deviceConnectionManager, dispatcherProvider, userSessionProvider);
  }
}
