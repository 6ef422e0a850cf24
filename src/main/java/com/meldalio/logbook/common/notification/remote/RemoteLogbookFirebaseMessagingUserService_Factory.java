/*
 * Dagger factory for RemoteLogbookFirebaseMessagingUserService, which combines a remote
 * notification handler, a device-token registration use case and the messaging bridge. create
 * captures three raw providers, and get() resolves them in that order, casts each one and passes
 * the results to newInstance, which builds a new service on every call.
 */
package com.meldalio.logbook.common.notification.remote;

import com.meldalio.logbook.common.notification.devicetoken.RegisterDeviceTokenUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RemoteLogbookFirebaseMessagingUserService_Factory implements Factory {
  private final Provider remoteNotificationHandlerProvider;

  private final Provider registerDeviceTokenProvider;

  private final Provider firebaseMessagingBridgeProvider;

  private RemoteLogbookFirebaseMessagingUserService_Factory(
      Provider remoteNotificationHandlerProvider,
      Provider registerDeviceTokenProvider,
      Provider firebaseMessagingBridgeProvider) {
    this.remoteNotificationHandlerProvider = remoteNotificationHandlerProvider;
    this.registerDeviceTokenProvider = registerDeviceTokenProvider;
    this.firebaseMessagingBridgeProvider = firebaseMessagingBridgeProvider;
  }

  @Override
  public RemoteLogbookFirebaseMessagingUserService get() {
    return newInstance((RemoteNotificationHandler) remoteNotificationHandlerProvider.get(), (RegisterDeviceTokenUseCase) registerDeviceTokenProvider.get(), (RemoteLogbookFirebaseMessagingBridge) firebaseMessagingBridgeProvider.get());
  }

  /**
   * Because the constructor is private, this is the only way to obtain the factory, and it stores
   * the providers without resolving them, so no dependency is created until get() runs.
   */
  public static RemoteLogbookFirebaseMessagingUserService_Factory create(
      Provider remoteNotificationHandlerProvider,
      Provider registerDeviceTokenProvider,
      Provider firebaseMessagingBridgeProvider) {
    return new RemoteLogbookFirebaseMessagingUserService_Factory(remoteNotificationHandlerProvider, registerDeviceTokenProvider, firebaseMessagingBridgeProvider);
  }

  public static RemoteLogbookFirebaseMessagingUserService newInstance(
      RemoteNotificationHandler remoteNotificationHandler,
      RegisterDeviceTokenUseCase registerDeviceToken,
      RemoteLogbookFirebaseMessagingBridge firebaseMessagingBridge) {
    // Arguments must follow the service constructor's order. All three create parameters are Provider,
    // so the compiler misses a swapped pair, and the mix-up shows up only as a failed cast in
    // get().
    return new RemoteLogbookFirebaseMessagingUserService(remoteNotificationHandler, registerDeviceToken, firebaseMessagingBridge);
  }
}
