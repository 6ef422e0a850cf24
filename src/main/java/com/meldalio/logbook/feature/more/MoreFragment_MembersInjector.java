/*
 * Fills MoreFragment's imageLoader and viewModel fields after the fragment object already exists,
 * instead of passing them to a constructor. injectMembers resolves the two providers and writes
 * each field through the static inject methods. Those methods also serve callers that already hold
 * the values. The fields are assigned directly, so they must stay visible within this package.
 */
package com.meldalio.logbook.feature.more;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.common.imageloader.AnonymousImageLoader;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
  private final Provider<AnonymousImageLoader> imageLoaderProvider;

  private final Provider<RetainedViewModel<MoreViewModel>> viewModelProvider;

  private MoreFragment_MembersInjector(Provider<AnonymousImageLoader> imageLoaderProvider,
      Provider<RetainedViewModel<MoreViewModel>> viewModelProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(MoreFragment instance) {
    // The image loader is set before the view model. A provider that throws on the second step
    // leaves the fragment with its image loader assigned but its view model field unchanged.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<MoreFragment> create(Provider<AnonymousImageLoader> imageLoader,
      Provider<RetainedViewModel<MoreViewModel>> viewModel) {
    return new MoreFragment_MembersInjector(imageLoader, viewModel);
  }

  public static void injectImageLoader(MoreFragment instance, AnonymousImageLoader imageLoader) {
    // This is a plain field write. Calling it again replaces the earlier value, and passing null
    // stores null.
    instance.imageLoader = imageLoader;
  }

  public static void injectViewModel(MoreFragment instance,
      RetainedViewModel<MoreViewModel> viewModel) {
    instance.viewModel = viewModel;
  }
}
