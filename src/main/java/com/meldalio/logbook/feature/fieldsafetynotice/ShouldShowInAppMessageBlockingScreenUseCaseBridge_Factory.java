/*
 * Builds ShouldShowInAppMessageBlockingScreenUseCaseBridge objects for Dagger. The factory holds
 * two providers: one for the use case itself and one for a BridgeInstance wrapping that same use
 * case type. get reads both, the use case first, and passes them to newInstance, which calls the
 * bridge constructor.
 */
package com.meldalio.logbook.feature.fieldsafetynotice;

import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShouldShowInAppMessageBlockingScreenUseCaseBridge_Factory implements Factory<ShouldShowInAppMessageBlockingScreenUseCaseBridge> {
  /**
   * Read on every get call, so each bridge receives whatever use case instance this provider
   * returns at that moment.
   */
  private final Provider<ShouldShowInAppMessageBlockingScreenUseCase> userScopedInstanceProvider;

  private final Provider<BridgeInstance<ShouldShowInAppMessageBlockingScreenUseCase>> bridgeInstanceProvider;

  private ShouldShowInAppMessageBlockingScreenUseCaseBridge_Factory(
      Provider<ShouldShowInAppMessageBlockingScreenUseCase> userScopedInstanceProvider,
      Provider<BridgeInstance<ShouldShowInAppMessageBlockingScreenUseCase>> bridgeInstanceProvider) {
    this.userScopedInstanceProvider = userScopedInstanceProvider;
    this.bridgeInstanceProvider = bridgeInstanceProvider;
  }

  @Override
  public ShouldShowInAppMessageBlockingScreenUseCaseBridge get() {
    // The two values come from separate providers, and nothing here checks that the use case and
    // the one held by the BridgeInstance are related.
    return newInstance(userScopedInstanceProvider.get(), bridgeInstanceProvider.get());
  }

  public static ShouldShowInAppMessageBlockingScreenUseCaseBridge_Factory create(
      Provider<ShouldShowInAppMessageBlockingScreenUseCase> userScopedInstanceProvider,
      Provider<BridgeInstance<ShouldShowInAppMessageBlockingScreenUseCase>> bridgeInstanceProvider) {
    return new ShouldShowInAppMessageBlockingScreenUseCaseBridge_Factory(userScopedInstanceProvider, bridgeInstanceProvider);
  }

  public static ShouldShowInAppMessageBlockingScreenUseCaseBridge newInstance(
      ShouldShowInAppMessageBlockingScreenUseCase userScopedInstance,
      BridgeInstance<ShouldShowInAppMessageBlockingScreenUseCase> bridgeInstance) {
    return new ShouldShowInAppMessageBlockingScreenUseCaseBridge(userScopedInstance, bridgeInstance);
  }
}
