package com.meldalio.android.domain.user.valueChangeHandler;

import com.meldalio.logbook.common.agpcolors.onboarding.HypoNormalizerUseCase;
import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance;

import yt.b_2;

import zt.g_2;

/**
 * Sets the hypoNormalizerBridge field on an existing BloodGlucoseUnitChangeHandler.
 */
public final class BloodGlucoseUnitChangeHandler_MembersInjector implements b_2 {
  private final g_2 hypoNormalizerBridgeProvider;

  private BloodGlucoseUnitChangeHandler_MembersInjector(g_2 hypoNormalizerBridgeProvider) {
    this.hypoNormalizerBridgeProvider = hypoNormalizerBridgeProvider;
  }

  public static b_2 create(g_2 hypoNormalizerBridgeProvider) {
    return new BloodGlucoseUnitChangeHandler_MembersInjector(hypoNormalizerBridgeProvider);
  }

  public static void injectHypoNormalizerBridge(BloodGlucoseUnitChangeHandler instance,
      BridgeInstance<HypoNormalizerUseCase> hypoNormalizerBridge) {
    instance.hypoNormalizerBridge = hypoNormalizerBridge;
  }

  @Override
  public void injectMembers(Object instance) {
    // Any other instance type throws ClassCastException.
    injectMembers((BloodGlucoseUnitChangeHandler) instance);
  }

  public void injectMembers(BloodGlucoseUnitChangeHandler instance) {
    // hypoNormalizerBridgeProvider.get() runs on every call. Its result is cast to the raw
    // BridgeInstance, so its type argument is not checked.
    injectHypoNormalizerBridge(instance, (BridgeInstance) hypoNormalizerBridgeProvider.get());
  }
}
