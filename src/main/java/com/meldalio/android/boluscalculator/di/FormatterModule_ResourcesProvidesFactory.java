package com.meldalio.android.boluscalculator.di;

import android.content.Context;

import com.meldalio.android.boluscalculator.common.resources.ResourceProvider;

import og.b_2;

import zt.d_2;
import zt.g_2;

/**
 * Supplies the ResourceProvider that several formatter factories in this package take as input.
 * Every get() fetches the Context and calls the module anew.
 */
public final class FormatterModule_ResourcesProvidesFactory implements d_2 {
  private final FormatterModule module;

  private final g_2 contextProvider;

  private FormatterModule_ResourcesProvidesFactory(FormatterModule module,
      g_2 contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceProvider get() {
    return resourcesProvides(module, (Context) contextProvider.get());
  }

  public static FormatterModule_ResourcesProvidesFactory create(FormatterModule module,
      g_2 contextProvider) {
    return new FormatterModule_ResourcesProvidesFactory(module, contextProvider);
  }

  /**
   * Static path for a caller already holding a Context; the result of b_2.j is ignored.
   */
  public static ResourceProvider resourcesProvides(FormatterModule instance, Context context) {
    ResourceProvider provider = instance.resourcesProvides(context);
    b_2.j(provider);
    return provider;
  }
}
