/*
 * Builds CgmRevocationNotifierUserServiceBridge objects from two providers with the same type
 * parameter. One yields a CgmRevocationNotifierUserService and the other a BridgeInstance of that
 * service. get() resolves both and hands them to newInstance.
 */
package com.meldalio.logbook.feature.cgm.generic.revocation;

import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CgmRevocationNotifierUserServiceBridge_Factory implements Factory<CgmRevocationNotifierUserServiceBridge> {
  /**
   * Stored unresolved; in get() this provider is asked before the bridge instance provider.
   */
  private final Provider<CgmRevocationNotifierUserService> userScopedInstanceProvider;

  /**
   * Typed to the same service as the provider above, so both constructor arguments agree on
   * CgmRevocationNotifierUserService.
   */
  private final Provider<BridgeInstance<CgmRevocationNotifierUserService>> bridgeInstanceProvider;

  private CgmRevocationNotifierUserServiceBridge_Factory(
      Provider<CgmRevocationNotifierUserService> userScopedInstanceProvider,
      Provider<BridgeInstance<CgmRevocationNotifierUserService>> bridgeInstanceProvider) {
    this.userScopedInstanceProvider = userScopedInstanceProvider;
    this.bridgeInstanceProvider = bridgeInstanceProvider;
  }

  @Override
  public CgmRevocationNotifierUserServiceBridge get() {
    return newInstance(userScopedInstanceProvider.get(), bridgeInstanceProvider.get());
  }

  public static CgmRevocationNotifierUserServiceBridge_Factory create(
      Provider<CgmRevocationNotifierUserService> userScopedInstanceProvider,
      Provider<BridgeInstance<CgmRevocationNotifierUserService>> bridgeInstanceProvider) {
    return new CgmRevocationNotifierUserServiceBridge_Factory(userScopedInstanceProvider, bridgeInstanceProvider);
  }

  /**
   * Direct construction path used by get(); callers with both values already resolved can skip the
   * factory.
   */
  public static CgmRevocationNotifierUserServiceBridge newInstance(
      CgmRevocationNotifierUserService userScopedInstance,
      BridgeInstance<CgmRevocationNotifierUserService> bridgeInstance) {
    return new CgmRevocationNotifierUserServiceBridge(userScopedInstance, bridgeInstance);
  }
}
