/*
 * Supplies the generic pairing MSCard: get() resolves a Context from the held provider and passes
 * it, with the held ViewsModule, to the static helper that calls the module's generic pairing card
 * method.
 */
package com.meldalio.logbook.objectgraph;

import android.content.Context;

import com.meldalio.logbook.common.obsolete.MSCard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewsModule_ProvidesGenericPairingCardFactory implements Factory<MSCard> {
  private final ViewsModule module;

  private final Provider<Context> contextProvider;

  public ViewsModule_ProvidesGenericPairingCardFactory(ViewsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MSCard get() {
    return providesGenericPairingCard(module, contextProvider.get());
  }

  public static ViewsModule_ProvidesGenericPairingCardFactory create(ViewsModule module,
      Provider<Context> contextProvider) {
    return new ViewsModule_ProvidesGenericPairingCardFactory(module, contextProvider);
  }

  public static MSCard providesGenericPairingCard(ViewsModule instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesGenericPairingCard(context));
  }
}
