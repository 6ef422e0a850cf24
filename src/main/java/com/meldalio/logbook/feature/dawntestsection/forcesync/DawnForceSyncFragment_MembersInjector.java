/*
 * Gives a DawnForceSyncFragment its RetainedViewModel wrapper. Each injectMembers call pulls one
 * value from the stored Provider and assigns it to the fragment's viewModel field.
 */
package com.meldalio.logbook.feature.dawntestsection.forcesync;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DawnForceSyncFragment_MembersInjector implements MembersInjector<DawnForceSyncFragment> {
  private final Provider<RetainedViewModel<DawnForceSyncViewModel>> viewModelProvider;

  public DawnForceSyncFragment_MembersInjector(
      Provider<RetainedViewModel<DawnForceSyncViewModel>> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DawnForceSyncFragment> create(
      Provider<RetainedViewModel<DawnForceSyncViewModel>> viewModelProvider) {
    return new DawnForceSyncFragment_MembersInjector(viewModelProvider);
  }

  /**
   * Writes the field directly with no null check, so a null viewModel argument leaves the
   * fragment's field null.
   */
  public static void injectViewModel(DawnForceSyncFragment instance,
      RetainedViewModel<DawnForceSyncViewModel> viewModel) {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(DawnForceSyncFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }
}
