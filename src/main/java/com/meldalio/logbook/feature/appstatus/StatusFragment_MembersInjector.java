/*
 * Fills the viewModel field of an existing StatusFragment from a provider, so Dagger can inject
 * the field after the fragment has been created.
 */
package com.meldalio.logbook.feature.appstatus;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class StatusFragment_MembersInjector implements MembersInjector {
  private final Provider viewModelProvider;

  private StatusFragment_MembersInjector(
      Provider viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public void injectMembers(Object instance) {
    // The Object overload casts and then delegates, so passing anything other than a
    // StatusFragment throws ClassCastException.
    injectMembers((StatusFragment) instance);
  }

  public void injectMembers(StatusFragment instance) {
    injectViewModel(instance, (RetainedViewModel) viewModelProvider.get());
  }

  public static MembersInjector create(
      Provider viewModelProvider) {
    return new StatusFragment_MembersInjector(viewModelProvider);
  }

  public static void injectViewModel(StatusFragment instance,
      RetainedViewModel<StatusViewModel> viewModel) {
    // The field is written directly, so viewModel must be visible from this package.
    instance.viewModel = viewModel;
  }
}
