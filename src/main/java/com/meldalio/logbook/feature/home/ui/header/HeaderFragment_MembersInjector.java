/*
 * Dagger members injector that sets HeaderFragment's viewModel field from a provider of
 * RetainedViewModel<HeaderViewModel>. injectMembers asks the provider for a value on every call
 * and hands it to injectViewModel.
 */
package com.meldalio.logbook.feature.home.ui.header;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HeaderFragment_MembersInjector implements MembersInjector<HeaderFragment> {
  private final Provider<RetainedViewModel<HeaderViewModel>> viewModelProvider;

  public HeaderFragment_MembersInjector(
      Provider<RetainedViewModel<HeaderViewModel>> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(HeaderFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<HeaderFragment> create(
      Provider<RetainedViewModel<HeaderViewModel>> viewModelProvider) {
    return new HeaderFragment_MembersInjector(viewModelProvider);
  }

  public static void injectViewModel(HeaderFragment instance,
      RetainedViewModel<HeaderViewModel> viewModel) {
    // Writes the field directly, so HeaderFragment.viewModel must stay non-private and in this
    // package for this assignment to compile.
    instance.viewModel = viewModel;
  }
}
