/*
 * Supplies the MSCard returned by ViewsModule.providesSyncErrorWarningCard for a Context, calling
 * the module method again on each get() because this class keeps no card of its own.
 */
package com.meldalio.logbook.objectgraph;

import android.content.Context;

import com.meldalio.logbook.common.card.MSCard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewsModule_ProvidesSyncErrorWarningCardFactory implements Factory<MSCard> {
  private final ViewsModule module;

  private final Provider<Context> contextProvider;

  public ViewsModule_ProvidesSyncErrorWarningCardFactory(ViewsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ViewsModule_ProvidesSyncErrorWarningCardFactory create(ViewsModule module,
      Provider<Context> contextProvider) {
    return new ViewsModule_ProvidesSyncErrorWarningCardFactory(module, contextProvider);
  }

  public static MSCard providesSyncErrorWarningCard(ViewsModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesSyncErrorWarningCard(context));
  }

  @Override
  public MSCard get() {
    // The Context is fetched from its provider before the module is called, so any failure in
    // resolving it surfaces here, ahead of card creation.
    return providesSyncErrorWarningCard(module, contextProvider.get());
  }
}
