/*
 * Builds a ResourceProvider for Dagger from the module's providesResourceProvider method. It feeds
 * that method a Markdown value taken from the injected provider at the moment the value is
 * requested.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware;

import com.meldalio.markup.markdown.Markdown;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CgmGroundControlModule_ProvidesResourceProviderFactory implements Factory {
  private final CgmGroundControlModule module;

  /**
   * get() reads this provider on every call and casts the result to Markdown, so a provider of
   * another type fails with a ClassCastException only at that point.
   */
  private final Provider markdownProvider;

  private CgmGroundControlModule_ProvidesResourceProviderFactory(CgmGroundControlModule module,
      Provider markdownProvider) {
    this.module = module;
    this.markdownProvider = markdownProvider;
  }

  public static CgmGroundControlModule_ProvidesResourceProviderFactory create(
      CgmGroundControlModule module, Provider markdownProvider) {
    return new CgmGroundControlModule_ProvidesResourceProviderFactory(module, markdownProvider);
  }

  public static ResourceProvider providesResourceProvider(CgmGroundControlModule instance,
      Markdown markdown) {
    ResourceProvider provider = instance.providesResourceProvider(markdown);
    // Fails fast with a NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }

  @Override
  public ResourceProvider get() {
    return providesResourceProvider(module, (Markdown) markdownProvider.get());
  }
}
