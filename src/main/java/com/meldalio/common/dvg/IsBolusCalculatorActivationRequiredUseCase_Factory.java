/*
 * Creates IsBolusCalculatorActivationRequiredUseCase through its constructor, feeding it an
 * EnabledFeatureProvider and a ProStore resolved from their providers. get() builds a fresh use
 * case on every call, while newInstance lets callers that already hold both dependencies construct
 * one without providers. No null check is applied, since a constructor call cannot return null.
 */
package com.meldalio.common.dvg;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.pro.ProStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsBolusCalculatorActivationRequiredUseCase_Factory implements Factory<IsBolusCalculatorActivationRequiredUseCase> {
  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<ProStore> proStoreProvider;

  public IsBolusCalculatorActivationRequiredUseCase_Factory(
      Provider<EnabledFeatureProvider> enabledFeatureProvider, Provider<ProStore> proStoreProvider) {
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.proStoreProvider = proStoreProvider;
  }

  @Override
  public IsBolusCalculatorActivationRequiredUseCase get() {
    // Both providers are read on each call, and the use case keeps whatever objects they return at
    // that time.
    return newInstance(enabledFeatureProvider.get(), proStoreProvider.get());
  }

  public static IsBolusCalculatorActivationRequiredUseCase_Factory create(
      Provider<EnabledFeatureProvider> enabledFeatureProvider, Provider<ProStore> proStoreProvider) {
    return new IsBolusCalculatorActivationRequiredUseCase_Factory(enabledFeatureProvider, proStoreProvider);
  }

  public static IsBolusCalculatorActivationRequiredUseCase newInstance(
      EnabledFeatureProvider enabledFeatureProvider, ProStore proStore) {
    return new IsBolusCalculatorActivationRequiredUseCase(enabledFeatureProvider, proStore);
  }
}
