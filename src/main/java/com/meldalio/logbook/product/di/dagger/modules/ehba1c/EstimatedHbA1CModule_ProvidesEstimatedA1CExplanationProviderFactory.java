/*
 * Assembles an EstimatedA1CExplanationProvider from an A1cResourceFormatter, a Markdown instance
 * and a LinkFormatter, and leaves the construction to EstimatedHbA1CModule. The three providers
 * are stored at construction. Each get() resolves all three in field order and then calls the
 * module through the static method. Because the formatter comes from a provider, this factory
 * relies on whatever supplies A1cResourceFormatter in the same graph.
 */
package com.meldalio.logbook.product.di.dagger.modules.ehba1c;

import com.meldalio.logbook.common.estimatedhba1c.A1cResourceFormatter;
import com.meldalio.logbook.common.estimatedhba1c.android.EstimatedA1CExplanationProvider;
import com.meldalio.logbook.common.resources.tools.LinkFormatter;
import com.meldalio.markup.markdown.Markdown;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EstimatedHbA1CModule_ProvidesEstimatedA1CExplanationProviderFactory implements Factory<EstimatedA1CExplanationProvider> {
  private final EstimatedHbA1CModule module;

  /**
   * Despite its name, this field yields an A1cResourceFormatter, not a ResourceProvider. get()
   * passes its value as the a1cResourceFormatter argument.
   */
  private final Provider<A1cResourceFormatter> resourceProvider;

  private final Provider<Markdown> markdownProvider;

  private final Provider<LinkFormatter> linkFormatterProvider;

  public EstimatedHbA1CModule_ProvidesEstimatedA1CExplanationProviderFactory(
      EstimatedHbA1CModule module, Provider<A1cResourceFormatter> resourceProvider,
      Provider<Markdown> markdownProvider, Provider<LinkFormatter> linkFormatterProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
    this.markdownProvider = markdownProvider;
    this.linkFormatterProvider = linkFormatterProvider;
  }

  @Override
  public EstimatedA1CExplanationProvider get() {
    return providesEstimatedA1CExplanationProvider(module, resourceProvider.get(), markdownProvider.get(), linkFormatterProvider.get());
  }

  public static EstimatedHbA1CModule_ProvidesEstimatedA1CExplanationProviderFactory create(
      EstimatedHbA1CModule module, Provider<A1cResourceFormatter> resourceProvider,
      Provider<Markdown> markdownProvider, Provider<LinkFormatter> linkFormatterProvider) {
    return new EstimatedHbA1CModule_ProvidesEstimatedA1CExplanationProviderFactory(module, resourceProvider, markdownProvider, linkFormatterProvider);
  }

  public static EstimatedA1CExplanationProvider providesEstimatedA1CExplanationProvider(
      EstimatedHbA1CModule instance, A1cResourceFormatter a1cResourceFormatter, Markdown markdown,
      LinkFormatter linkFormatter) {
    // A null from the module becomes a NullPointerException here, so consumers can rely on a
    // non-null explanation provider.
    return Preconditions.checkNotNullFromProvides(instance.providesEstimatedA1CExplanationProvider(a1cResourceFormatter, markdown, linkFormatter));
  }
}
