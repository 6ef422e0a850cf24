/*
 * Builds ChallengeListAdapter instances from an image loader and a ProStore, read from their
 * providers on each get and passed to newInstance.
 */
package com.meldalio.logbook.feature.challenges.list;

import com.meldalio.logbook.common.imageloader.AnonymousImageLoader;
import com.meldalio.logbook.common.pro.ProStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChallengeListAdapter_Factory implements Factory<ChallengeListAdapter> {
  private final Provider<AnonymousImageLoader> imageLoaderProvider;

  private final Provider<ProStore> proStoreProvider;

  private ChallengeListAdapter_Factory(Provider<AnonymousImageLoader> imageLoaderProvider,
      Provider<ProStore> proStoreProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.proStoreProvider = proStoreProvider;
  }

  /**
   * A fresh adapter is constructed on every call, because newInstance always invokes the
   * constructor; only the two dependencies may be shared, depending on their providers' scope.
   */
  @Override
  public ChallengeListAdapter get() {
    return newInstance(imageLoaderProvider.get(), proStoreProvider.get());
  }

  public static ChallengeListAdapter_Factory create(
      Provider<AnonymousImageLoader> imageLoaderProvider,
      Provider<ProStore> proStoreProvider) {
    return new ChallengeListAdapter_Factory(imageLoaderProvider, proStoreProvider);
  }

  public static ChallengeListAdapter newInstance(AnonymousImageLoader imageLoader,
      ProStore proStore) {
    return new ChallengeListAdapter(imageLoader, proStore);
  }
}
