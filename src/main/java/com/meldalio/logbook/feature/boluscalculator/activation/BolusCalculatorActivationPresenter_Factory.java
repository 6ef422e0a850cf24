/*
 * Creates BolusCalculatorActivationPresenter objects for Dagger, each built around a
 * ResourceProvider; the factory keeps only the Provider and resolves it on each get, so every
 * presenter gets whatever that binding returns at that moment.
 */
package com.meldalio.logbook.feature.boluscalculator.activation;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BolusCalculatorActivationPresenter_Factory implements Factory<BolusCalculatorActivationPresenter> {
  private final Provider<ResourceProvider> resourceProvider;

  public BolusCalculatorActivationPresenter_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public BolusCalculatorActivationPresenter get() {
    return newInstance(resourceProvider.get());
  }

  public static BolusCalculatorActivationPresenter_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new BolusCalculatorActivationPresenter_Factory(resourceProvider);
  }

  /**
   * Builds the presenter straight from a ResourceProvider the caller already has, with no Provider
   * lookup.
   */
  public static BolusCalculatorActivationPresenter newInstance(ResourceProvider resourceProvider) {
    return new BolusCalculatorActivationPresenter(resourceProvider);
  }
}
