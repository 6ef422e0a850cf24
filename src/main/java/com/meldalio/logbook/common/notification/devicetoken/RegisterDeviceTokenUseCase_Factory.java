package com.meldalio.logbook.common.notification.devicetoken;

import com.meldalio.logbook.common.braze.BrazeTrack;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import zt.d_2;
import zt.g_2;

/**
 * Supplies the three dependencies of RegisterDeviceTokenUseCase and creates a new use case on
 * every get.
 */
public final class RegisterDeviceTokenUseCase_Factory implements d_2 {
  private final g_2 brazeTrackProvider;

  private final g_2 deviceTokenHttpServiceProvider;

  private final g_2 userSessionProvider;

  private RegisterDeviceTokenUseCase_Factory(g_2 brazeTrackProvider,
      g_2 deviceTokenHttpServiceProvider,
      g_2 userSessionProvider) {
    this.brazeTrackProvider = brazeTrackProvider;
    this.deviceTokenHttpServiceProvider = deviceTokenHttpServiceProvider;
    this.userSessionProvider = userSessionProvider;
  }

  public static RegisterDeviceTokenUseCase_Factory create(
      g_2 brazeTrackProvider,
      g_2 deviceTokenHttpServiceProvider,
      g_2 userSessionProvider) {
    return new RegisterDeviceTokenUseCase_Factory(brazeTrackProvider, deviceTokenHttpServiceProvider, userSessionProvider);
  }

  public static RegisterDeviceTokenUseCase newInstance(BrazeTrack brazeTrack,
      DeviceTokenHttpService deviceTokenHttpService, UserSessionProvider userSessionProvider) {
    return new RegisterDeviceTokenUseCase(brazeTrack, deviceTokenHttpService, userSessionProvider);
  }

  @Override
  public RegisterDeviceTokenUseCase get() {
    // Argument order must match the constructor: tracking first, then the HTTP service, then the
    // session provider.
    return newInstance((BrazeTrack) brazeTrackProvider.get(),
        (DeviceTokenHttpService) deviceTokenHttpServiceProvider.get(),
        (UserSessionProvider) userSessionProvider.get());
  }
}
