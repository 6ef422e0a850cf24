package com.meldalio.logbook.feature.singleconsentdialog;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import yt.b_2;

import zt.g_2;

public final class SingleConsentDialogFragment_MembersInjector implements b_2 {
  private final g_2 viewModelProvider;

  private SingleConsentDialogFragment_MembersInjector(g_2 viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * This is the untyped entry point. Anything other than a SingleConsentDialogFragment throws
   * ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((SingleConsentDialogFragment) instance);
  }

  public void injectMembers(SingleConsentDialogFragment instance) {
    // The view model is fetched from the provider on each injection and is never held by this
    // injector.
    injectViewModel(instance, (RetainedViewModel) viewModelProvider.get());
  }

  public static b_2 create(g_2 viewModelProvider) {
    return new SingleConsentDialogFragment_MembersInjector(viewModelProvider);
  }

  /**
   * This overwrites the field directly, with no null check.
   */
  public static void injectViewModel(SingleConsentDialogFragment instance,
      RetainedViewModel<SingleConsentDialogViewModel> viewModel) {
    instance.viewModel = viewModel;
  }
}
