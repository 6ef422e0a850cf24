/*
 * Builds RegisterDeviceTokenUseCase objects for Dagger from three providers: Braze tracking, the
 * device-token HTTP service and the user session. create only stores them. Each get call reads all
 * three in constructor order and passes them to newInstance.
 */
package com.meldalio.logbook.common.notification.devicetoken;

import com.meldalio.logbook.common.braze.BrazeTrack;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RegisterDeviceTokenUseCase_Factory implements Factory {
  private final Provider brazeTrackProvider;

  private final Provider deviceTokenHttpServiceProvider;

  private final Provider userSessionProvider;

  /**
   * Private, so instances come only through create. The argument order must match create and the
   * use case constructor. All three are untyped Provider values, so a swap would compile but then
   * fail in the casts in get.
   */
  private RegisterDeviceTokenUseCase_Factory(Provider brazeTrackProvider,
      Provider deviceTokenHttpServiceProvider,
      Provider userSessionProvider) {
    this.brazeTrackProvider = brazeTrackProvider;
    this.deviceTokenHttpServiceProvider = deviceTokenHttpServiceProvider;
    this.userSessionProvider = userSessionProvider;
  }

  public static RegisterDeviceTokenUseCase_Factory create(
      Provider brazeTrackProvider,
      Provider deviceTokenHttpServiceProvider,
      Provider userSessionProvider) {
    return new RegisterDeviceTokenUseCase_Factory(brazeTrackProvider, deviceTokenHttpServiceProvider, userSessionProvider);
  }

  public static RegisterDeviceTokenUseCase newInstance(BrazeTrack brazeTrack,
      DeviceTokenHttpService deviceTokenHttpService, UserSessionProvider userSessionProvider) {
    return new RegisterDeviceTokenUseCase(brazeTrack, deviceTokenHttpService, userSessionProvider);
  }

  @Override
  public RegisterDeviceTokenUseCase get() {
    return newInstance((BrazeTrack) brazeTrackProvider.get(),
        (DeviceTokenHttpService) deviceTokenHttpServiceProvider.get(),
        (UserSessionProvider) userSessionProvider.get());
  }
}
