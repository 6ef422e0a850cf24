/*
 * Supplies an EstimatedA1CExplanationProvider by giving a ResourceProvider and a Markdown instance
 * to the module's providesEstimatedA1CExplanationProvider, with both resolved from their providers
 * on each get call and the result null-checked.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.common.estimatedhba1c.android.EstimatedA1CExplanationProvider;
import com.meldalio.markup.markdown.Markdown;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesEstimatedA1CExplanationProviderFactory implements Factory<EstimatedA1CExplanationProvider> {
  private final AppModule module;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Source of the Markdown renderer the module receives alongside the resources.
   */
  private final Provider<Markdown> markdownProvider;

  public AppModule_ProvidesEstimatedA1CExplanationProviderFactory(AppModule module,
      Provider<ResourceProvider> resourceProvider, Provider<Markdown> markdownProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
    this.markdownProvider = markdownProvider;
  }

  @Override
  public EstimatedA1CExplanationProvider get() {
    // Each call resolves both providers anew, so the explanation provider receives whatever
    // instances those providers return at that moment.
    return providesEstimatedA1CExplanationProvider(module, resourceProvider.get(), markdownProvider.get());
  }

  public static AppModule_ProvidesEstimatedA1CExplanationProviderFactory create(AppModule module,
      Provider<ResourceProvider> resourceProvider, Provider<Markdown> markdownProvider) {
    return new AppModule_ProvidesEstimatedA1CExplanationProviderFactory(module, resourceProvider, markdownProvider);
  }

  /**
   * A null value from the module makes checkNotNullFromProvides throw NullPointerException.
   */
  public static EstimatedA1CExplanationProvider providesEstimatedA1CExplanationProvider(
      AppModule instance, ResourceProvider resourceProvider, Markdown markdown) {
    return Preconditions.checkNotNullFromProvides(instance.providesEstimatedA1CExplanationProvider(resourceProvider, markdown));
  }
}
