/*
 * Adapts the module's resource provider method to a Dagger Factory keyed by Context. Each get
 * resolves a Context from the stored provider and feeds it to the static helper.
 */
package com.meldalio.android.boluscalculator.di;

import android.content.Context;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Supplies the com.meldalio.resources.tools ResourceProvider, the type the manual share factory
 * takes. The formatter factory uses a different ResourceProvider class with the same simple name.
 */
public final class BolusCalculatorMainModule_ResourceProviderFactory implements Factory<ResourceProvider> {
  private final BolusCalculatorMainModule module;

  private final Provider<Context> contextProvider;

  private BolusCalculatorMainModule_ResourceProviderFactory(BolusCalculatorMainModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceProvider get() {
    // A Context is fetched on every call, so the result follows whatever that provider yields at
    // the time; nothing is memoized in this factory.
    return resourceProvider(module, contextProvider.get());
  }

  public static BolusCalculatorMainModule_ResourceProviderFactory create(
      BolusCalculatorMainModule module, Provider<Context> contextProvider) {
    return new BolusCalculatorMainModule_ResourceProviderFactory(module, contextProvider);
  }

  public static ResourceProvider resourceProvider(BolusCalculatorMainModule instance,
      Context context) {
    ResourceProvider provider = instance.resourceProvider(context);
    // checkNotNull turns a null module result into a NullPointerException at resolution time.
    Preconditions.checkNotNull(provider);
    return provider;
  }
}
