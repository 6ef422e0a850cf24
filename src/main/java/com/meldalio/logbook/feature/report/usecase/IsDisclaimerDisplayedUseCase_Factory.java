/*
 * Lets Dagger build IsDisclaimerDisplayedUseCase from a single enabled-feature source: create()
 * wraps the Provider, and get() resolves it and builds the use case.
 */
package com.meldalio.logbook.feature.report.usecase;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds an IsDisclaimerDisplayedUseCase from one Provider field. That field is read again on every
 * get() call.
 */
public final class IsDisclaimerDisplayedUseCase_Factory implements Factory {
  private final Provider enabledFeatureProvider;

  private IsDisclaimerDisplayedUseCase_Factory(
      Provider enabledFeatureProvider) {
    this.enabledFeatureProvider = enabledFeatureProvider;
  }

  @Override
  public IsDisclaimerDisplayedUseCase get() {
    // A Provider whose value is not an EnabledFeatureProvider throws ClassCastException here, not
    // in create().
    return newInstance((EnabledFeatureProvider) enabledFeatureProvider.get());
  }

  public static IsDisclaimerDisplayedUseCase_Factory create(
      Provider enabledFeatureProvider) {
    // Each call makes a separate factory; none is shared, unlike the dependency-free use case
    // factories.
    return new IsDisclaimerDisplayedUseCase_Factory(enabledFeatureProvider);
  }

  public static IsDisclaimerDisplayedUseCase newInstance(
      EnabledFeatureProvider enabledFeatureProvider) {
    return new IsDisclaimerDisplayedUseCase(enabledFeatureProvider);
  }
}
