package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.diabetestype;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import yt.b_2;

import zt.g_2;

/**
 * Fills the dialog fragment's viewModel field. The direct assignment needs that field to stay
 * visible to this package.
 */
public final class DiabetesTypeDialogFragment_MembersInjector implements b_2<DiabetesTypeDialogFragment> {
  private final g_2<RetainedViewModel<DiabetesTypeViewModel>> viewModelProvider;

  private DiabetesTypeDialogFragment_MembersInjector(
      g_2<RetainedViewModel<DiabetesTypeViewModel>> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static b_2<DiabetesTypeDialogFragment> create(
      g_2<RetainedViewModel<DiabetesTypeViewModel>> viewModelProvider) {
    return new DiabetesTypeDialogFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(DiabetesTypeDialogFragment instance) {
    // Each call fetches from the provider again. Whether the same RetainedViewModel comes back is
    // up to the provider.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(DiabetesTypeDialogFragment instance,
      RetainedViewModel<DiabetesTypeViewModel> viewModel) {
    instance.viewModel = viewModel;
  }
}
