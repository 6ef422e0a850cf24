/*
 * Dagger factory that constructs PrimaryProfileOverrideDndBindingDelegate around a
 * ResourceProvider. create wraps the given Provider, and get pulls a ResourceProvider from it on
 * every call to build a new delegate. newInstance builds one directly from an instance the caller
 * already has.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PrimaryProfileOverrideDndBindingDelegate_Factory implements Factory<PrimaryProfileOverrideDndBindingDelegate> {
  /**
   * The Provider is stored rather than a ResourceProvider, so resolution waits until get is
   * called.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private PrimaryProfileOverrideDndBindingDelegate_Factory(
      Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public PrimaryProfileOverrideDndBindingDelegate get() {
    // A new delegate results from every get call. Reuse of the ResourceProvider is left to the
    // provider.
    return newInstance(resourceProvider.get());
  }

  public static PrimaryProfileOverrideDndBindingDelegate_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new PrimaryProfileOverrideDndBindingDelegate_Factory(resourceProvider);
  }

  public static PrimaryProfileOverrideDndBindingDelegate newInstance(
      ResourceProvider resourceProvider) {
    return new PrimaryProfileOverrideDndBindingDelegate(resourceProvider);
  }
}
