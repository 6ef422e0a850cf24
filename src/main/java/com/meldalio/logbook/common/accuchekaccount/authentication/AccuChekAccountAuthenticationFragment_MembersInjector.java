/*
 * Fills the viewModel field of an AccuChekAccountAuthenticationFragment after the fragment exists,
 * instead of passing it through a constructor. injectMembers takes one value from the provider and
 * hands it to the static injectViewModel.
 */
package com.meldalio.logbook.common.accuchekaccount.authentication;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AccuChekAccountAuthenticationFragment_MembersInjector implements MembersInjector<AccuChekAccountAuthenticationFragment> {
  private final Provider<RetainedViewModel<AccuChekAccountAuthenticationViewModel>> viewModelProvider;

  private AccuChekAccountAuthenticationFragment_MembersInjector(
      Provider<RetainedViewModel<AccuChekAccountAuthenticationViewModel>> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(AccuChekAccountAuthenticationFragment instance) {
    // The provider is asked again each time a fragment instance is injected.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<AccuChekAccountAuthenticationFragment> create(
      Provider<RetainedViewModel<AccuChekAccountAuthenticationViewModel>> viewModelProvider) {
    return new AccuChekAccountAuthenticationFragment_MembersInjector(viewModelProvider);
  }

  public static void injectViewModel(AccuChekAccountAuthenticationFragment instance,
      RetainedViewModel<AccuChekAccountAuthenticationViewModel> viewModel) {
    // Writes the field directly, so the fragment's viewModel field must not be private; it has to
    // stay reachable from this package.
    instance.viewModel = viewModel;
  }
}
