/*
 * Fills the viewModel field of a SnackSizeFragment under Dagger's MembersInjector contract. create
 * keeps a provider of RetainedViewModel<SnackSizeViewModel>, and each injectMembers call draws one
 * value from it and hands it to injectViewModel.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.snacksize;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class SnackSizeFragment_MembersInjector implements MembersInjector<SnackSizeFragment> {
  private final Provider<RetainedViewModel<SnackSizeViewModel>> viewModelProvider;

  private SnackSizeFragment_MembersInjector(
      Provider<RetainedViewModel<SnackSizeViewModel>> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(SnackSizeFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<SnackSizeFragment> create(
      Provider<RetainedViewModel<SnackSizeViewModel>> viewModelProvider) {
    return new SnackSizeFragment_MembersInjector(viewModelProvider);
  }

  /**
   * Assigns the fragment field directly, so that field cannot be private. A caller that already
   * holds a view model can use it without any provider.
   */
  public static void injectViewModel(SnackSizeFragment instance,
      RetainedViewModel<SnackSizeViewModel> viewModel) {
    instance.viewModel = viewModel;
  }
}
