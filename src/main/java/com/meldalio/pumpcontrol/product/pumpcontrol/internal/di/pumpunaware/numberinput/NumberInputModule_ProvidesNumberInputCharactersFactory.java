/*
 * Supplies NumberInputCharacters to the dependency graph. Each get() pulls a ResourceProvider from
 * the injected provider and passes it to NumberInputModule.providesNumberInputCharacters. The
 * constructor is private, so instances come only from create. Callers that already hold a
 * ResourceProvider can use the static provides method and skip the factory object.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.numberinput;

import com.meldalio.numberinput.NumberInputCharacters;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NumberInputModule_ProvidesNumberInputCharactersFactory implements Factory {
  private final NumberInputModule module;

  /**
   * Raw Provider whose get() must yield a ResourceProvider, because get() below casts its result
   * to that type.
   */
  private final Provider resourceProvider;

  private NumberInputModule_ProvidesNumberInputCharactersFactory(NumberInputModule module,
      Provider resourceProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public NumberInputCharacters get() {
    // Nothing is cached, so every call resolves the ResourceProvider again and asks the module for
    // a new result.
    return providesNumberInputCharacters(module, (ResourceProvider) resourceProvider.get());
  }

  public static NumberInputModule_ProvidesNumberInputCharactersFactory create(NumberInputModule module,
      Provider resourceProvider) {
    return new NumberInputModule_ProvidesNumberInputCharactersFactory(module, resourceProvider);
  }

  public static NumberInputCharacters providesNumberInputCharacters(NumberInputModule instance,
      ResourceProvider resourceProvider) {
    NumberInputCharacters characters = instance.providesNumberInputCharacters(resourceProvider);
    // A null result from the module throws NullPointerException here, so it never reaches an
    // injection site.
    Preconditions.checkNotNullFromProvides(characters);
    return characters;
  }
}
