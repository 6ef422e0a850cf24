/*
 * Hands out an MSCard through ViewsModule.providesRocheDiabetesCarePlatformCard. The module is
 * fixed at construction, while the Context is looked up on each request. create() and the
 * constructor are interchangeable ways to build the factory, and the static helper can be called
 * directly with a module and Context.
 */
package com.meldalio.logbook.objectgraph;

import android.content.Context;

import com.meldalio.logbook.common.obsolete.MSCard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewsModule_ProvidesRocheDiabetesCarePlatformCardFactory implements Factory<MSCard> {
  private final ViewsModule module;

  private final Provider<Context> contextProvider;

  public ViewsModule_ProvidesRocheDiabetesCarePlatformCardFactory(ViewsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MSCard get() {
    // contextProvider is queried on every call rather than once at construction, so each card
    // request sees whatever Context the provider currently returns.
    return providesRocheDiabetesCarePlatformCard(module, contextProvider.get());
  }

  public static ViewsModule_ProvidesRocheDiabetesCarePlatformCardFactory create(ViewsModule module,
      Provider<Context> contextProvider) {
    return new ViewsModule_ProvidesRocheDiabetesCarePlatformCardFactory(module, contextProvider);
  }

  public static MSCard providesRocheDiabetesCarePlatformCard(ViewsModule instance, Context context) {
    // A null return from the module becomes a NullPointerException here instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.providesRocheDiabetesCarePlatformCard(context));
  }
}
