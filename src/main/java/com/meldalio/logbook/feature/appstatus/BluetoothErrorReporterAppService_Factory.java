/*
 * Supplies BluetoothErrorReporterAppService objects to a dependency-injection graph. The
 * constructor or create() fills the four Provider fields once. get() then reads each field in
 * declaration order, casts the raw results to the service's parameter types and hands them to
 * newInstance, which calls the service constructor.
 */
package com.meldalio.logbook.feature.appstatus;

import dagger.internal.Provider;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.bluecandy.api.gatt.deviceconnection.DeviceConnectionManager;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.time.core.CurrentTimeProvider;

import dagger.internal.Factory;

/**
 * Builds BluetoothErrorReporterAppService from four Provider sources. It keeps no instance, so every
 * get() call constructs a new service.
 */
public final class BluetoothErrorReporterAppService_Factory implements Factory {
  /**
   * Fields hold raw Provider types, so nothing checks the type of a source when it is stored; a
   * source that yields the wrong kind of object only fails with ClassCastException when get()
   * casts its result.
   */
  private final Provider currentTimeProvider;

  private final Provider deviceConnectionManagerProvider;

  private final Provider dispatcherProvider;

  private final Provider userSessionProvider;

  public BluetoothErrorReporterAppService_Factory(Provider currentTimeProvider,
      Provider deviceConnectionManagerProvider, Provider dispatcherProvider,
      Provider userSessionProvider) {
    this.currentTimeProvider = currentTimeProvider;
    this.deviceConnectionManagerProvider = deviceConnectionManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public BluetoothErrorReporterAppService get() {
    // Java evaluates arguments left to right, so the current-time source is read first and the
    // user-session source last; if one of these get() calls throws, the later sources are not read
    // and no service is built.
    return newInstance((CurrentTimeProvider) currentTimeProvider.get(), (DeviceConnectionManager) deviceConnectionManagerProvider.get(), (DispatcherProvider) dispatcherProvider.get(), (UserSessionProvider) userSessionProvider.get());
  }

  public static BluetoothErrorReporterAppService_Factory create(
      Provider currentTimeProvider, Provider deviceConnectionManagerProvider,
      Provider dispatcherProvider, Provider userSessionProvider) {
    return new BluetoothErrorReporterAppService_Factory(currentTimeProvider, deviceConnectionManagerProvider, dispatcherProvider, userSessionProvider);
  }

  /**
   * Takes the collaborators directly and never reads the stored Provider fields.
   */
  public static BluetoothErrorReporterAppService newInstance(CurrentTimeProvider currentTimeProvider,
      DeviceConnectionManager deviceConnectionManager, DispatcherProvider dispatcherProvider,
      UserSessionProvider userSessionProvider) {
    return new BluetoothErrorReporterAppService(currentTimeProvider, deviceConnectionManager, dispatcherProvider, userSessionProvider);
  }
}
