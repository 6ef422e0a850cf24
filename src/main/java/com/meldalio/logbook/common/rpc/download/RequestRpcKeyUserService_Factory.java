/*
 * Builds RequestRpcKeyUserService objects from three injected collaborators: an app activation
 * observer, a key utility and a user session provider. Each get() asks the three stored providers
 * in that order and hands the cast results to newInstance(), which runs the constructor. create()
 * only stores the providers and checks nothing.
 */
package com.meldalio.logbook.common.rpc.download;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.logbook.common.rpc.api.key.KeyUtil;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RequestRpcKeyUserService_Factory implements Factory {
  private final Provider appActivationObserverProvider;

  private final Provider keyUtilProvider;

  private final Provider userSessionProvider;

  /**
   * All three parameters share one raw type, so swapped arguments still compile, and their order
   * must match create() and the casts in get().
   */
  private RequestRpcKeyUserService_Factory(
      Provider appActivationObserverProvider,
      Provider keyUtilProvider, Provider userSessionProvider) {
    this.appActivationObserverProvider = appActivationObserverProvider;
    this.keyUtilProvider = keyUtilProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public RequestRpcKeyUserService get() {
    // Every provider is called again on each get(), so whether services share these objects
    // depends on how the providers were bound.
    return newInstance((AppActivationObserver) appActivationObserverProvider.get(), (KeyUtil) keyUtilProvider.get(), (UserSessionProvider) userSessionProvider.get());
  }

  public static RequestRpcKeyUserService_Factory create(
      Provider appActivationObserverProvider,
      Provider keyUtilProvider, Provider userSessionProvider) {
    return new RequestRpcKeyUserService_Factory(appActivationObserverProvider, keyUtilProvider, userSessionProvider);
  }

  public static RequestRpcKeyUserService newInstance(AppActivationObserver appActivationObserver,
      KeyUtil keyUtil, UserSessionProvider userSessionProvider) {
    return new RequestRpcKeyUserService(appActivationObserver, keyUtil, userSessionProvider);
  }
}
