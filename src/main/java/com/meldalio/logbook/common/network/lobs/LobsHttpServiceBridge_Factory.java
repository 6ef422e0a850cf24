package com.meldalio.logbook.common.network.lobs;

import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance;

import zt.d_2;
import zt.g_2;

/**
 * Pairs the user-scoped LobsHttpService with its BridgeInstance to build a new
 * LobsHttpServiceBridge on each get.
 */
public final class LobsHttpServiceBridge_Factory implements d_2 {
  private final g_2 userScopedInstanceProvider;

  private final g_2 bridgeInstanceProvider;

  private LobsHttpServiceBridge_Factory(
      g_2 userScopedInstanceProvider,
      g_2 bridgeInstanceProvider) {
    this.userScopedInstanceProvider = userScopedInstanceProvider;
    this.bridgeInstanceProvider = bridgeInstanceProvider;
  }

  public static LobsHttpServiceBridge_Factory create(
      g_2 userScopedInstanceProvider,
      g_2 bridgeInstanceProvider) {
    return new LobsHttpServiceBridge_Factory(userScopedInstanceProvider, bridgeInstanceProvider);
  }

  public static LobsHttpServiceBridge newInstance(LobsHttpService userScopedInstance,
      BridgeInstance<LobsHttpService> bridgeInstance) {
    return new LobsHttpServiceBridge(userScopedInstance, bridgeInstance);
  }

  @Override
  public LobsHttpServiceBridge get() {
    // BridgeInstance is cast without its type argument. A wrong type argument is not caught here
    // and only fails where the bridge reads the instance.
    return newInstance((LobsHttpService) userScopedInstanceProvider.get(),
        (BridgeInstance) bridgeInstanceProvider.get());
  }
}
