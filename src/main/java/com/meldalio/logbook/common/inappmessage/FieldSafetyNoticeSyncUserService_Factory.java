/*
 * Lets Dagger build FieldSafetyNoticeSyncUserService from the pending-message loading use case,
 * the pending message store, an app activation observer and a user coroutine scope. get() resolves
 * each Provider and hands the values to newInstance, which calls the constructor in that same
 * order. The factory is made only through the static create(), because its constructor is private.
 */
package com.meldalio.logbook.common.inappmessage;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.logbook.common.user.userscope.UserCoroutineScope;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FieldSafetyNoticeSyncUserService_Factory implements Factory<FieldSafetyNoticeSyncUserService> {
  private final Provider<LoadPendingInAppMessagesUseCase> loadPendingInAppMessagesProvider;

  /**
   * AcknowledgeInAppMessageUseCase_Factory takes the same store type.
   * PendingInAppMessageStore_Factory.get() makes a new store on every call, so whether both
   * receive one shared store is decided by how this Provider is bound.
   */
  private final Provider<PendingInAppMessageStore> pendingInAppMessageStoreProvider;

  private final Provider<AppActivationObserver> appActivationObserverProvider;

  private final Provider<UserCoroutineScope> userCoroutineScopeProvider;

  private FieldSafetyNoticeSyncUserService_Factory(
      Provider<LoadPendingInAppMessagesUseCase> loadPendingInAppMessagesProvider,
      Provider<PendingInAppMessageStore> pendingInAppMessageStoreProvider,
      Provider<AppActivationObserver> appActivationObserverProvider,
      Provider<UserCoroutineScope> userCoroutineScopeProvider) {
    this.loadPendingInAppMessagesProvider = loadPendingInAppMessagesProvider;
    this.pendingInAppMessageStoreProvider = pendingInAppMessageStoreProvider;
    this.appActivationObserverProvider = appActivationObserverProvider;
    this.userCoroutineScopeProvider = userCoroutineScopeProvider;
  }

  @Override
  public FieldSafetyNoticeSyncUserService get() {
    // Resolves the four providers left to right on each call and builds a new service every time;
    // a provider that throws stops construction.
    return newInstance(loadPendingInAppMessagesProvider.get(), pendingInAppMessageStoreProvider.get(), appActivationObserverProvider.get(), userCoroutineScopeProvider.get());
  }

  public static FieldSafetyNoticeSyncUserService_Factory create(
      Provider<LoadPendingInAppMessagesUseCase> loadPendingInAppMessagesProvider,
      Provider<PendingInAppMessageStore> pendingInAppMessageStoreProvider,
      Provider<AppActivationObserver> appActivationObserverProvider,
      Provider<UserCoroutineScope> userCoroutineScopeProvider) {
    return new FieldSafetyNoticeSyncUserService_Factory(loadPendingInAppMessagesProvider, pendingInAppMessageStoreProvider, appActivationObserverProvider, userCoroutineScopeProvider);
  }

  public static FieldSafetyNoticeSyncUserService newInstance(
      LoadPendingInAppMessagesUseCase loadPendingInAppMessagesUseCase,
      PendingInAppMessageStore pendingInAppMessageStore,
      AppActivationObserver appActivationObserver, UserCoroutineScope userCoroutineScope) {
    return new FieldSafetyNoticeSyncUserService(loadPendingInAppMessagesUseCase, pendingInAppMessageStore, appActivationObserver, userCoroutineScope);
  }
}
