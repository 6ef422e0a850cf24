/*
 * Produces the AgpResourceProvider.Filters value from an IsAgpEnabledUseCase and a
 * ResourceProvider. The get method resolves both providers, use case first, and hands them to the
 * static providesAgpFilterResourceProvider. That method delegates to AgpColorsModule.Companion and
 * throws if the result is null. Callers that already hold both instances can call the static
 * method directly and skip the providers.
 */
package com.meldalio.logbook.product.di.common;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

import com.meldalio.logbook.common.agpcolors.AgpResourceProvider;
import com.meldalio.logbook.common.agpcolors.IsAgpEnabledUseCase;
import com.meldalio.resources.tools.ResourceProvider;

public final class AgpColorsModule_Companion_ProvidesAgpFilterResourceProviderFactory implements Factory<AgpResourceProvider.Filters> {
  private final Provider<IsAgpEnabledUseCase> isAgpEnabledUseCaseProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public AgpColorsModule_Companion_ProvidesAgpFilterResourceProviderFactory(
      Provider<IsAgpEnabledUseCase> isAgpEnabledUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.isAgpEnabledUseCaseProvider = isAgpEnabledUseCaseProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public AgpResourceProvider.Filters get() {
    // Both dependencies are fetched on every call and nothing is cached here, so any sharing of
    // instances depends on the supplied providers.
    return providesAgpFilterResourceProvider(isAgpEnabledUseCaseProvider.get(), resourceProvider.get());
  }

  public static AgpColorsModule_Companion_ProvidesAgpFilterResourceProviderFactory create(
      Provider<IsAgpEnabledUseCase> isAgpEnabledUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new AgpColorsModule_Companion_ProvidesAgpFilterResourceProviderFactory(isAgpEnabledUseCaseProvider, resourceProvider);
  }

  public static AgpResourceProvider.Filters providesAgpFilterResourceProvider(
      IsAgpEnabledUseCase isAgpEnabledUseCase, ResourceProvider resourceProvider) {
    AgpResourceProvider.Filters filters = AgpColorsModule.Companion.providesAgpFilterResourceProvider(isAgpEnabledUseCase, resourceProvider);
    // Rejects a null from the companion method with a NullPointerException.
    Preconditions.checkNotNullFromProvides(filters);
    return filters;
  }
}
