/*
 * Sets the viewModel field of a ResetPasswordActivity from a provider of RetainedViewModel
 * wrappers. injectMembers resolves the provider and delegates to the static injectViewModel, which
 * is a plain field write, so the activity's field must be reachable from this package.
 */
package com.meldalio.logbook.password;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPasswordActivity_MembersInjector implements MembersInjector<ResetPasswordActivity> {
  private final Provider<RetainedViewModel<ResetPasswordViewModel>> viewModelProvider;

  public ResetPasswordActivity_MembersInjector(
      Provider<RetainedViewModel<ResetPasswordViewModel>> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ResetPasswordActivity> create(
      Provider<RetainedViewModel<ResetPasswordViewModel>> viewModelProvider) {
    return new ResetPasswordActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ResetPasswordActivity instance) {
    // Each call reads the provider again; whether the activity gets the same wrapper twice depends
    // on how that provider is bound.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ResetPasswordActivity instance,
      RetainedViewModel<ResetPasswordViewModel> viewModel) {
    instance.viewModel = viewModel;
  }
}
