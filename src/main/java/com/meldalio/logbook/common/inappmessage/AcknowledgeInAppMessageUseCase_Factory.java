/*
 * Lets Dagger build AcknowledgeInAppMessageUseCase from four dependencies: a dispatcher provider,
 * the in-app message HTTP service, the pending message store and a user coroutine scope. Each
 * dependency is held as a Provider and resolved only when get() runs, which passes the values to
 * newInstance and so to the constructor. The factory can only be made through create(), because
 * its constructor is private.
 */
package com.meldalio.logbook.common.inappmessage;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.inappmessage.network.InAppMessageHttpService;
import com.meldalio.logbook.common.user.userscope.UserCoroutineScope;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AcknowledgeInAppMessageUseCase_Factory implements Factory<AcknowledgeInAppMessageUseCase> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<InAppMessageHttpService> inAppMessageHttpServiceProvider;

  private final Provider<PendingInAppMessageStore> pendingInAppMessageStoreProvider;

  private final Provider<UserCoroutineScope> userCoroutineScopeProvider;

  private AcknowledgeInAppMessageUseCase_Factory(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<InAppMessageHttpService> inAppMessageHttpServiceProvider,
      Provider<PendingInAppMessageStore> pendingInAppMessageStoreProvider,
      Provider<UserCoroutineScope> userCoroutineScopeProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.inAppMessageHttpServiceProvider = inAppMessageHttpServiceProvider;
    this.pendingInAppMessageStoreProvider = pendingInAppMessageStoreProvider;
    this.userCoroutineScopeProvider = userCoroutineScopeProvider;
  }

  @Override
  public AcknowledgeInAppMessageUseCase get() {
    // The providers are resolved left to right on every call, and a new use case is built each
    // time. Whether the four dependencies are shared between use cases depends on how each
    // Provider is scoped. If one provider throws, no use case is made.
    return newInstance(dispatcherProvider.get(), inAppMessageHttpServiceProvider.get(), pendingInAppMessageStoreProvider.get(), userCoroutineScopeProvider.get());
  }

  public static AcknowledgeInAppMessageUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<InAppMessageHttpService> inAppMessageHttpServiceProvider,
      Provider<PendingInAppMessageStore> pendingInAppMessageStoreProvider,
      Provider<UserCoroutineScope> userCoroutineScopeProvider) {
    return new AcknowledgeInAppMessageUseCase_Factory(dispatcherProvider, inAppMessageHttpServiceProvider, pendingInAppMessageStoreProvider, userCoroutineScopeProvider);
  }

  /**
   * Builds the use case from values that are already resolved, with no Provider involved.
   */
  public static AcknowledgeInAppMessageUseCase newInstance(DispatcherProvider dispatcherProvider,
      InAppMessageHttpService inAppMessageHttpService,
      PendingInAppMessageStore pendingInAppMessageStore, UserCoroutineScope userCoroutineScope) {
    return new AcknowledgeInAppMessageUseCase(dispatcherProvider, inAppMessageHttpService, pendingInAppMessageStore, userCoroutineScope);
  }
}
