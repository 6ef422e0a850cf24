/*
 * Assembles a SystemLocaleResourceProvider from a Context, a Markdown and a SystemLocaleProvider.
 * get() reads the three stored providers in that order, casts each value, and passes them to the
 * ResourceProviderModule companion. A null result makes Preconditions.checkNotNull throw. No value
 * is kept between calls, so each get() asks all three providers and the companion afresh.
 */
package com.meldalio.logbook.product.di.shared;

import android.content.Context;

import com.meldalio.logbook.common.forceltr.SystemLocaleProvider;
import com.meldalio.logbook.common.forceltr.SystemLocaleResourceProvider;
import com.meldalio.markup.markdown.Markdown;

import dagger.internal.Provider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ResourceProviderModule_Companion_ProvidesDefaultLocaleResourceProviderFactory implements Factory {
  private final Provider contextProvider;

  /**
   * get() casts this value to Markdown.
   */
  private final Provider markdownProvider;

  /**
   * Although its name matches the produced type, this field supplies the SystemLocaleProvider
   * input, not the result; get() casts its value to SystemLocaleProvider.
   */
  private final Provider systemLocaleResourceProvider;

  private ResourceProviderModule_Companion_ProvidesDefaultLocaleResourceProviderFactory(
      Provider contextProvider, Provider markdownProvider,
      Provider systemLocaleResourceProvider) {
    this.contextProvider = contextProvider;
    this.markdownProvider = markdownProvider;
    this.systemLocaleResourceProvider = systemLocaleResourceProvider;
  }

  /**
   * The three Provider arguments are positional and untyped, so they must come in constructor
   * order: context, markdown, locale provider. A swap compiles and fails only at the casts in
   * get().
   */
  public static ResourceProviderModule_Companion_ProvidesDefaultLocaleResourceProviderFactory create(
      Provider contextProvider, Provider markdownProvider,
      Provider systemLocaleResourceProvider) {
    return new ResourceProviderModule_Companion_ProvidesDefaultLocaleResourceProviderFactory(contextProvider, markdownProvider, systemLocaleResourceProvider);
  }

  /**
   * Takes the three inputs directly, with no providers, and still throws NullPointerException on a
   * null result.
   */
  public static SystemLocaleResourceProvider providesDefaultLocaleResourceProvider(Context context,
      Markdown markdown, SystemLocaleProvider systemLocaleResourceProvider) {
    SystemLocaleResourceProvider provider = ResourceProviderModule.Companion.providesDefaultLocaleResourceProvider(context, markdown, systemLocaleResourceProvider);
    Preconditions.checkNotNull(provider);
    return provider;
  }

  @Override
  public SystemLocaleResourceProvider get() {
    return providesDefaultLocaleResourceProvider((Context) contextProvider.get(), (Markdown) markdownProvider.get(),
        (SystemLocaleProvider) systemLocaleResourceProvider.get());
  }
}
