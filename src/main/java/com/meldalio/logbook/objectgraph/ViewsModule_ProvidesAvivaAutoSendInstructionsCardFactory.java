/*
 * Builds an MSCard on demand by calling ViewsModule's auto-send instructions card method with a
 * Context taken from the stored provider. get() goes through the static helper, which callers
 * holding a module and a Context can also use directly.
 */
package com.meldalio.logbook.objectgraph;

import android.content.Context;

import com.meldalio.logbook.common.obsolete.MSCard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewsModule_ProvidesAvivaAutoSendInstructionsCardFactory implements Factory<MSCard> {
  private final ViewsModule module;

  private final Provider<Context> contextProvider;

  public ViewsModule_ProvidesAvivaAutoSendInstructionsCardFactory(ViewsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MSCard get() {
    return providesAvivaAutoSendInstructionsCard(module, contextProvider.get());
  }

  public static ViewsModule_ProvidesAvivaAutoSendInstructionsCardFactory create(
      ViewsModule module, Provider<Context> contextProvider) {
    return new ViewsModule_ProvidesAvivaAutoSendInstructionsCardFactory(module, contextProvider);
  }

  public static MSCard providesAvivaAutoSendInstructionsCard(ViewsModule instance, Context context) {
    // A null from the module method becomes a NullPointerException here rather than reaching an
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesAvivaAutoSendInstructionsCard(context));
  }
}
