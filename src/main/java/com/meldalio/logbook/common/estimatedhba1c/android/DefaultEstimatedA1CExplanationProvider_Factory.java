/*
 * Builds DefaultEstimatedA1CExplanationProvider objects for Dagger from an A1cResourceFormatter, a
 * Markdown instance and a LinkFormatter. create keeps the three providers, and get resolves each
 * in that order and hands them to newInstance, which calls the constructor directly, so code
 * already holding the three values can build one without providers.
 */
package com.meldalio.logbook.common.estimatedhba1c.android;

import com.meldalio.logbook.common.estimatedhba1c.A1cResourceFormatter;
import com.meldalio.logbook.common.resources.tools.LinkFormatter;
import com.meldalio.markup.markdown.Markdown;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultEstimatedA1CExplanationProvider_Factory implements Factory<DefaultEstimatedA1CExplanationProvider> {
  private final Provider<A1cResourceFormatter> a1CResourceFormatterProvider;

  private final Provider<Markdown> markdownProvider;

  private final Provider<LinkFormatter> linkFormatterProvider;

  /**
   * Private so that factory instances come only through create.
   */
  private DefaultEstimatedA1CExplanationProvider_Factory(
      Provider<A1cResourceFormatter> a1CResourceFormatterProvider,
      Provider<Markdown> markdownProvider, Provider<LinkFormatter> linkFormatterProvider) {
    this.a1CResourceFormatterProvider = a1CResourceFormatterProvider;
    this.markdownProvider = markdownProvider;
    this.linkFormatterProvider = linkFormatterProvider;
  }

  @Override
  public DefaultEstimatedA1CExplanationProvider get() {
    // Every call resolves all three providers afresh before building, so this factory caches
    // nothing between calls.
    return newInstance(a1CResourceFormatterProvider.get(), markdownProvider.get(), linkFormatterProvider.get());
  }

  public static DefaultEstimatedA1CExplanationProvider_Factory create(
      Provider<A1cResourceFormatter> a1CResourceFormatterProvider,
      Provider<Markdown> markdownProvider, Provider<LinkFormatter> linkFormatterProvider) {
    return new DefaultEstimatedA1CExplanationProvider_Factory(a1CResourceFormatterProvider, markdownProvider, linkFormatterProvider);
  }

  public static DefaultEstimatedA1CExplanationProvider newInstance(
      A1cResourceFormatter a1CResourceFormatter, Markdown markdown, LinkFormatter linkFormatter) {
    return new DefaultEstimatedA1CExplanationProvider(a1CResourceFormatter, markdown, linkFormatter);
  }
}
