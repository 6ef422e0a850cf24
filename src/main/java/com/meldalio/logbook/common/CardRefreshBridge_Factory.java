package com.meldalio.logbook.common;

import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance;

import zt.d_2;
import zt.g_2;

public final class CardRefreshBridge_Factory implements d_2 {
  private final g_2 userScopedInstanceProvider;

  private final g_2 bridgeInstanceProvider;

  private CardRefreshBridge_Factory(g_2 userScopedInstanceProvider,
      g_2 bridgeInstanceProvider) {
    this.userScopedInstanceProvider = userScopedInstanceProvider;
    this.bridgeInstanceProvider = bridgeInstanceProvider;
  }

  @Override
  public CardRefreshBridge get() {
    // Both providers are read on every call, in this order. The raw BridgeInstance goes where
    // BridgeInstance<CardRefresh> is expected, so its type argument is not checked here.
    return newInstance((CardRefresh) userScopedInstanceProvider.get(),
        (BridgeInstance) bridgeInstanceProvider.get());
  }

  public static CardRefreshBridge_Factory create(g_2 userScopedInstanceProvider,
      g_2 bridgeInstanceProvider) {
    return new CardRefreshBridge_Factory(userScopedInstanceProvider, bridgeInstanceProvider);
  }

  public static CardRefreshBridge newInstance(CardRefresh userScopedInstance,
      BridgeInstance<CardRefresh> bridgeInstance) {
    return new CardRefreshBridge(userScopedInstance, bridgeInstance);
  }
}
