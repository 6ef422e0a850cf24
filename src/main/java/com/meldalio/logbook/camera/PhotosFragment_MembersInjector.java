/*
 * Injects a PhotosFragment with its retained view-model wrapper and its photo adapter.
 * injectMembers reads each provider once and assigns the view model before the adapter. Each value
 * goes through a static setter that writes the field directly.
 */
package com.meldalio.logbook.camera;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotosFragment_MembersInjector implements MembersInjector<PhotosFragment> {
  /**
   * Provides the RetainedViewModel wrapper rather than PhotosViewModel itself, so the fragment's
   * field must be declared with that same generic type.
   */
  private final Provider<RetainedViewModel<PhotosViewModel>> viewModelProvider;

  private final Provider<PhotoAdapter> photoAdapterProvider;

  public PhotosFragment_MembersInjector(
      Provider<RetainedViewModel<PhotosViewModel>> viewModelProvider,
      Provider<PhotoAdapter> photoAdapterProvider) {
    this.viewModelProvider = viewModelProvider;
    this.photoAdapterProvider = photoAdapterProvider;
  }

  public static MembersInjector<PhotosFragment> create(
      Provider<RetainedViewModel<PhotosViewModel>> viewModelProvider,
      Provider<PhotoAdapter> photoAdapterProvider) {
    return new PhotosFragment_MembersInjector(viewModelProvider, photoAdapterProvider);
  }

  @Override
  public void injectMembers(PhotosFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectPhotoAdapter(instance, photoAdapterProvider.get());
  }

  public static void injectViewModel(PhotosFragment instance,
      RetainedViewModel<PhotosViewModel> viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPhotoAdapter(PhotosFragment instance, PhotoAdapter photoAdapter) {
    instance.photoAdapter = photoAdapter;
  }
}
