/*
 * Sets RegulatoryInfoFragment's viewModel field. injectMembers takes a RetainedViewModel from the
 * stored provider on each call and hands it to injectViewModel, which writes it straight into the
 * fragment's field.
 */
package com.meldalio.logbook.feature.regulatoryinfo;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

public final class RegulatoryInfoFragment_MembersInjector implements MembersInjector<RegulatoryInfoFragment> {
  private final Provider<RetainedViewModel<RegulatoryInfoViewModel>> viewModelProvider;

  public RegulatoryInfoFragment_MembersInjector(
      Provider<RetainedViewModel<RegulatoryInfoViewModel>> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RegulatoryInfoFragment> create(
      Provider<RetainedViewModel<RegulatoryInfoViewModel>> viewModelProvider) {
    return new RegulatoryInfoFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(RegulatoryInfoFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(RegulatoryInfoFragment instance,
      RetainedViewModel<RegulatoryInfoViewModel> viewModel) {
    // A plain field write, so the field must be accessible from this package. A later call
    // overwrites an earlier value.
    instance.viewModel = viewModel;
  }
}
