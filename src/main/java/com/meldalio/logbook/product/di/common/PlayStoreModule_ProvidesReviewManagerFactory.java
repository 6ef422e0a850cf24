/*
 * Supplies the Play Core ReviewManager by calling providesReviewManager on a PlayStoreModule
 * instance with the Context from its provider. A null result throws NullPointerException.
 */
package com.meldalio.logbook.product.di.common;

import android.content.Context;

import com.google.android.play.core.review.ReviewManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class PlayStoreModule_ProvidesReviewManagerFactory implements Factory<ReviewManager> {
  /**
   * Held directly because the provides method is an instance method. It is fixed at create and
   * reused on every get.
   */
  private final PlayStoreModule module;

  private final Provider<Context> contextProvider;

  private PlayStoreModule_ProvidesReviewManagerFactory(PlayStoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReviewManager get() {
    // The context is resolved on every call and passed along with the stored module.
    return providesReviewManager(module, contextProvider.get());
  }

  public static PlayStoreModule_ProvidesReviewManagerFactory create(PlayStoreModule module,
      Provider<Context> contextProvider) {
    return new PlayStoreModule_ProvidesReviewManagerFactory(module, contextProvider);
  }

  public static ReviewManager providesReviewManager(PlayStoreModule instance,
      Context context) {
    ReviewManager reviewManager = instance.providesReviewManager(context);
    // A null ReviewManager fails here instead of being injected.
    Preconditions.checkNotNull(reviewManager);
    return reviewManager;
  }
}
