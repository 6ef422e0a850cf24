/*
 * Supplies a Play Core ReviewManager by calling providesReviewManager on a PlayStoreModule
 * instance, using a Context from an injected provider. Unlike the companion-based factories, it
 * keeps the module object itself, so the module must be passed to create() or the constructor
 * before get() is used.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import android.content.Context;

import com.google.android.play.core.review.ReviewManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayStoreModule_ProvidesReviewManagerFactory implements Factory<ReviewManager> {
  /**
   * The module instance whose method builds the manager; get() dereferences it, so it must not be
   * null.
   */
  private final PlayStoreModule module;

  private final Provider<Context> contextProvider;

  public PlayStoreModule_ProvidesReviewManagerFactory(PlayStoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReviewManager get() {
    return providesReviewManager(module, contextProvider.get());
  }

  public static PlayStoreModule_ProvidesReviewManagerFactory create(PlayStoreModule module,
      Provider<Context> contextProvider) {
    return new PlayStoreModule_ProvidesReviewManagerFactory(module, contextProvider);
  }

  public static ReviewManager providesReviewManager(PlayStoreModule instance, Context context) {
    // A null result from the module method ends in an exception rather than a returned null.
    return Preconditions.checkNotNullFromProvides(instance.providesReviewManager(context));
  }
}
