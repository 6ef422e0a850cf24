/*
 * Dagger factory that turns an Android Context into the ResourceProvider through
 * FormatterModule.resourcesProvides. Several formatter factories here take a ResourceProvider as
 * input.
 */
package com.meldalio.android.boluscalculator.di;

import android.content.Context;

import com.meldalio.android.boluscalculator.common.resources.ResourceProvider;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FormatterModule_ResourcesProvidesFactory implements Factory {
  private final FormatterModule module;

  private final Provider contextProvider;

  private FormatterModule_ResourcesProvidesFactory(FormatterModule module,
      Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceProvider get() {
    // Fetches the Context on every call and runs the module method again, so this factory caches
    // no ResourceProvider.
    return resourcesProvides(module, (Context) contextProvider.get());
  }

  public static FormatterModule_ResourcesProvidesFactory create(FormatterModule module,
      Provider contextProvider) {
    return new FormatterModule_ResourcesProvidesFactory(module, contextProvider);
  }

  /**
   * Static path for a caller already holding a Context; the result of Preconditions.j is ignored.
   */
  public static ResourceProvider resourcesProvides(FormatterModule instance, Context context) {
    ResourceProvider provider = instance.resourcesProvides(context);
    // Throws a NullPointerException if the module returns null, so every path out of this factory
    // yields a non-null ResourceProvider.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
