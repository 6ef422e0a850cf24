/*
 * Fills the fragment's viewModel field with a RetainedViewModel wrapper. injectMembers asks the
 * provider for a value on each call and passes it to the static injectViewModel. Callers that
 * already hold a wrapper can call injectViewModel directly.
 */
package com.meldalio.logbook.feature.forcelogin.rochediabetes;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RocheDiabetesForceLoginFragment_MembersInjector implements MembersInjector<RocheDiabetesForceLoginFragment> {
  private final Provider<RetainedViewModel<RocheDiabetesForceLoginViewModel>> viewModelProvider;

  public RocheDiabetesForceLoginFragment_MembersInjector(
      Provider<RetainedViewModel<RocheDiabetesForceLoginViewModel>> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RocheDiabetesForceLoginFragment> create(
      Provider<RetainedViewModel<RocheDiabetesForceLoginViewModel>> viewModelProvider) {
    return new RocheDiabetesForceLoginFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(RocheDiabetesForceLoginFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(RocheDiabetesForceLoginFragment instance,
      RetainedViewModel<RocheDiabetesForceLoginViewModel> viewModel) {
    // The field is written directly, so it must be visible from this package and not private.
    instance.viewModel = viewModel;
  }
}
