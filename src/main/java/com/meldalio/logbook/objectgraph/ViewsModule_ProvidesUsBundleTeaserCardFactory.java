/*
 * Provides an MSCard for injection by passing an Android Context to
 * ViewsModule.providesUsBundleTeaserCard and null-checking what comes back. The Context is fetched
 * from a Provider when get() runs.
 */
package com.meldalio.logbook.objectgraph;

import android.content.Context;

import com.meldalio.logbook.common.obsolete.MSCard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewsModule_ProvidesUsBundleTeaserCardFactory implements Factory<MSCard> {
  private final ViewsModule module;

  private final Provider<Context> contextProvider;

  public ViewsModule_ProvidesUsBundleTeaserCardFactory(ViewsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MSCard get() {
    // This factory does not cache the card. Each get() resolves the Context again and asks the
    // module for a card.
    return providesUsBundleTeaserCard(module, contextProvider.get());
  }

  public static ViewsModule_ProvidesUsBundleTeaserCardFactory create(ViewsModule module,
      Provider<Context> contextProvider) {
    return new ViewsModule_ProvidesUsBundleTeaserCardFactory(module, contextProvider);
  }

  public static MSCard providesUsBundleTeaserCard(ViewsModule instance, Context context) {
    // A NullPointerException here means the module returned null.
    return Preconditions.checkNotNullFromProvides(instance.providesUsBundleTeaserCard(context));
  }
}
