package com.meldalio.logbook.feature.intro.accuchekaccount;

import Pc.b_2;

import bd.a_2;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

/**
 * Sets the view model on the bottom sheet fragment by direct field assignment, so the field must
 * not be private.
 */
public final class AccuChekAccountWelcomeBottomSheetDialogFragment_MembersInjector implements b_2 {
  private final a_2 viewModelProvider;

  public AccuChekAccountWelcomeBottomSheetDialogFragment_MembersInjector(
      a_2 viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static b_2 create(a_2 viewModelProvider) {
    return new AccuChekAccountWelcomeBottomSheetDialogFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Throws ClassCastException for any other instance type.
    injectMembers((AccuChekAccountWelcomeBottomSheetDialogFragment) instance);
  }

  public void injectMembers(AccuChekAccountWelcomeBottomSheetDialogFragment instance) {
    // The provider is queried on every call. The raw cast leaves the view model's generic type
    // unchecked.
    injectViewModel(instance, (RetainedViewModel) viewModelProvider.get());
  }

  public static void injectViewModel(AccuChekAccountWelcomeBottomSheetDialogFragment instance,
      RetainedViewModel<AccuChekAccountWelcomeViewModel> viewModel) {
    instance.viewModel = viewModel;
  }
}
