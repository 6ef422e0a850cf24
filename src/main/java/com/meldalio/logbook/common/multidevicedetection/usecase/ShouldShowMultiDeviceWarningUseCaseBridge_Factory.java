package com.meldalio.logbook.common.multidevicedetection.usecase;

import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance;

import zt.d_2;
import zt.g_2;

/**
 * Pairs the user-scoped use case with its bridge and builds a new
 * ShouldShowMultiDeviceWarningUseCaseBridge on each get().
 */
public final class ShouldShowMultiDeviceWarningUseCaseBridge_Factory implements d_2 {
  private final g_2 userScopedInstanceProvider;

  private final g_2 bridgeInstanceProvider;

  private ShouldShowMultiDeviceWarningUseCaseBridge_Factory(
      g_2 userScopedInstanceProvider,
      g_2 bridgeInstanceProvider) {
    this.userScopedInstanceProvider = userScopedInstanceProvider;
    this.bridgeInstanceProvider = bridgeInstanceProvider;
  }

  @Override
  public ShouldShowMultiDeviceWarningUseCaseBridge get() {
    // The raw BridgeInstance cast cannot check its type argument. The supplied bridge must really
    // hold ShouldShowMultiDeviceWarningUseCase, or the mismatch surfaces later, where its content
    // is used.
    return newInstance((ShouldShowMultiDeviceWarningUseCase) userScopedInstanceProvider.get(), (BridgeInstance) bridgeInstanceProvider.get());
  }

  public static ShouldShowMultiDeviceWarningUseCaseBridge_Factory create(
      g_2 userScopedInstanceProvider,
      g_2 bridgeInstanceProvider) {
    return new ShouldShowMultiDeviceWarningUseCaseBridge_Factory(userScopedInstanceProvider, bridgeInstanceProvider);
  }

  public static ShouldShowMultiDeviceWarningUseCaseBridge newInstance(
      ShouldShowMultiDeviceWarningUseCase userScopedInstance,
      BridgeInstance<ShouldShowMultiDeviceWarningUseCase> bridgeInstance) {
    return new ShouldShowMultiDeviceWarningUseCaseBridge(userScopedInstance, bridgeInstance);
  }
}
