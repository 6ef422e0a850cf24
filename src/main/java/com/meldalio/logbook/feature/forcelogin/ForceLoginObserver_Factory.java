/*
 * Assembles a ForceLoginObserver from five collaborators: the app activation observer, a coroutine
 * dispatcher provider, the force-login activity starter, a UI coroutine scope and the user session
 * store. The constructor and create() store one provider per collaborator and resolve nothing.
 * get() resolves all five and forwards them in a fixed order to newInstance, which calls the
 * observer's constructor.
 */
package com.meldalio.logbook.feature.forcelogin;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.async.coroutine.UiCoroutineScope;
import com.meldalio.logbook.common.appactivationobserver.AppActivationObserver;
import com.meldalio.logbook.common.user.usersession.UserSessionStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForceLoginObserver_Factory implements Factory<ForceLoginObserver> {
  private final Provider<AppActivationObserver> appActivationObserverProvider;

  /**
   * The field is named dispatcherProvider but is a Provider of DispatcherProvider. get() unwraps
   * it once to obtain the DispatcherProvider that is passed on.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ForceLoginActivityStarter> forceLoginActivityStarterProvider;

  private final Provider<UiCoroutineScope> uiCoroutineScopeProvider;

  private final Provider<UserSessionStore> userSessionStoreProvider;

  public ForceLoginObserver_Factory(Provider<AppActivationObserver> appActivationObserverProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ForceLoginActivityStarter> forceLoginActivityStarterProvider,
      Provider<UiCoroutineScope> uiCoroutineScopeProvider,
      Provider<UserSessionStore> userSessionStoreProvider) {
    this.appActivationObserverProvider = appActivationObserverProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.forceLoginActivityStarterProvider = forceLoginActivityStarterProvider;
    this.uiCoroutineScopeProvider = uiCoroutineScopeProvider;
    this.userSessionStoreProvider = userSessionStoreProvider;
  }

  @Override
  public ForceLoginObserver get() {
    // Each of the five providers is resolved on every call, in parameter order, so any
    // construction side effects of those bindings happen in that order for each observer built.
    return newInstance(appActivationObserverProvider.get(), dispatcherProvider.get(), forceLoginActivityStarterProvider.get(), uiCoroutineScopeProvider.get(), userSessionStoreProvider.get());
  }

  public static ForceLoginObserver_Factory create(
      Provider<AppActivationObserver> appActivationObserverProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ForceLoginActivityStarter> forceLoginActivityStarterProvider,
      Provider<UiCoroutineScope> uiCoroutineScopeProvider,
      Provider<UserSessionStore> userSessionStoreProvider) {
    return new ForceLoginObserver_Factory(appActivationObserverProvider, dispatcherProvider, forceLoginActivityStarterProvider, uiCoroutineScopeProvider, userSessionStoreProvider);
  }

  public static ForceLoginObserver newInstance(AppActivationObserver appActivationObserver,
      DispatcherProvider dispatcherProvider,
      ForceLoginActivityStarter forceLoginActivityStarter, UiCoroutineScope uiCoroutineScope,
      UserSessionStore userSessionStore) {
    // Arguments reach the constructor in the order newInstance receives them, and each has a
    // distinct type, so a mismatch fails to compile.
    return new ForceLoginObserver(appActivationObserver, dispatcherProvider, forceLoginActivityStarter, uiCoroutineScope, userSessionStore);
  }
}
