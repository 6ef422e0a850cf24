/*
 * Builds LobsHttpServiceBridge objects for Dagger from two providers: one for the user-scoped
 * LobsHttpService and one for a BridgeInstance typed to that service. create only stores the
 * providers. Both are read on each get call, user-scoped instance first and bridge instance
 * second, and passed to newInstance.
 */
package com.meldalio.logbook.common.network.lobs;

import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LobsHttpServiceBridge_Factory implements Factory {
  private final Provider userScopedInstanceProvider;

  private final Provider bridgeInstanceProvider;

  private LobsHttpServiceBridge_Factory(
      Provider userScopedInstanceProvider,
      Provider bridgeInstanceProvider) {
    this.userScopedInstanceProvider = userScopedInstanceProvider;
    this.bridgeInstanceProvider = bridgeInstanceProvider;
  }

  public static LobsHttpServiceBridge_Factory create(
      Provider userScopedInstanceProvider,
      Provider bridgeInstanceProvider) {
    return new LobsHttpServiceBridge_Factory(userScopedInstanceProvider, bridgeInstanceProvider);
  }

  public static LobsHttpServiceBridge newInstance(LobsHttpService userScopedInstance,
      BridgeInstance<LobsHttpService> bridgeInstance) {
    return new LobsHttpServiceBridge(userScopedInstance, bridgeInstance);
  }

  @Override
  public LobsHttpServiceBridge get() {
    // The bridge instance is cast to the raw BridgeInstance type, so its LobsHttpService type
    // argument is not checked at this point.
    return newInstance((LobsHttpService) userScopedInstanceProvider.get(),
        (BridgeInstance) bridgeInstanceProvider.get());
  }
}
