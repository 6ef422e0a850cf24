package com.meldalio.logbook.common.inappmessage;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.logbook.common.user.userscope.UserCoroutineScope;

import zt.d_2;
import zt.g_2;

/**
 * Unlike the no-argument factories, create() returns a new factory each time; the four sources are
 * fixed at creation and cannot be swapped later.
 */
public final class FieldSafetyNoticeSyncUserService_Factory implements d_2<FieldSafetyNoticeSyncUserService> {
  private final g_2<LoadPendingInAppMessagesUseCase> loadPendingInAppMessagesProvider;

  private final g_2<PendingInAppMessageStore> pendingInAppMessageStoreProvider;

  private final g_2<AppActivationObserver> appActivationObserverProvider;

  private final g_2<UserCoroutineScope> userCoroutineScopeProvider;

  private FieldSafetyNoticeSyncUserService_Factory(
      g_2<LoadPendingInAppMessagesUseCase> loadPendingInAppMessagesProvider,
      g_2<PendingInAppMessageStore> pendingInAppMessageStoreProvider,
      g_2<AppActivationObserver> appActivationObserverProvider,
      g_2<UserCoroutineScope> userCoroutineScopeProvider) {
    this.loadPendingInAppMessagesProvider = loadPendingInAppMessagesProvider;
    this.pendingInAppMessageStoreProvider = pendingInAppMessageStoreProvider;
    this.appActivationObserverProvider = appActivationObserverProvider;
    this.userCoroutineScopeProvider = userCoroutineScopeProvider;
  }

  @Override
  public FieldSafetyNoticeSyncUserService get() {
    // Each get() queries all four sources again, in constructor order, and builds a separate
    // service on every call.
    return newInstance(loadPendingInAppMessagesProvider.get(), pendingInAppMessageStoreProvider.get(), appActivationObserverProvider.get(), userCoroutineScopeProvider.get());
  }

  public static FieldSafetyNoticeSyncUserService_Factory create(
      g_2<LoadPendingInAppMessagesUseCase> loadPendingInAppMessagesProvider,
      g_2<PendingInAppMessageStore> pendingInAppMessageStoreProvider,
      g_2<AppActivationObserver> appActivationObserverProvider,
      g_2<UserCoroutineScope> userCoroutineScopeProvider) {
    return new FieldSafetyNoticeSyncUserService_Factory(loadPendingInAppMessagesProvider, pendingInAppMessageStoreProvider, appActivationObserverProvider, userCoroutineScopeProvider);
  }

  /**
   * Argument order mirrors the constructor: message loader, store, activation observer, then
   * coroutine scope; values pass through with no null checks.
   */
  public static FieldSafetyNoticeSyncUserService newInstance(
      LoadPendingInAppMessagesUseCase loadPendingInAppMessagesUseCase,
      PendingInAppMessageStore pendingInAppMessageStore,
      AppActivationObserver appActivationObserver, UserCoroutineScope userCoroutineScope) {
    return new FieldSafetyNoticeSyncUserService(loadPendingInAppMessagesUseCase, pendingInAppMessageStore, appActivationObserver, userCoroutineScope);
  }
}
