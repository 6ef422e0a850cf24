/*
 * Sets the single viewModel field of a DvgCodeFragment from a Provider of the retained
 * DvgCodeViewModel wrapper. Dagger calls create with the Provider, then calls injectMembers on a
 * fragment instance, which asks the Provider and assigns the result through the static
 * injectViewModel.
 */
package com.meldalio.logbook.feature.purchasing.ui.dvgcode;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DvgCodeFragment_MembersInjector implements MembersInjector<DvgCodeFragment> {
  private final Provider<RetainedViewModel<DvgCodeViewModel>> viewModelProvider;

  public DvgCodeFragment_MembersInjector(
      Provider<RetainedViewModel<DvgCodeViewModel>> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DvgCodeFragment> create(
      Provider<RetainedViewModel<DvgCodeViewModel>> viewModelProvider) {
    return new DvgCodeFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(DvgCodeFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(DvgCodeFragment instance,
      RetainedViewModel<DvgCodeViewModel> viewModel) {
    instance.viewModel = viewModel;
  }
}
