/*
 * Builds BluetoothErrorReporterUserService instances for Dagger from four dependency providers.
 * create wraps the providers in a factory, and each get call resolves all four and hands the
 * results to newInstance, which calls the constructor directly. The providers are kept unchanged
 * and asked again on every get, so any sharing of instances depends on the providers passed in.
 */
package com.meldalio.logbook.feature.appstatus;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.bluecandy.api.gatt.deviceconnection.DeviceConnectionManager;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.time.core.CurrentTimeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BluetoothErrorReporterUserService_Factory implements Factory {
  private final Provider currentTimeProvider;

  private final Provider deviceConnectionManagerProvider;

  private final Provider dispatcherProvider;

  private final Provider userSessionProvider;

  private BluetoothErrorReporterUserService_Factory(
      Provider currentTimeProvider,
      Provider deviceConnectionManagerProvider,
      Provider dispatcherProvider,
      Provider userSessionProvider) {
    this.currentTimeProvider = currentTimeProvider;
    this.deviceConnectionManagerProvider = deviceConnectionManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public BluetoothErrorReporterUserService get() {
    // The providers are raw, so each result is cast to its constructor parameter type. A provider
    // bound to the wrong type fails here with ClassCastException, not when the factory is created.
    return newInstance((CurrentTimeProvider) currentTimeProvider.get(), (DeviceConnectionManager) deviceConnectionManagerProvider.get(), (DispatcherProvider) dispatcherProvider.get(), (UserSessionProvider) userSessionProvider.get());
  }

  public static BluetoothErrorReporterUserService_Factory create(
      Provider currentTimeProvider,
      Provider deviceConnectionManagerProvider,
      Provider dispatcherProvider,
      Provider userSessionProvider) {
    return new BluetoothErrorReporterUserService_Factory(currentTimeProvider, deviceConnectionManagerProvider, dispatcherProvider, userSessionProvider);
  }

  /**
   * newInstance does not use the providers, so a caller that already holds the four dependencies
   * can build the service directly, in the constructor's argument order.
   */
  public static BluetoothErrorReporterUserService newInstance(CurrentTimeProvider currentTimeProvider,
      DeviceConnectionManager deviceConnectionManager, DispatcherProvider dispatcherProvider,
      UserSessionProvider userSessionProvider) {
    return new BluetoothErrorReporterUserService(currentTimeProvider, deviceConnectionManager, dispatcherProvider, userSessionProvider);
  }
}
