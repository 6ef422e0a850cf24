/*
 * Produces the AgpResourceProvider.Graph value from an IsAgpEnabledUseCase and a ResourceProvider.
 * The get method resolves the use case and then the resource provider, and passes both to the
 * static providesAgpGraphResourceProvider. That method calls AgpColorsModule.Companion and refuses
 * a null result. The factory holds only the two providers, so each get builds its arguments
 * afresh.
 */
package com.meldalio.logbook.product.di.common;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

import com.meldalio.logbook.common.agpcolors.AgpResourceProvider;
import com.meldalio.logbook.common.agpcolors.IsAgpEnabledUseCase;
import com.meldalio.resources.tools.ResourceProvider;

public final class AgpColorsModule_Companion_ProvidesAgpGraphResourceProviderFactory implements Factory<AgpResourceProvider.Graph> {
  private final Provider<IsAgpEnabledUseCase> isAgpEnabledUseCaseProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public AgpColorsModule_Companion_ProvidesAgpGraphResourceProviderFactory(
      Provider<IsAgpEnabledUseCase> isAgpEnabledUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.isAgpEnabledUseCaseProvider = isAgpEnabledUseCaseProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public AgpResourceProvider.Graph get() {
    // Argument order must match the companion method, with the use case first and the resource
    // provider second.
    return providesAgpGraphResourceProvider(isAgpEnabledUseCaseProvider.get(), resourceProvider.get());
  }

  public static AgpColorsModule_Companion_ProvidesAgpGraphResourceProviderFactory create(
      Provider<IsAgpEnabledUseCase> isAgpEnabledUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new AgpColorsModule_Companion_ProvidesAgpGraphResourceProviderFactory(isAgpEnabledUseCaseProvider, resourceProvider);
  }

  public static AgpResourceProvider.Graph providesAgpGraphResourceProvider(
      IsAgpEnabledUseCase isAgpEnabledUseCase, ResourceProvider resourceProvider) {
    AgpResourceProvider.Graph graph = AgpColorsModule.Companion.providesAgpGraphResourceProvider(isAgpEnabledUseCase, resourceProvider);
    // Turns a null Graph into a NullPointerException so injection never receives null.
    Preconditions.checkNotNullFromProvides(graph);
    return graph;
  }
}
