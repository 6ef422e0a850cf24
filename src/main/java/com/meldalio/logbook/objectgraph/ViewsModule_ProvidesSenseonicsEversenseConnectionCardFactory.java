/*
 * Supplies the Senseonics Eversense connection MSCard by handing a Context to the held
 * ViewsModule. get() resolves the Context and forwards it to the static helper, which callers
 * holding a module and Context can also use directly. create only stores its two arguments.
 */
package com.meldalio.logbook.objectgraph;

import android.content.Context;

import com.meldalio.logbook.common.card.MSCard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewsModule_ProvidesSenseonicsEversenseConnectionCardFactory implements Factory<MSCard> {
  private final ViewsModule module;

  private final Provider<Context> contextProvider;

  public ViewsModule_ProvidesSenseonicsEversenseConnectionCardFactory(ViewsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MSCard get() {
    // The Context is read each time get() runs, not captured at construction, so each call asks
    // the module for a card again.
    return providesSenseonicsEversenseConnectionCard(module, contextProvider.get());
  }

  public static ViewsModule_ProvidesSenseonicsEversenseConnectionCardFactory create(
      ViewsModule module, Provider<Context> contextProvider) {
    return new ViewsModule_ProvidesSenseonicsEversenseConnectionCardFactory(module, contextProvider);
  }

  public static MSCard providesSenseonicsEversenseConnectionCard(ViewsModule instance,
      Context context) {
    // A null card from the module becomes a NullPointerException here rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.providesSenseonicsEversenseConnectionCard(context));
  }
}
