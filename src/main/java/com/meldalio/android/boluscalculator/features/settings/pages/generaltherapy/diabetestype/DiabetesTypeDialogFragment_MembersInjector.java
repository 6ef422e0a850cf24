/*
 * Puts a view-model holder into a DiabetesTypeDialogFragment. create keeps one provider, and each
 * injectMembers call pulls a RetainedViewModel<DiabetesTypeViewModel> from it and passes it to the
 * static injectViewModel, which assigns the dialog's field. That static method also lets callers
 * set the field without any provider.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.diabetestype;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class DiabetesTypeDialogFragment_MembersInjector implements MembersInjector<DiabetesTypeDialogFragment> {
  private final Provider<RetainedViewModel<DiabetesTypeViewModel>> viewModelProvider;

  private DiabetesTypeDialogFragment_MembersInjector(
      Provider<RetainedViewModel<DiabetesTypeViewModel>> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DiabetesTypeDialogFragment> create(
      Provider<RetainedViewModel<DiabetesTypeViewModel>> viewModelProvider) {
    return new DiabetesTypeDialogFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(DiabetesTypeDialogFragment instance) {
    // The provider is read on each injection rather than at construction, so the value depends on
    // the provider's state when injection happens.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(DiabetesTypeDialogFragment instance,
      RetainedViewModel<DiabetesTypeViewModel> viewModel) {
    // A plain assignment, so the dialog's viewModel field must stay visible to this package.
    instance.viewModel = viewModel;
  }
}
