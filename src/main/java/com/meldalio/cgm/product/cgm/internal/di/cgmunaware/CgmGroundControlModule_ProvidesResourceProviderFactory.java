package com.meldalio.cgm.product.cgm.internal.di.cgmunaware;

import com.meldalio.markup.markdown.Markdown;
import com.meldalio.resources.tools.ResourceProvider;

import og.b_2;

import zt.d_2;
import zt.g_2;

public final class CgmGroundControlModule_ProvidesResourceProviderFactory implements d_2 {
  private final CgmGroundControlModule module;

  private final g_2 markdownProvider;

  private CgmGroundControlModule_ProvidesResourceProviderFactory(CgmGroundControlModule module,
      g_2 markdownProvider) {
    this.module = module;
    this.markdownProvider = markdownProvider;
  }

  public static CgmGroundControlModule_ProvidesResourceProviderFactory create(
      CgmGroundControlModule module, g_2 markdownProvider) {
    return new CgmGroundControlModule_ProvidesResourceProviderFactory(module, markdownProvider);
  }

  public static ResourceProvider providesResourceProvider(CgmGroundControlModule instance,
      Markdown markdown) {
    ResourceProvider provider = instance.providesResourceProvider(markdown);
    b_2.j(provider);
    return provider;
  }

  @Override
  public ResourceProvider get() {
    // Markdown is pulled from its provider on every get(), before the module runs, so no earlier
    // Markdown is reused. The cast throws if the provider yields another type.
    return providesResourceProvider(module, (Markdown) markdownProvider.get());
  }
}
