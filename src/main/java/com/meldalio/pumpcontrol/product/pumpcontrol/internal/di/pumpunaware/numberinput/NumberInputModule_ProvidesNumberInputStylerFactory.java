/*
 * Produces a NumberInputStyler from an Android Context by delegating to
 * NumberInputModule.providesNumberInputStyler. The Context comes from the injected provider on
 * each get(). The static method gives the same null-checked result to callers that already hold a
 * Context.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.numberinput;

import android.content.Context;

import com.meldalio.numberinput.NumberInputStyler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NumberInputModule_ProvidesNumberInputStylerFactory implements Factory {
  private final NumberInputModule module;

  private final Provider contextProvider;

  private NumberInputModule_ProvidesNumberInputStylerFactory(NumberInputModule module,
      Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NumberInputStyler get() {
    // The Context is fetched at call time rather than at construction, so the factory can be built
    // before a Context provider can supply one.
    return providesNumberInputStyler(module, (Context) contextProvider.get());
  }

  public static NumberInputModule_ProvidesNumberInputStylerFactory create(NumberInputModule module,
      Provider contextProvider) {
    return new NumberInputModule_ProvidesNumberInputStylerFactory(module, contextProvider);
  }

  public static NumberInputStyler providesNumberInputStyler(NumberInputModule instance,
      Context context) {
    NumberInputStyler styler = instance.providesNumberInputStyler(context);
    Preconditions.checkNotNullFromProvides(styler);
    return styler;
  }
}
