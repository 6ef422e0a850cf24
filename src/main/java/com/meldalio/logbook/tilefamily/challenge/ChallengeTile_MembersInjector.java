/*
 * Dagger members injector that writes an AnonymousImageLoader from its provider into
 * ChallengeTile's package-visible imageLoader field. injectImageLoader sets that field directly
 * from an already resolved loader.
 */
package com.meldalio.logbook.tilefamily.challenge;

import com.meldalio.logbook.common.imageloader.AnonymousImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChallengeTile_MembersInjector implements MembersInjector<ChallengeTile> {
  private final Provider<AnonymousImageLoader> imageLoaderProvider;

  public ChallengeTile_MembersInjector(Provider<AnonymousImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ChallengeTile> create(
      Provider<AnonymousImageLoader> imageLoaderProvider) {
    return new ChallengeTile_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(ChallengeTile instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(ChallengeTile instance, AnonymousImageLoader imageLoader) {
    // A plain field write, which works because this class shares ChallengeTile's package.
    instance.imageLoader = imageLoader;
  }
}
