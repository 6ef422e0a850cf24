/*
 * Builds ShouldShowDawnSwitchUseCaseBridge objects for Dagger by pairing a
 * ShouldShowDawnSwitchUseCase with a BridgeInstance typed to that same use case. The factory holds
 * only the two providers. Each get resolves both and passes them to newInstance, which constructs
 * a new bridge every time.
 */
package com.meldalio.logbook.feature.dawnswitch;

import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShouldShowDawnSwitchUseCaseBridge_Factory implements Factory<ShouldShowDawnSwitchUseCaseBridge> {
  /**
   * Provides the use case that goes first to the bridge constructor, as its userScopedInstance
   * argument.
   */
  private final Provider<ShouldShowDawnSwitchUseCase> userScopedInstanceProvider;

  private final Provider<BridgeInstance<ShouldShowDawnSwitchUseCase>> bridgeInstanceProvider;

  private ShouldShowDawnSwitchUseCaseBridge_Factory(
      Provider<ShouldShowDawnSwitchUseCase> userScopedInstanceProvider,
      Provider<BridgeInstance<ShouldShowDawnSwitchUseCase>> bridgeInstanceProvider) {
    this.userScopedInstanceProvider = userScopedInstanceProvider;
    this.bridgeInstanceProvider = bridgeInstanceProvider;
  }

  public static ShouldShowDawnSwitchUseCaseBridge_Factory create(
      Provider<ShouldShowDawnSwitchUseCase> userScopedInstanceProvider,
      Provider<BridgeInstance<ShouldShowDawnSwitchUseCase>> bridgeInstanceProvider) {
    return new ShouldShowDawnSwitchUseCaseBridge_Factory(userScopedInstanceProvider, bridgeInstanceProvider);
  }

  public static ShouldShowDawnSwitchUseCaseBridge newInstance(
      ShouldShowDawnSwitchUseCase userScopedInstance,
      BridgeInstance<ShouldShowDawnSwitchUseCase> bridgeInstance) {
    return new ShouldShowDawnSwitchUseCaseBridge(userScopedInstance, bridgeInstance);
  }

  @Override
  public ShouldShowDawnSwitchUseCaseBridge get() {
    // The use case is requested before the bridge instance, following Java's left-to-right
    // argument evaluation; if it throws, the bridge instance is never requested.
    return newInstance(userScopedInstanceProvider.get(), bridgeInstanceProvider.get());
  }
}
