package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.numberinput;

import android.content.Context;

import com.meldalio.numberinput.NumberInputStyler;

import nt.d_2;
import nt.g_2;

/**
 * Builds NumberInputStyler from the module, using a Context taken from the injected provider.
 */
public final class NumberInputModule_ProvidesNumberInputStylerFactory implements d_2 {
  private final NumberInputModule module;

  private final g_2 contextProvider;

  private NumberInputModule_ProvidesNumberInputStylerFactory(NumberInputModule module,
      g_2 contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NumberInputStyler get() {
    // The Context is resolved and cast on every call; a provider that yields a non-Context value
    // throws ClassCastException.
    return providesNumberInputStyler(module, (Context) contextProvider.get());
  }

  public static NumberInputModule_ProvidesNumberInputStylerFactory create(NumberInputModule module,
      g_2 contextProvider) {
    return new NumberInputModule_ProvidesNumberInputStylerFactory(module, contextProvider);
  }

  /**
   * Static entry point for callers that already hold a module and a Context.
   */
  public static NumberInputStyler providesNumberInputStyler(NumberInputModule instance,
      Context context) {
    NumberInputStyler styler = instance.providesNumberInputStyler(context);
    hz.g_2.n(styler);
    return styler;
  }
}
