/*
 * Returns a pairing MSCard from ViewsModule each time get() is called, passing the module a
 * Context read from the stored provider through the static helper.
 */
package com.meldalio.logbook.objectgraph;

import android.content.Context;

import com.meldalio.logbook.common.obsolete.MSCard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewsModule_ProvidesPerformaPairingCardFactory implements Factory<MSCard> {
  private final ViewsModule module;

  private final Provider<Context> contextProvider;

  public ViewsModule_ProvidesPerformaPairingCardFactory(ViewsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MSCard get() {
    // The Context is resolved only when a card is requested, not when the factory is built.
    return providesPerformaPairingCard(module, contextProvider.get());
  }

  public static ViewsModule_ProvidesPerformaPairingCardFactory create(ViewsModule module,
      Provider<Context> contextProvider) {
    return new ViewsModule_ProvidesPerformaPairingCardFactory(module, contextProvider);
  }

  public static MSCard providesPerformaPairingCard(ViewsModule instance, Context context) {
    // A null from the module surfaces as a NullPointerException instead of an injected null.
    return Preconditions.checkNotNullFromProvides(instance.providesPerformaPairingCard(context));
  }
}
