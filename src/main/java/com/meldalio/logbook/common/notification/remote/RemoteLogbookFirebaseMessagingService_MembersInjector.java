package com.meldalio.logbook.common.notification.remote;

import com.meldalio.async.coroutine.IoCoroutineScope;

import yt.b_2;

import zt.g_2;

public final class RemoteLogbookFirebaseMessagingService_MembersInjector implements b_2 {
  private final g_2 firebaseMessagingBridgeProvider;

  private final g_2 ioCoroutineScopeProvider;

  private RemoteLogbookFirebaseMessagingService_MembersInjector(
      g_2 firebaseMessagingBridgeProvider,
      g_2 ioCoroutineScopeProvider) {
    this.firebaseMessagingBridgeProvider = firebaseMessagingBridgeProvider;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
  }

  public static b_2 create(
      g_2 firebaseMessagingBridgeProvider,
      g_2 ioCoroutineScopeProvider) {
    return new RemoteLogbookFirebaseMessagingService_MembersInjector(firebaseMessagingBridgeProvider, ioCoroutineScopeProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Untyped entry point. Passing anything other than a RemoteLogbookFirebaseMessagingService
    // throws ClassCastException.
    injectMembers((RemoteLogbookFirebaseMessagingService) instance);
  }

  /**
   * The bridge is set before the coroutine scope. Both providers are queried on every call, so
   * injecting the same instance again replaces both fields.
   */
  public void injectMembers(RemoteLogbookFirebaseMessagingService instance) {
    injectFirebaseMessagingBridge(instance, (RemoteLogbookFirebaseMessagingBridge) firebaseMessagingBridgeProvider.get());
    injectIoCoroutineScope(instance, (IoCoroutineScope) ioCoroutineScopeProvider.get());
  }

  public static void injectFirebaseMessagingBridge(
      RemoteLogbookFirebaseMessagingService instance,
      RemoteLogbookFirebaseMessagingBridge firebaseMessagingBridge) {
    // Writes the field directly, so the field must stay visible to this package.
    instance.firebaseMessagingBridge = firebaseMessagingBridge;
  }

  public static void injectIoCoroutineScope(RemoteLogbookFirebaseMessagingService instance,
      IoCoroutineScope ioCoroutineScope) {
    instance.ioCoroutineScope = ioCoroutineScope;
  }
}
