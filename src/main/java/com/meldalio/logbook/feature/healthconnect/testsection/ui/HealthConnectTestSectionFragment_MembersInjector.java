/*
 * Fills the view model field of a HealthConnectTestSectionFragment after the fragment exists.
 * Dagger passes a provider to create; injectMembers then fetches one RetainedViewModel from it and
 * writes it through injectViewModel, which can also be called on its own with a ready value.
 */
package com.meldalio.logbook.feature.healthconnect.testsection.ui;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class HealthConnectTestSectionFragment_MembersInjector implements MembersInjector<HealthConnectTestSectionFragment> {
  private final Provider<RetainedViewModel<HealthConnectTestSectionViewModel>> viewModelProvider;

  private HealthConnectTestSectionFragment_MembersInjector(
      Provider<RetainedViewModel<HealthConnectTestSectionViewModel>> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<HealthConnectTestSectionFragment> create(
      Provider<RetainedViewModel<HealthConnectTestSectionViewModel>> viewModelProvider) {
    return new HealthConnectTestSectionFragment_MembersInjector(viewModelProvider);
  }

  public static void injectViewModel(HealthConnectTestSectionFragment instance,
      RetainedViewModel<HealthConnectTestSectionViewModel> viewModel) {
    instance.viewModel = viewModel;
  }

  public void injectMembers(HealthConnectTestSectionFragment instance) {
    // get runs on every injection, so each fragment may receive a fresh wrapper or a shared one,
    // depending on how the provider is bound.
    injectViewModel(instance, viewModelProvider.get());
  }
}
