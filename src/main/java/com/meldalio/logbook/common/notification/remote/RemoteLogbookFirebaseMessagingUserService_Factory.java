package com.meldalio.logbook.common.notification.remote;

import com.meldalio.logbook.common.notification.devicetoken.RegisterDeviceTokenUseCase;

import zt.d_2;
import zt.g_2;

public final class RemoteLogbookFirebaseMessagingUserService_Factory implements d_2 {
  private final g_2 remoteNotificationHandlerProvider;

  private final g_2 registerDeviceTokenProvider;

  private final g_2 firebaseMessagingBridgeProvider;

  private RemoteLogbookFirebaseMessagingUserService_Factory(
      g_2 remoteNotificationHandlerProvider,
      g_2 registerDeviceTokenProvider,
      g_2 firebaseMessagingBridgeProvider) {
    this.remoteNotificationHandlerProvider = remoteNotificationHandlerProvider;
    this.registerDeviceTokenProvider = registerDeviceTokenProvider;
    this.firebaseMessagingBridgeProvider = firebaseMessagingBridgeProvider;
  }

  @Override
  public RemoteLogbookFirebaseMessagingUserService get() {
    // Providers are read in order: handler, device-token use case, bridge. A mismatched type fails
    // its cast with ClassCastException.
    return newInstance((RemoteNotificationHandler) remoteNotificationHandlerProvider.get(), (RegisterDeviceTokenUseCase) registerDeviceTokenProvider.get(), (RemoteLogbookFirebaseMessagingBridge) firebaseMessagingBridgeProvider.get());
  }

  public static RemoteLogbookFirebaseMessagingUserService_Factory create(
      g_2 remoteNotificationHandlerProvider,
      g_2 registerDeviceTokenProvider,
      g_2 firebaseMessagingBridgeProvider) {
    return new RemoteLogbookFirebaseMessagingUserService_Factory(remoteNotificationHandlerProvider, registerDeviceTokenProvider, firebaseMessagingBridgeProvider);
  }

  public static RemoteLogbookFirebaseMessagingUserService newInstance(
      RemoteNotificationHandler remoteNotificationHandler,
      RegisterDeviceTokenUseCase registerDeviceToken,
      RemoteLogbookFirebaseMessagingBridge firebaseMessagingBridge) {
    // Arguments must follow the service constructor's order. All three create parameters are g_2,
    // so the compiler misses a swapped pair, and the mix-up shows up only as a failed cast in
    // get().
    return new RemoteLogbookFirebaseMessagingUserService(remoteNotificationHandler, registerDeviceToken, firebaseMessagingBridge);
  }
}
