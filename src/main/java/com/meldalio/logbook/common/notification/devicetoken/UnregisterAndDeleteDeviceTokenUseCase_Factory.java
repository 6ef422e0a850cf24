package com.meldalio.logbook.common.notification.devicetoken;

import zt.d_2;
import zt.g_2;

/**
 * Combines the device token HTTP service with the DeviceToken to build a new
 * UnregisterAndDeleteDeviceTokenUseCase on every get.
 */
public final class UnregisterAndDeleteDeviceTokenUseCase_Factory implements d_2 {
  private final g_2 deviceTokenHttpServiceProvider;

  private final g_2 deviceTokenProvider;

  private UnregisterAndDeleteDeviceTokenUseCase_Factory(
      g_2 deviceTokenHttpServiceProvider,
      g_2 deviceTokenProvider) {
    this.deviceTokenHttpServiceProvider = deviceTokenHttpServiceProvider;
    this.deviceTokenProvider = deviceTokenProvider;
  }

  public static UnregisterAndDeleteDeviceTokenUseCase_Factory create(
      g_2 deviceTokenHttpServiceProvider,
      g_2 deviceTokenProvider) {
    return new UnregisterAndDeleteDeviceTokenUseCase_Factory(deviceTokenHttpServiceProvider, deviceTokenProvider);
  }

  public static UnregisterAndDeleteDeviceTokenUseCase newInstance(
      DeviceTokenHttpService deviceTokenHttpService, DeviceToken deviceToken) {
    return new UnregisterAndDeleteDeviceTokenUseCase(deviceTokenHttpService, deviceToken);
  }

  @Override
  public UnregisterAndDeleteDeviceTokenUseCase get() {
    // Each value is cast separately, so a mismatch in either held value throws ClassCastException
    // here.
    return newInstance((DeviceTokenHttpService) deviceTokenHttpServiceProvider.get(),
        (DeviceToken) deviceTokenProvider.get());
  }
}
