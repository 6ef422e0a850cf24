/*
 * Sets the viewModel field of a RegulatoryInfoFragment that already exists. The value is a
 * RetainedViewModel wrapper around RegulatoryInfoViewModel, taken from a Provider.
 */
package com.meldalio.logbook.common.regulatoryinfo;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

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
    // Pulls a value from the provider on every injection. Whether the same retained wrapper comes
    // back each time depends on how the provider is bound.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Plain field write with no null check; the fragment must not declare the field private.
   */
  public static void injectViewModel(RegulatoryInfoFragment instance,
      RetainedViewModel<RegulatoryInfoViewModel> viewModel) {
    instance.viewModel = viewModel;
  }
}
