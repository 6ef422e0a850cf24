/*
 * Supplies PrimaryProfileOverrideDndBindingDelegate objects built from a ResourceProvider. create
 * wraps one provider. Each get() resolves it and passes the result to newInstance, which calls the
 * delegate constructor, so every call returns a new delegate.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.onboarding;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrimaryProfileOverrideDndBindingDelegate_Factory implements Factory<PrimaryProfileOverrideDndBindingDelegate> {
  private final Provider<ResourceProvider> resourceProvider;

  private PrimaryProfileOverrideDndBindingDelegate_Factory(
      Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public PrimaryProfileOverrideDndBindingDelegate get() {
    return newInstance(resourceProvider.get());
  }

  public static PrimaryProfileOverrideDndBindingDelegate_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new PrimaryProfileOverrideDndBindingDelegate_Factory(resourceProvider);
  }

  // Can be called directly when a ResourceProvider is already at hand, bypassing the Provider
  // lookup.
  public static PrimaryProfileOverrideDndBindingDelegate newInstance(
      ResourceProvider resourceProvider) {
    return new PrimaryProfileOverrideDndBindingDelegate(resourceProvider);
  }
}
