/*
 * Creates the new-entry MSCard whenever get() runs, resolving a Context from the stored provider
 * at that moment and letting the static helper call ViewsModule's new-entry card method.
 */
package com.meldalio.logbook.objectgraph;

import android.content.Context;

import com.meldalio.logbook.common.obsolete.MSCard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewsModule_ProvidesNewEntryCardFactory implements Factory<MSCard> {
  private final ViewsModule module;

  private final Provider<Context> contextProvider;

  public ViewsModule_ProvidesNewEntryCardFactory(ViewsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MSCard get() {
    return providesNewEntryCard(module, contextProvider.get());
  }

  /**
   * Static equivalent of the constructor; it stores the module and provider without calling
   * either.
   */
  public static ViewsModule_ProvidesNewEntryCardFactory create(ViewsModule module,
      Provider<Context> contextProvider) {
    return new ViewsModule_ProvidesNewEntryCardFactory(module, contextProvider);
  }

  public static MSCard providesNewEntryCard(ViewsModule instance, Context context) {
    // A null card from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesNewEntryCard(context));
  }
}
