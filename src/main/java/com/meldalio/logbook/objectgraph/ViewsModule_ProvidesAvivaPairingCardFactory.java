/*
 * Supplies a pairing MSCard by pulling a Context from the stored provider and handing it, with the
 * stored ViewsModule, to the module's pairing card method through the static helper.
 */
package com.meldalio.logbook.objectgraph;

import android.content.Context;

import com.meldalio.logbook.common.obsolete.MSCard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewsModule_ProvidesAvivaPairingCardFactory implements Factory<MSCard> {
  private final ViewsModule module;

  private final Provider<Context> contextProvider;

  public ViewsModule_ProvidesAvivaPairingCardFactory(ViewsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MSCard get() {
    // Nothing is cached here: each call fetches the Context again and asks the module for a card.
    return providesAvivaPairingCard(module, contextProvider.get());
  }

  public static ViewsModule_ProvidesAvivaPairingCardFactory create(ViewsModule module,
      Provider<Context> contextProvider) {
    return new ViewsModule_ProvidesAvivaPairingCardFactory(module, contextProvider);
  }

  public static MSCard providesAvivaPairingCard(ViewsModule instance, Context context) {
    // A null from the module fails fast with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesAvivaPairingCard(context));
  }
}
