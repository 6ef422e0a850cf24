/*
 * Field injector for RemoteLogbookFirebaseMessagingService. It receives a service that is already
 * constructed and assigns the service's messaging bridge and IO coroutine scope fields from two
 * providers. These fields are assigned only here, so injection must run before the service reads
 * either of them.
 */
package com.meldalio.logbook.common.notification.remote;

import com.meldalio.async.coroutine.IoCoroutineScope;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class RemoteLogbookFirebaseMessagingService_MembersInjector implements MembersInjector {
  private final Provider firebaseMessagingBridgeProvider;

  private final Provider ioCoroutineScopeProvider;

  private RemoteLogbookFirebaseMessagingService_MembersInjector(
      Provider firebaseMessagingBridgeProvider,
      Provider ioCoroutineScopeProvider) {
    this.firebaseMessagingBridgeProvider = firebaseMessagingBridgeProvider;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
  }

  public static MembersInjector create(
      Provider firebaseMessagingBridgeProvider,
      Provider ioCoroutineScopeProvider) {
    return new RemoteLogbookFirebaseMessagingService_MembersInjector(firebaseMessagingBridgeProvider, ioCoroutineScopeProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Untyped entry point required by the MembersInjector interface, and passing an object that is
    // not the service throws ClassCastException.
    injectMembers((RemoteLogbookFirebaseMessagingService) instance);
  }

  /**
   * The bridge is assigned before the scope, and each call pulls values from the providers again,
   * so injecting the same instance twice can replace both fields.
   */
  public void injectMembers(RemoteLogbookFirebaseMessagingService instance) {
    injectFirebaseMessagingBridge(instance, (RemoteLogbookFirebaseMessagingBridge) firebaseMessagingBridgeProvider.get());
    injectIoCoroutineScope(instance, (IoCoroutineScope) ioCoroutineScopeProvider.get());
  }

  /**
   * These static setters assign the service's fields directly, so those fields must stay visible
   * to this package.
   */
  public static void injectFirebaseMessagingBridge(
      RemoteLogbookFirebaseMessagingService instance,
      RemoteLogbookFirebaseMessagingBridge firebaseMessagingBridge) {
    instance.firebaseMessagingBridge = firebaseMessagingBridge;
  }

  public static void injectIoCoroutineScope(RemoteLogbookFirebaseMessagingService instance,
      IoCoroutineScope ioCoroutineScope) {
    instance.ioCoroutineScope = ioCoroutineScope;
  }
}
