/*
 * Supplies an MSCard to the object graph by passing a Context to the held ViewsModule's
 * providesRocheDiabetesUserMergeCard. get() reads the Context from its provider on every call, and
 * create only stores the module and provider, so no card is built until get() runs.
 */
package com.meldalio.logbook.objectgraph;

import android.content.Context;

import com.meldalio.logbook.common.card.MSCard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewsModule_ProvidesRocheDiabetesUserMergeCardFactory implements Factory<MSCard> {
  private final ViewsModule module;

  private final Provider<Context> contextProvider;

  public ViewsModule_ProvidesRocheDiabetesUserMergeCardFactory(ViewsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MSCard get() {
    return providesRocheDiabetesUserMergeCard(module, contextProvider.get());
  }

  public static ViewsModule_ProvidesRocheDiabetesUserMergeCardFactory create(ViewsModule module,
      Provider<Context> contextProvider) {
    return new ViewsModule_ProvidesRocheDiabetesUserMergeCardFactory(module, contextProvider);
  }

  public static MSCard providesRocheDiabetesUserMergeCard(ViewsModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never hands back a null card.
    return Preconditions.checkNotNullFromProvides(instance.providesRocheDiabetesUserMergeCard(context));
  }
}
