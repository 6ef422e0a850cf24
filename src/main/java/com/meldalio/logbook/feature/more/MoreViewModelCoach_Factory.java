package com.meldalio.logbook.feature.more;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.resources.tools.ResourceProvider;

import Ic.a_2;

import xc.d_2;

/**
 * Builds a new MoreViewModelCoach on every get() call. It keeps no instance of its own, so any
 * sharing depends on what the three fields return.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MoreViewModelCoach_Factory implements d_2<MoreViewModelCoach> {
  private final a_2<EnabledFeatureProvider> enabledFeatureProvider;

  private final a_2<ResourceProvider> resourceProvider;

  private final a_2<ObserveMoreCoachInfoUseCase> observeMoreCoachInfoProvider;

  public MoreViewModelCoach_Factory(
      a_2<EnabledFeatureProvider> enabledFeatureProvider,
      a_2<ResourceProvider> resourceProvider,
      a_2<ObserveMoreCoachInfoUseCase> observeMoreCoachInfoProvider) {
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.resourceProvider = resourceProvider;
    this.observeMoreCoachInfoProvider = observeMoreCoachInfoProvider;
  }

  @Override
  public MoreViewModelCoach get() {
    // The three fields are read in constructor order each time. If one throws, no view model is
    // built.
    return newInstance(enabledFeatureProvider.get(), resourceProvider.get(), observeMoreCoachInfoProvider.get());
  }

  public static MoreViewModelCoach_Factory create(
      a_2<EnabledFeatureProvider> enabledFeatureProvider,
      a_2<ResourceProvider> resourceProvider,
      a_2<ObserveMoreCoachInfoUseCase> observeMoreCoachInfoProvider) {
    return new MoreViewModelCoach_Factory(enabledFeatureProvider, resourceProvider, observeMoreCoachInfoProvider);
  }

  // Lets a caller that already holds the three dependencies build the view model without a factory
  // instance.
  public static MoreViewModelCoach newInstance(EnabledFeatureProvider enabledFeatureProvider,
      ResourceProvider resourceProvider, ObserveMoreCoachInfoUseCase observeMoreCoachInfo) {
    return new MoreViewModelCoach(enabledFeatureProvider, resourceProvider, observeMoreCoachInfo);
  }
}
