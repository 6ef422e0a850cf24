/*
 * Puts a view-model holder into an InsulinPrecisionFragment. create wraps one provider, and each
 * injectMembers call fetches a RetainedViewModel<InsulinPrecisionViewModel> from it and hands it
 * to the static injectViewModel, which sets the fragment's field. That static method can also be
 * called with a ready value.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.insulinprecision;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class InsulinPrecisionFragment_MembersInjector implements MembersInjector<InsulinPrecisionFragment> {
  private final Provider<RetainedViewModel<InsulinPrecisionViewModel>> viewModelProvider;

  private InsulinPrecisionFragment_MembersInjector(
      Provider<RetainedViewModel<InsulinPrecisionViewModel>> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<InsulinPrecisionFragment> create(
      Provider<RetainedViewModel<InsulinPrecisionViewModel>> viewModelProvider) {
    return new InsulinPrecisionFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(InsulinPrecisionFragment instance) {
    // The provider is queried at each injection, not when the injector is built.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(InsulinPrecisionFragment instance,
      RetainedViewModel<InsulinPrecisionViewModel> viewModel) {
    // A direct field write, so the fragment's viewModel field must remain accessible from this
    // package.
    instance.viewModel = viewModel;
  }
}
