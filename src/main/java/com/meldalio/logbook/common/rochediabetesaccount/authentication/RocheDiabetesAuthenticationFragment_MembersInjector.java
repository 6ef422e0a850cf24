/*
 * Sets the authentication fragment's view model field for member injection. injectMembers takes
 * one retained view model wrapper from the stored provider and assigns it through the static
 * injectViewModel.
 */
package com.meldalio.logbook.common.rochediabetesaccount.authentication;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RocheDiabetesAuthenticationFragment_MembersInjector implements MembersInjector<RocheDiabetesAuthenticationFragment> {
  private final Provider<RetainedViewModel<RocheDiabetesAuthenticationViewModel>> viewModelProvider;

  public RocheDiabetesAuthenticationFragment_MembersInjector(
      Provider<RetainedViewModel<RocheDiabetesAuthenticationViewModel>> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(RocheDiabetesAuthenticationFragment instance) {
    // The provider is read on each call, so a repeated injection replaces the field with whatever
    // the provider returns next.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<RocheDiabetesAuthenticationFragment> create(
      Provider<RetainedViewModel<RocheDiabetesAuthenticationViewModel>> viewModelProvider) {
    return new RocheDiabetesAuthenticationFragment_MembersInjector(viewModelProvider);
  }

  public static void injectViewModel(RocheDiabetesAuthenticationFragment instance,
      RetainedViewModel<RocheDiabetesAuthenticationViewModel> viewModel) {
    // Stores the RetainedViewModel wrapper itself, not the view model inside it, as a direct field
    // write with no null check.
    instance.viewModel = viewModel;
  }
}
