/*
 * Produces the AgpResourceProvider.SimplifiedSettings value from an IsAgpEnabledUseCase and a
 * ResourceProvider. The get method resolves both providers and calls the static
 * providesAgpSimplifiedSettingsResourceProvider. That method delegates to
 * AgpColorsModule.Companion and rejects null. Unlike the plain Settings value, this one also takes
 * a ResourceProvider.
 */
package com.meldalio.logbook.product.di.common;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

import com.meldalio.logbook.common.agpcolors.AgpResourceProvider;
import com.meldalio.logbook.common.agpcolors.IsAgpEnabledUseCase;
import com.meldalio.resources.tools.ResourceProvider;

public final class AgpColorsModule_Companion_ProvidesAgpSimplifiedSettingsResourceProviderFactory implements Factory<AgpResourceProvider.SimplifiedSettings> {
  private final Provider<IsAgpEnabledUseCase> isAgpEnabledUseCaseProvider;

  /**
   * Supplies the ResourceProvider argument, and is resolved only inside get.
   */
  private final Provider<ResourceProvider> resourceProvider;

  public AgpColorsModule_Companion_ProvidesAgpSimplifiedSettingsResourceProviderFactory(
      Provider<IsAgpEnabledUseCase> isAgpEnabledUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.isAgpEnabledUseCaseProvider = isAgpEnabledUseCaseProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public AgpResourceProvider.SimplifiedSettings get() {
    // The use case is resolved before the resource provider, matching the parameter order of the
    // static method; both are fetched on every call.
    return providesAgpSimplifiedSettingsResourceProvider(isAgpEnabledUseCaseProvider.get(), resourceProvider.get());
  }

  public static AgpColorsModule_Companion_ProvidesAgpSimplifiedSettingsResourceProviderFactory create(
      Provider<IsAgpEnabledUseCase> isAgpEnabledUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new AgpColorsModule_Companion_ProvidesAgpSimplifiedSettingsResourceProviderFactory(isAgpEnabledUseCaseProvider, resourceProvider);
  }

  public static AgpResourceProvider.SimplifiedSettings providesAgpSimplifiedSettingsResourceProvider(
      IsAgpEnabledUseCase isAgpEnabledUseCase, ResourceProvider resourceProvider) {
    AgpResourceProvider.SimplifiedSettings settings = AgpColorsModule.Companion.providesAgpSimplifiedSettingsResourceProvider(isAgpEnabledUseCase, resourceProvider);
    // A null SimplifiedSettings fails here with a NullPointerException.
    Preconditions.checkNotNullFromProvides(settings);
    return settings;
  }
}
