/*
 * Supplies CardsContainerProvider instances by calling ViewsModule.providesCardsContainerProvider
 * on the held module. get() and the static method share that path, and the static one throws
 * NullPointerException through checkNotNullFromProvides when the module returns null.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.features.home.ui.logentrylist.card.CardsContainerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewsModule_ProvidesCardsContainerProviderFactory implements Factory<CardsContainerProvider> {
  private final ViewsModule module;

  public ViewsModule_ProvidesCardsContainerProviderFactory(ViewsModule module) {
    this.module = module;
  }

  @Override
  public CardsContainerProvider get() {
    // Nothing is cached here, so each call invokes the module method again.
    return providesCardsContainerProvider(module);
  }

  public static ViewsModule_ProvidesCardsContainerProviderFactory create(ViewsModule module) {
    return new ViewsModule_ProvidesCardsContainerProviderFactory(module);
  }

  public static CardsContainerProvider providesCardsContainerProvider(ViewsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesCardsContainerProvider());
  }
}
