/*
 * Fills the viewModel field of a MeldaLioForceLoginFragment from a Dagger provider. create wraps
 * the provider, and each injectMembers call takes one RetainedViewModel from it and passes it to
 * the static injectViewModel. Callers that already hold a value can also call injectViewModel
 * directly.
 */
package com.meldalio.logbook.feature.forcelogin.meldalio;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class MeldaLioForceLoginFragment_MembersInjector implements MembersInjector<MeldaLioForceLoginFragment> {
  private final Provider<RetainedViewModel<MeldaLioForceLoginViewModel>> viewModelProvider;

  private MeldaLioForceLoginFragment_MembersInjector(
      Provider<RetainedViewModel<MeldaLioForceLoginViewModel>> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(MeldaLioForceLoginFragment instance) {
    // The provider is called once per injection, so whether two fragments share a wrapper depends
    // only on what that provider returns.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<MeldaLioForceLoginFragment> create(
      Provider<RetainedViewModel<MeldaLioForceLoginViewModel>> viewModelProvider) {
    return new MeldaLioForceLoginFragment_MembersInjector(viewModelProvider);
  }

  public static void injectViewModel(MeldaLioForceLoginFragment instance,
      RetainedViewModel<MeldaLioForceLoginViewModel> viewModel) {
    instance.viewModel = viewModel;
  }
}
