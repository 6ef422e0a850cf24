/*
 * Fills the viewModel field of an already constructed HeaderFragment with a RetainedViewModel
 * wrapping HeaderViewModel, resolved from its provider at injection time.
 */
package com.meldalio.logbook.features.home.ui.header;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HeaderFragment_MembersInjector implements MembersInjector<HeaderFragment> {
  private final Provider<RetainedViewModel<HeaderViewModel>> viewModelProvider;

  public HeaderFragment_MembersInjector(
      Provider<RetainedViewModel<HeaderViewModel>> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<HeaderFragment> create(
      Provider<RetainedViewModel<HeaderViewModel>> viewModelProvider) {
    return new HeaderFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(HeaderFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the field directly, so viewModel must stay non-private and reachable from this package.
   * A null instance throws NullPointerException, and the fragment must not read the field before
   * this runs.
   */
  public static void injectViewModel(HeaderFragment instance,
      RetainedViewModel<HeaderViewModel> viewModel) {
    instance.viewModel = viewModel;
  }
}
