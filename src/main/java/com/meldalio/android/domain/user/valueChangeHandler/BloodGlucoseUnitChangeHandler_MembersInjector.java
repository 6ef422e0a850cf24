/*
 * Sets the hypoNormalizerBridge field of a BloodGlucoseUnitChangeHandler from a dagger Provider
 * that create wraps. Each injectMembers call fetches a value with get and assigns it through the
 * static setter, which writes the field directly.
 */
package com.meldalio.android.domain.user.valueChangeHandler;

import com.meldalio.logbook.common.agpcolors.onboarding.HypoNormalizerUseCase;
import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class BloodGlucoseUnitChangeHandler_MembersInjector implements MembersInjector {
  private final Provider hypoNormalizerBridgeProvider;

  private BloodGlucoseUnitChangeHandler_MembersInjector(Provider hypoNormalizerBridgeProvider) {
    this.hypoNormalizerBridgeProvider = hypoNormalizerBridgeProvider;
  }

  public static MembersInjector create(Provider hypoNormalizerBridgeProvider) {
    return new BloodGlucoseUnitChangeHandler_MembersInjector(hypoNormalizerBridgeProvider);
  }

  public static void injectHypoNormalizerBridge(BloodGlucoseUnitChangeHandler instance,
      BridgeInstance<HypoNormalizerUseCase> hypoNormalizerBridge) {
    instance.hypoNormalizerBridge = hypoNormalizerBridge;
  }

  @Override
  public void injectMembers(Object instance) {
    // The untyped MembersInjector entry point casts here, so an instance of any other type throws
    // ClassCastException.
    injectMembers((BloodGlucoseUnitChangeHandler) instance);
  }

  public void injectMembers(BloodGlucoseUnitChangeHandler instance) {
    // The raw Provider returns Object, so the cast to BridgeInstance is unchecked.
    injectHypoNormalizerBridge(instance, (BridgeInstance) hypoNormalizerBridgeProvider.get());
  }
}
