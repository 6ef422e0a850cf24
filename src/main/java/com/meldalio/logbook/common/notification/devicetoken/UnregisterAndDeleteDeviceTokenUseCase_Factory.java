/*
 * Builds UnregisterAndDeleteDeviceTokenUseCase objects for Dagger from two providers: one for the
 * device-token HTTP service and one for the DeviceToken. Each get call reads both, casts them and
 * passes them to newInstance.
 */
package com.meldalio.logbook.common.notification.devicetoken;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UnregisterAndDeleteDeviceTokenUseCase_Factory implements Factory {
  private final Provider deviceTokenHttpServiceProvider;

  private final Provider deviceTokenProvider;

  private UnregisterAndDeleteDeviceTokenUseCase_Factory(
      Provider deviceTokenHttpServiceProvider,
      Provider deviceTokenProvider) {
    this.deviceTokenHttpServiceProvider = deviceTokenHttpServiceProvider;
    this.deviceTokenProvider = deviceTokenProvider;
  }

  public static UnregisterAndDeleteDeviceTokenUseCase_Factory create(
      Provider deviceTokenHttpServiceProvider,
      Provider deviceTokenProvider) {
    return new UnregisterAndDeleteDeviceTokenUseCase_Factory(deviceTokenHttpServiceProvider, deviceTokenProvider);
  }

  public static UnregisterAndDeleteDeviceTokenUseCase newInstance(
      DeviceTokenHttpService deviceTokenHttpService, DeviceToken deviceToken) {
    return new UnregisterAndDeleteDeviceTokenUseCase(deviceTokenHttpService, deviceToken);
  }

  @Override
  public UnregisterAndDeleteDeviceTokenUseCase get() {
    // Both providers are read on every get call, so each use case receives the DeviceToken its
    // provider yields at that call.
    return newInstance((DeviceTokenHttpService) deviceTokenHttpServiceProvider.get(),
        (DeviceToken) deviceTokenProvider.get());
  }
}
