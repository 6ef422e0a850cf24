/*
 * Fills the image loader and retained view model fields of a ChallengeDetailFragment that already
 * exists, rather than constructing it. injectMembers fetches one value from each provider and
 * routes it through the two static setters, which other code can also call directly with ready
 * objects.
 */
package com.meldalio.logbook.feature.challenges.detail;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.common.imageloader.AnonymousImageLoader;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class ChallengeDetailFragment_MembersInjector implements MembersInjector<ChallengeDetailFragment> {
  private final Provider<AnonymousImageLoader> imageLoaderProvider;

  private final Provider<RetainedViewModel<ChallengeDetailViewModel>> viewModelProvider;

  private ChallengeDetailFragment_MembersInjector(
      Provider<AnonymousImageLoader> imageLoaderProvider,
      Provider<RetainedViewModel<ChallengeDetailViewModel>> viewModelProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * The image loader is set before the view model, and until this runs both fields keep whatever
   * value the fragment already had.
   */
  @Override
  public void injectMembers(ChallengeDetailFragment instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<ChallengeDetailFragment> create(
      Provider<AnonymousImageLoader> imageLoaderProvider,
      Provider<RetainedViewModel<ChallengeDetailViewModel>> viewModelProvider) {
    return new ChallengeDetailFragment_MembersInjector(imageLoaderProvider, viewModelProvider);
  }

  /**
   * Writes the field directly, so imageLoader must not be private in ChallengeDetailFragment; this
   * class shares its package.
   */
  public static void injectImageLoader(ChallengeDetailFragment instance,
      AnonymousImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectViewModel(ChallengeDetailFragment instance,
      RetainedViewModel<ChallengeDetailViewModel> viewModel) {
    instance.viewModel = viewModel;
  }
}
