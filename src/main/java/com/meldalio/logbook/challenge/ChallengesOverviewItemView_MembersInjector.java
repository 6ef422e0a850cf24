/*
 * Dagger members injector for ChallengesOverviewItemView with a single dependency. injectMembers
 * asks the provider for an AnonymousImageLoader and writes it into the view's package-visible
 * imageLoader field.
 */
package com.meldalio.logbook.challenge;

import com.meldalio.logbook.common.imageloader.AnonymousImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChallengesOverviewItemView_MembersInjector implements MembersInjector<ChallengesOverviewItemView> {
  private final Provider<AnonymousImageLoader> imageLoaderProvider;

  public ChallengesOverviewItemView_MembersInjector(
      Provider<AnonymousImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ChallengesOverviewItemView> create(
      Provider<AnonymousImageLoader> imageLoaderProvider) {
    return new ChallengesOverviewItemView_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(ChallengesOverviewItemView instance) {
    // Each injected view triggers its own provider lookup, so whether views share a loader depends
    // on that provider.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(ChallengesOverviewItemView instance,
      AnonymousImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
