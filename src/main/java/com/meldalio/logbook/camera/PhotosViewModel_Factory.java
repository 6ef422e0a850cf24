/*
 * Constructs a PhotosViewModel from an ImageHandler and a ViewModelScope. get() fetches both from
 * their providers at call time and hands them to newInstance, so each call produces a new view
 * model.
 */
package com.meldalio.logbook.camera;

import com.meldalio.architecture.viewmodel.ViewModelScope;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotosViewModel_Factory implements Factory<PhotosViewModel> {
  private final Provider<ImageHandler> imageHandlerProvider;

  private final Provider<ViewModelScope> viewModelScopeProvider;

  public PhotosViewModel_Factory(Provider<ImageHandler> imageHandlerProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    this.imageHandlerProvider = imageHandlerProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  @Override
  public PhotosViewModel get() {
    return newInstance(imageHandlerProvider.get(), viewModelScopeProvider.get());
  }

  public static PhotosViewModel_Factory create(Provider<ImageHandler> imageHandlerProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    return new PhotosViewModel_Factory(imageHandlerProvider, viewModelScopeProvider);
  }

  /**
   * Argument order matches the PhotosViewModel constructor, image handler first and scope second.
   */
  public static PhotosViewModel newInstance(ImageHandler imageHandler,
      ViewModelScope viewModelScope) {
    return new PhotosViewModel(imageHandler, viewModelScope);
  }
}
