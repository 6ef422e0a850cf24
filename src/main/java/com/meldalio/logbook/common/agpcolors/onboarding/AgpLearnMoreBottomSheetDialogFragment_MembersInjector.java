/*
 * Supplies the viewModel field of AgpLearnMoreBottomSheetDialogFragment after the fragment exists.
 * On each injectMembers call, it takes a RetainedViewModel wrapper for AgpLearnMoreViewModel from
 * a Provider.
 */
package com.meldalio.logbook.common.agpcolors.onboarding;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class AgpLearnMoreBottomSheetDialogFragment_MembersInjector implements MembersInjector<AgpLearnMoreBottomSheetDialogFragment> {
  private final Provider<RetainedViewModel<AgpLearnMoreViewModel>> viewModelProvider;

  private AgpLearnMoreBottomSheetDialogFragment_MembersInjector(
      Provider<RetainedViewModel<AgpLearnMoreViewModel>> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AgpLearnMoreBottomSheetDialogFragment> create(
      Provider<RetainedViewModel<AgpLearnMoreViewModel>> viewModelProvider) {
    return new AgpLearnMoreBottomSheetDialogFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(AgpLearnMoreBottomSheetDialogFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the field directly, so viewModel must stay non-private, and the fragment must not rely
   * on it before injection has run.
   */
  public static void injectViewModel(AgpLearnMoreBottomSheetDialogFragment instance,
      RetainedViewModel<AgpLearnMoreViewModel> viewModel) {
    instance.viewModel = viewModel;
  }
}
