/*
 * Builds a NumberInputFormatter from the NumberInputCharacters that the wrapped provider yields,
 * and leaves the construction to NumberInputModule.providesNumberInputFormatter. A formatter
 * request therefore first resolves its characters through whatever Provider was passed to create.
 * No instance is kept here: every get() queries the upstream provider and calls the module again.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.numberinput;

import com.meldalio.numberinput.NumberInputCharacters;
import com.meldalio.numberinput.NumberInputFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NumberInputModule_ProvidesNumberInputFormatterFactory implements Factory {
  private final NumberInputModule module;

  private final Provider numberInputCharactersProvider;

  private NumberInputModule_ProvidesNumberInputFormatterFactory(NumberInputModule module,
      Provider numberInputCharactersProvider) {
    this.module = module;
    this.numberInputCharactersProvider = numberInputCharactersProvider;
  }

  @Override
  public NumberInputFormatter get() {
    // The raw Provider returns Object, so this cast relies on create having received a provider of
    // NumberInputCharacters. Any other type fails here with ClassCastException.
    return providesNumberInputFormatter(module, (NumberInputCharacters) numberInputCharactersProvider.get());
  }

  public static NumberInputModule_ProvidesNumberInputFormatterFactory create(NumberInputModule module,
      Provider numberInputCharactersProvider) {
    return new NumberInputModule_ProvidesNumberInputFormatterFactory(module, numberInputCharactersProvider);
  }

  public static NumberInputFormatter providesNumberInputFormatter(NumberInputModule instance,
      NumberInputCharacters numberInputCharacters) {
    // The result passes through Preconditions.checkNotNullFromProvides before it is returned, as in the other module factories
    // here.
    NumberInputFormatter formatter = instance.providesNumberInputFormatter(numberInputCharacters);
    Preconditions.checkNotNullFromProvides(formatter);
    return formatter;
  }
}
