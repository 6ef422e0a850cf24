/*
 * Produces an MSCard through ViewsModule's other auto-send instructions card method. get() fetches
 * a fresh Context from the provider and delegates to the static helper, so both entry points share
 * one null check.
 */
package com.meldalio.logbook.objectgraph;

import android.content.Context;

import com.meldalio.logbook.common.obsolete.MSCard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewsModule_ProvidesPerformaAutoSendInstructionsCardFactory implements Factory<MSCard> {
  private final ViewsModule module;

  private final Provider<Context> contextProvider;

  public ViewsModule_ProvidesPerformaAutoSendInstructionsCardFactory(ViewsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MSCard get() {
    // No card is stored, so repeated get() calls each reach the module.
    return providesPerformaAutoSendInstructionsCard(module, contextProvider.get());
  }

  public static ViewsModule_ProvidesPerformaAutoSendInstructionsCardFactory create(
      ViewsModule module, Provider<Context> contextProvider) {
    return new ViewsModule_ProvidesPerformaAutoSendInstructionsCardFactory(module, contextProvider);
  }

  public static MSCard providesPerformaAutoSendInstructionsCard(ViewsModule instance,
      Context context) {
    // Rejects a null result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPerformaAutoSendInstructionsCard(context));
  }
}
