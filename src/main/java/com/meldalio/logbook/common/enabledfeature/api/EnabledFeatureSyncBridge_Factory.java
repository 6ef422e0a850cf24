/*
 * Builds EnabledFeatureSyncBridge objects for Dagger, pairing a user-scoped EnabledFeatureSync
 * with a BridgeInstance over the same interface type. create stores both providers, and each get
 * resolves them and passes the values to newInstance, which calls the bridge constructor.
 */
package com.meldalio.logbook.common.enabledfeature.api;

import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnabledFeatureSyncBridge_Factory implements Factory<EnabledFeatureSyncBridge> {
  private final Provider<EnabledFeatureSync> userScopedInstanceProvider;

  /**
   * Provider of the BridgeInstance parameterized by EnabledFeatureSync, so the bridge and the
   * direct instance share one interface type.
   */
  private final Provider<BridgeInstance<EnabledFeatureSync>> bridgeInstanceProvider;

  private EnabledFeatureSyncBridge_Factory(
      Provider<EnabledFeatureSync> userScopedInstanceProvider,
      Provider<BridgeInstance<EnabledFeatureSync>> bridgeInstanceProvider) {
    this.userScopedInstanceProvider = userScopedInstanceProvider;
    this.bridgeInstanceProvider = bridgeInstanceProvider;
  }

  @Override
  public EnabledFeatureSyncBridge get() {
    // The user-scoped instance is passed first and the bridge instance second, matching the
    // constructor.
    return newInstance(userScopedInstanceProvider.get(), bridgeInstanceProvider.get());
  }

  public static EnabledFeatureSyncBridge_Factory create(
      Provider<EnabledFeatureSync> userScopedInstanceProvider,
      Provider<BridgeInstance<EnabledFeatureSync>> bridgeInstanceProvider) {
    return new EnabledFeatureSyncBridge_Factory(userScopedInstanceProvider, bridgeInstanceProvider);
  }

  public static EnabledFeatureSyncBridge newInstance(EnabledFeatureSync userScopedInstance,
      BridgeInstance<EnabledFeatureSync> bridgeInstance) {
    return new EnabledFeatureSyncBridge(userScopedInstance, bridgeInstance);
  }
}
