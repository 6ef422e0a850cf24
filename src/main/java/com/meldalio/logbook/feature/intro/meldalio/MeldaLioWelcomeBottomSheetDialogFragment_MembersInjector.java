package com.meldalio.logbook.feature.intro.meldalio;

import Pc.b_2;

import bd.a_2;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

/**
 * Sets the fragment's view model field after the fragment is constructed. Each injectMembers call
 * asks the provider again, so any sharing of instances is up to the provider.
 */
public final class MeldaLioWelcomeBottomSheetDialogFragment_MembersInjector implements b_2<MeldaLioWelcomeBottomSheetDialogFragment> {
  private final a_2<RetainedViewModel<MeldaLioWelcomeViewModel>> viewModelProvider;

  public MeldaLioWelcomeBottomSheetDialogFragment_MembersInjector(
      a_2<RetainedViewModel<MeldaLioWelcomeViewModel>> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static b_2<MeldaLioWelcomeBottomSheetDialogFragment> create(
      a_2<RetainedViewModel<MeldaLioWelcomeViewModel>> viewModelProvider) {
    return new MeldaLioWelcomeBottomSheetDialogFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MeldaLioWelcomeBottomSheetDialogFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(MeldaLioWelcomeBottomSheetDialogFragment instance,
      RetainedViewModel<MeldaLioWelcomeViewModel> viewModel) {
    // Writes the field directly, so viewModel must stay reachable from this package.
    instance.viewModel = viewModel;
  }
}
