/*
 * Wraps ViewsModule.providesSplitInsulinCard so the graph can obtain that MSCard lazily. Each
 * get() pulls a Context, calls the module and checks the result for null. The factory holds only
 * the module and the Context provider and keeps no card.
 */
package com.meldalio.logbook.objectgraph;

import android.content.Context;

import com.meldalio.logbook.common.obsolete.MSCard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewsModule_ProvidesSplitInsulinCardFactory implements Factory<MSCard> {
  private final ViewsModule module;

  private final Provider<Context> contextProvider;

  public ViewsModule_ProvidesSplitInsulinCardFactory(ViewsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MSCard get() {
    return providesSplitInsulinCard(module, contextProvider.get());
  }

  public static ViewsModule_ProvidesSplitInsulinCardFactory create(ViewsModule module,
      Provider<Context> contextProvider) {
    return new ViewsModule_ProvidesSplitInsulinCardFactory(module, contextProvider);
  }

  /**
   * Static so the same null-checked call can be made without a factory instance; a null from the
   * module raises NullPointerException.
   */
  public static MSCard providesSplitInsulinCard(ViewsModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesSplitInsulinCard(context));
  }
}
