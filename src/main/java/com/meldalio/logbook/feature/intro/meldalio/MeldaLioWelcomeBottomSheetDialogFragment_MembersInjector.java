/*
 * Supplies a dialog fragment's viewModel field from a Provider. injectMembers asks the provider
 * for a RetainedViewModel each time it runs and assigns it directly to the fragment's field. The
 * static injectViewModel does the same assignment with an instance the caller already holds.
 */
package com.meldalio.logbook.feature.intro.meldalio;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

public final class MeldaLioWelcomeBottomSheetDialogFragment_MembersInjector implements MembersInjector<MeldaLioWelcomeBottomSheetDialogFragment> {
  private final Provider<RetainedViewModel<MeldaLioWelcomeViewModel>> viewModelProvider;

  public MeldaLioWelcomeBottomSheetDialogFragment_MembersInjector(
      Provider<RetainedViewModel<MeldaLioWelcomeViewModel>> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MeldaLioWelcomeBottomSheetDialogFragment> create(
      Provider<RetainedViewModel<MeldaLioWelcomeViewModel>> viewModelProvider) {
    return new MeldaLioWelcomeBottomSheetDialogFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MeldaLioWelcomeBottomSheetDialogFragment instance) {
    // Calls get on every injection, so whether fragments share one view model depends on how the
    // provider was bound.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(MeldaLioWelcomeBottomSheetDialogFragment instance,
      RetainedViewModel<MeldaLioWelcomeViewModel> viewModel) {
    instance.viewModel = viewModel;
  }
}
