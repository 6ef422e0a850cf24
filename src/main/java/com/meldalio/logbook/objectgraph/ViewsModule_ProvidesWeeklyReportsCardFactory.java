/*
 * Produces an MSCard from ViewsModule.providesWeeklyReportsCard on request. get() supplies the
 * module stored at construction and a Context fetched just then. Because no result is stored,
 * whether repeated calls share one card depends entirely on the module method.
 */
package com.meldalio.logbook.objectgraph;

import android.content.Context;

import com.meldalio.logbook.common.obsolete.MSCard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewsModule_ProvidesWeeklyReportsCardFactory implements Factory<MSCard> {
  private final ViewsModule module;

  private final Provider<Context> contextProvider;

  public ViewsModule_ProvidesWeeklyReportsCardFactory(ViewsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MSCard get() {
    return providesWeeklyReportsCard(module, contextProvider.get());
  }

  public static ViewsModule_ProvidesWeeklyReportsCardFactory create(ViewsModule module,
      Provider<Context> contextProvider) {
    return new ViewsModule_ProvidesWeeklyReportsCardFactory(module, contextProvider);
  }

  /**
   * Enforces that the module never yields null, throwing NullPointerException if it does.
   */
  public static MSCard providesWeeklyReportsCard(ViewsModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesWeeklyReportsCard(context));
  }
}
