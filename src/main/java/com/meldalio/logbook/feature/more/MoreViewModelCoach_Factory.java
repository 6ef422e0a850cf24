/*
 * Builds MoreViewModelCoach instances for Dagger from three providers. The constructor only stores
 * the providers. Each get call asks every provider for a value and passes them to newInstance, so
 * each call creates a new view model. Whether the dependencies themselves are reused depends on
 * how each provider is scoped. create is the static way to obtain the factory, and newInstance
 * builds the view model from values already resolved.
 */
package com.meldalio.logbook.feature.more;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Provider;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MoreViewModelCoach_Factory implements Factory<MoreViewModelCoach> {
  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ObserveMoreCoachInfoUseCase> observeMoreCoachInfoProvider;

  public MoreViewModelCoach_Factory(
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ObserveMoreCoachInfoUseCase> observeMoreCoachInfoProvider) {
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.resourceProvider = resourceProvider;
    this.observeMoreCoachInfoProvider = observeMoreCoachInfoProvider;
  }

  @Override
  public MoreViewModelCoach get() {
    // The providers are resolved left to right, enabled features, then resources, then the
    // coach-info use case, matching the constructor's parameter order.
    return newInstance(enabledFeatureProvider.get(), resourceProvider.get(), observeMoreCoachInfoProvider.get());
  }

  public static MoreViewModelCoach_Factory create(
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ObserveMoreCoachInfoUseCase> observeMoreCoachInfoProvider) {
    return new MoreViewModelCoach_Factory(enabledFeatureProvider, resourceProvider, observeMoreCoachInfoProvider);
  }

  // Bypasses the providers entirely, so callers must pass already-resolved dependencies.
  public static MoreViewModelCoach newInstance(EnabledFeatureProvider enabledFeatureProvider,
      ResourceProvider resourceProvider, ObserveMoreCoachInfoUseCase observeMoreCoachInfo) {
    return new MoreViewModelCoach(enabledFeatureProvider, resourceProvider, observeMoreCoachInfo);
  }
}
