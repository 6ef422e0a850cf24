/*
 * Builds ShouldShowMultiDeviceWarningUseCaseBridge objects for Dagger by pairing a
 * ShouldShowMultiDeviceWarningUseCase from one provider with a BridgeInstance from another. Each
 * get call resolves both and passes them to newInstance, which calls the bridge constructor.
 */
package com.meldalio.logbook.common.multidevicedetection.usecase;

import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShouldShowMultiDeviceWarningUseCaseBridge_Factory implements Factory {
  /**
   * Must yield a ShouldShowMultiDeviceWarningUseCase, which get passes as the first constructor
   * argument.
   */
  private final Provider userScopedInstanceProvider;

  private final Provider bridgeInstanceProvider;

  private ShouldShowMultiDeviceWarningUseCaseBridge_Factory(
      Provider userScopedInstanceProvider,
      Provider bridgeInstanceProvider) {
    this.userScopedInstanceProvider = userScopedInstanceProvider;
    this.bridgeInstanceProvider = bridgeInstanceProvider;
  }

  @Override
  public ShouldShowMultiDeviceWarningUseCaseBridge get() {
    // The raw BridgeInstance cast checks only the class, not its
    // ShouldShowMultiDeviceWarningUseCase type argument, since generic arguments are erased at
    // runtime; the call to newInstance is therefore unchecked.
    return newInstance((ShouldShowMultiDeviceWarningUseCase) userScopedInstanceProvider.get(), (BridgeInstance) bridgeInstanceProvider.get());
  }

  public static ShouldShowMultiDeviceWarningUseCaseBridge_Factory create(
      Provider userScopedInstanceProvider,
      Provider bridgeInstanceProvider) {
    return new ShouldShowMultiDeviceWarningUseCaseBridge_Factory(userScopedInstanceProvider, bridgeInstanceProvider);
  }

  public static ShouldShowMultiDeviceWarningUseCaseBridge newInstance(
      ShouldShowMultiDeviceWarningUseCase userScopedInstance,
      BridgeInstance<ShouldShowMultiDeviceWarningUseCase> bridgeInstance) {
    return new ShouldShowMultiDeviceWarningUseCaseBridge(userScopedInstance, bridgeInstance);
  }
}
