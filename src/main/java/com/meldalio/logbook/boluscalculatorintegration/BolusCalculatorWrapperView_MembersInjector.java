/*
 * Sets the resourceProvider field on an existing BolusCalculatorWrapperView, taking the value from
 * a Provider when injectMembers runs.
 */
package com.meldalio.logbook.boluscalculatorintegration;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BolusCalculatorWrapperView_MembersInjector implements MembersInjector<BolusCalculatorWrapperView> {
  private final Provider<ResourceProvider> resourceProvider;

  public BolusCalculatorWrapperView_MembersInjector(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<BolusCalculatorWrapperView> create(
      Provider<ResourceProvider> resourceProvider) {
    return new BolusCalculatorWrapperView_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(BolusCalculatorWrapperView instance) {
    // Each call makes one provider lookup, so injecting the same view twice overwrites the field
    // with the second lookup's result.
    injectResourceProvider(instance, resourceProvider.get());
  }

  public static void injectResourceProvider(BolusCalculatorWrapperView instance,
      ResourceProvider resourceProvider) {
    // The field is written directly, so it must be non-private and reachable from this package.
    instance.resourceProvider = resourceProvider;
  }
}
