/*
 * Dagger members injector that fills the viewModel field of the settings overview fragment. create
 * stores a provider; injectMembers asks that provider for a RetainedViewModel and hands it to the
 * static injectViewModel, which writes the field directly.
 */
package com.meldalio.cgm.feature.settings.overview;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class CgmSettingsOverviewFragment_MembersInjector implements MembersInjector<CgmSettingsOverviewFragment> {
  private final Provider<RetainedViewModel<CgmSettingsOverviewViewModel>> viewModelProvider;

  private CgmSettingsOverviewFragment_MembersInjector(
      Provider<RetainedViewModel<CgmSettingsOverviewViewModel>> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CgmSettingsOverviewFragment> create(
      Provider<RetainedViewModel<CgmSettingsOverviewViewModel>> viewModelProvider) {
    return new CgmSettingsOverviewFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(CgmSettingsOverviewFragment instance) {
    // The provider is queried on every call, so whether two fragments share a view model depends
    // on how that provider is bound, not on this class.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(CgmSettingsOverviewFragment instance,
      RetainedViewModel<CgmSettingsOverviewViewModel> viewModel) {
    // This is a direct field write, so the fragment's viewModel field must be reachable from this
    // package.
    instance.viewModel = viewModel;
  }
}
