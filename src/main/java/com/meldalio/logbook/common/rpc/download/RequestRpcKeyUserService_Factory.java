package com.meldalio.logbook.common.rpc.download;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.logbook.common.rpc.api.key.KeyUtil;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import zt.d_2;
import zt.g_2;

public final class RequestRpcKeyUserService_Factory implements d_2 {
  private final g_2 appActivationObserverProvider;

  private final g_2 keyUtilProvider;

  private final g_2 userSessionProvider;

  private RequestRpcKeyUserService_Factory(
      g_2 appActivationObserverProvider,
      g_2 keyUtilProvider, g_2 userSessionProvider) {
    this.appActivationObserverProvider = appActivationObserverProvider;
    this.keyUtilProvider = keyUtilProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public RequestRpcKeyUserService get() {
    // All three providers are queried on every call, in argument order. Each result is cast to its
    // parameter type, and a mismatch throws ClassCastException before the service is constructed.
    return newInstance((AppActivationObserver) appActivationObserverProvider.get(), (KeyUtil) keyUtilProvider.get(), (UserSessionProvider) userSessionProvider.get());
  }

  public static RequestRpcKeyUserService_Factory create(
      g_2 appActivationObserverProvider,
      g_2 keyUtilProvider, g_2 userSessionProvider) {
    return new RequestRpcKeyUserService_Factory(appActivationObserverProvider, keyUtilProvider, userSessionProvider);
  }

  /**
   * Builds the service without providers, passing the arguments straight to the constructor in the
   * same order.
   */
  public static RequestRpcKeyUserService newInstance(AppActivationObserver appActivationObserver,
      KeyUtil keyUtil, UserSessionProvider userSessionProvider) {
    return new RequestRpcKeyUserService(appActivationObserver, keyUtil, userSessionProvider);
  }
}
