/*
 * Sets the single retained view model field on a ChallengeLockedFragment that already exists.
 * injectMembers reads the provider once per call and writes the value through injectViewModel.
 */
package com.meldalio.logbook.feature.challenges.locked;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class ChallengeLockedFragment_MembersInjector implements MembersInjector<ChallengeLockedFragment> {
  private final Provider<RetainedViewModel<ChallengeLockedViewModel>> viewModelProvider;

  private ChallengeLockedFragment_MembersInjector(
      Provider<RetainedViewModel<ChallengeLockedViewModel>> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(ChallengeLockedFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<ChallengeLockedFragment> create(
      Provider<RetainedViewModel<ChallengeLockedViewModel>> viewModelProvider) {
    return new ChallengeLockedFragment_MembersInjector(viewModelProvider);
  }

  /**
   * Writes instance.viewModel directly, so the field must be reachable from this package, and a
   * null from the provider is stored as is.
   */
  public static void injectViewModel(ChallengeLockedFragment instance,
      RetainedViewModel<ChallengeLockedViewModel> viewModel) {
    instance.viewModel = viewModel;
  }
}
