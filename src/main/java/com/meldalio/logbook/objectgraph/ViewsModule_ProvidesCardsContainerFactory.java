/*
 * Supplies a CardsContainer by passing an Android Context, resolved at call time, to
 * ViewsModule.providesCardsContainer. get() delegates to a static method that throws on a null
 * result.
 */
package com.meldalio.logbook.objectgraph;

import android.content.Context;

import com.meldalio.logbook.feature.home.ui.logentrylist.card.CardsContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewsModule_ProvidesCardsContainerFactory implements Factory<CardsContainer> {
  private final ViewsModule module;

  private final Provider<Context> contextProvider;

  public ViewsModule_ProvidesCardsContainerFactory(ViewsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CardsContainer get() {
    // The Context is obtained from its provider on every call, so which Context is used depends on
    // how that binding is defined.
    return providesCardsContainer(module, contextProvider.get());
  }

  public static ViewsModule_ProvidesCardsContainerFactory create(ViewsModule module,
      Provider<Context> contextProvider) {
    return new ViewsModule_ProvidesCardsContainerFactory(module, contextProvider);
  }

  public static CardsContainer providesCardsContainer(ViewsModule instance, Context context) {
    // NullPointerException is thrown if the module returns no container.
    return Preconditions.checkNotNullFromProvides(instance.providesCardsContainer(context));
  }
}
