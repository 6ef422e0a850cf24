package com.meldalio.logbook.feature.appstatus;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import yt.b_2;

import zt.g_2;

/**
 * Sets StatusFragment's viewModel field after construction, so the fragment must not read it
 * before injectMembers runs.
 */
public final class StatusFragment_MembersInjector implements b_2 {
  private final g_2 viewModelProvider;

  private StatusFragment_MembersInjector(
      g_2 viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public void injectMembers(Object instance) {
    // Any object that is not a StatusFragment fails here with ClassCastException.
    injectMembers((StatusFragment) instance);
  }

  public void injectMembers(StatusFragment instance) {
    injectViewModel(instance, (RetainedViewModel) viewModelProvider.get());
  }

  public static b_2 create(
      g_2 viewModelProvider) {
    return new StatusFragment_MembersInjector(viewModelProvider);
  }

  public static void injectViewModel(StatusFragment instance,
      RetainedViewModel<StatusViewModel> viewModel) {
    instance.viewModel = viewModel;
  }
}
