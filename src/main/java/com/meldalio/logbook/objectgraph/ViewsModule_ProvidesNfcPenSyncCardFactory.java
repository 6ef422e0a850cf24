/*
 * Supplies an MSCard for the object graph. get() fetches a Context from its provider and passes
 * it, with the stored ViewsModule, to the module's providesNfcPenSyncCard. The static helper
 * rejects a null result. Nothing is cached, so every get() call reaches the module again.
 */
package com.meldalio.logbook.objectgraph;

import android.content.Context;

import com.meldalio.logbook.common.obsolete.MSCard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewsModule_ProvidesNfcPenSyncCardFactory implements Factory<MSCard> {
  private final ViewsModule module;

  private final Provider<Context> contextProvider;

  public ViewsModule_ProvidesNfcPenSyncCardFactory(ViewsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MSCard get() {
    return providesNfcPenSyncCard(module, contextProvider.get());
  }

  public static ViewsModule_ProvidesNfcPenSyncCardFactory create(ViewsModule module,
      Provider<Context> contextProvider) {
    return new ViewsModule_ProvidesNfcPenSyncCardFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException when the module method returns null, so get() never hands out
   * null.
   */
  public static MSCard providesNfcPenSyncCard(ViewsModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesNfcPenSyncCard(context));
  }
}
