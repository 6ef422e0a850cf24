/*
 * Supplies an MSCard by calling ViewsModule.providesUsBundlePromoAprilFoolsCard with an Android
 * Context taken from a Provider. get() and the static method follow the same path.
 */
package com.meldalio.logbook.objectgraph;

import android.content.Context;

import com.meldalio.logbook.gridview.cards.MSCard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewsModule_ProvidesUsBundlePromoAprilFoolsCardFactory implements Factory<MSCard> {
  private final ViewsModule module;

  private final Provider<Context> contextProvider;

  public ViewsModule_ProvidesUsBundlePromoAprilFoolsCardFactory(ViewsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MSCard get() {
    // The Context is fetched on every get(), so each card is built with whatever Context the
    // Provider returns at that moment.
    return providesUsBundlePromoAprilFoolsCard(module, contextProvider.get());
  }

  public static ViewsModule_ProvidesUsBundlePromoAprilFoolsCardFactory create(ViewsModule module,
      Provider<Context> contextProvider) {
    return new ViewsModule_ProvidesUsBundlePromoAprilFoolsCardFactory(module, contextProvider);
  }

  public static MSCard providesUsBundlePromoAprilFoolsCard(ViewsModule instance,
      Context context) {
    // Throws NullPointerException through checkNotNullFromProvides if the module returns no card.
    return Preconditions.checkNotNullFromProvides(instance.providesUsBundlePromoAprilFoolsCard(context));
  }
}
