/*
 * Dagger factory for CardRefreshBridge, which pairs a user-scoped CardRefresh with a
 * BridgeInstance typed to CardRefresh. create captures both providers, and get resolves each on
 * every call and passes them to newInstance, which callers can also use directly when both
 * dependencies are already resolved.
 */
package com.meldalio.logbook.common;

import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CardRefreshBridge_Factory implements Factory {
  private final Provider userScopedInstanceProvider;

  private final Provider bridgeInstanceProvider;

  private CardRefreshBridge_Factory(Provider userScopedInstanceProvider,
      Provider bridgeInstanceProvider) {
    this.userScopedInstanceProvider = userScopedInstanceProvider;
    this.bridgeInstanceProvider = bridgeInstanceProvider;
  }

  @Override
  public CardRefreshBridge get() {
    // Both providers are resolved on every get call, in argument order, and their untyped results
    // are cast; a mismatched binding surfaces here as ClassCastException.
    return newInstance((CardRefresh) userScopedInstanceProvider.get(),
        (BridgeInstance) bridgeInstanceProvider.get());
  }

  public static CardRefreshBridge_Factory create(Provider userScopedInstanceProvider,
      Provider bridgeInstanceProvider) {
    return new CardRefreshBridge_Factory(userScopedInstanceProvider, bridgeInstanceProvider);
  }

  public static CardRefreshBridge newInstance(CardRefresh userScopedInstance,
      BridgeInstance<CardRefresh> bridgeInstance) {
    return new CardRefreshBridge(userScopedInstance, bridgeInstance);
  }
}
