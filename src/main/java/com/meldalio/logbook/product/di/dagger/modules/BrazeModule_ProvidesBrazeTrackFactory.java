/*
 * Supplies a BrazeTrack by resolving a Context and a BrazeStore, then calling the module's
 * providesBrazeTrack with both. The factory keeps only the module and the two providers, and each
 * get() resolves them again. create and the constructor are interchangeable ways to build it.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import android.content.Context;

import com.meldalio.logbook.common.braze.api.BrazeStore;
import com.meldalio.logbook.common.braze.api.BrazeTrack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrazeModule_ProvidesBrazeTrackFactory implements Factory<BrazeTrack> {
  private final BrazeModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BrazeStore> brazeStoreProvider;

  public BrazeModule_ProvidesBrazeTrackFactory(BrazeModule module,
      Provider<Context> contextProvider, Provider<BrazeStore> brazeStoreProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.brazeStoreProvider = brazeStoreProvider;
  }

  @Override
  public BrazeTrack get() {
    // Java evaluates arguments left to right, so the Context is resolved before the store; if
    // either provider throws, the module method is never called.
    return providesBrazeTrack(module, contextProvider.get(), brazeStoreProvider.get());
  }

  public static BrazeModule_ProvidesBrazeTrackFactory create(BrazeModule module,
      Provider<Context> contextProvider, Provider<BrazeStore> brazeStoreProvider) {
    return new BrazeModule_ProvidesBrazeTrackFactory(module, contextProvider, brazeStoreProvider);
  }

  public static BrazeTrack providesBrazeTrack(BrazeModule instance, Context context,
      BrazeStore brazeStore) {
    // The module's result comes back unchanged, or a NullPointerException is thrown if it is null.
    return Preconditions.checkNotNullFromProvides(instance.providesBrazeTrack(context, brazeStore));
  }
}
