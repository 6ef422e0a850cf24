/*
 * Sets the viewModel field of an already created PenMergeCandidatesFragment from a Dagger provider
 * when injectMembers runs.
 */
package com.meldalio.logbook.feature.pen.generic.ui.merge;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class PenMergeCandidatesFragment_MembersInjector implements MembersInjector<PenMergeCandidatesFragment> {
  private final Provider<RetainedViewModel<PenMergeCandidatesViewModel>> viewModelProvider;

  private PenMergeCandidatesFragment_MembersInjector(
      Provider<RetainedViewModel<PenMergeCandidatesViewModel>> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PenMergeCandidatesFragment> create(
      Provider<RetainedViewModel<PenMergeCandidatesViewModel>> viewModelProvider) {
    return new PenMergeCandidatesFragment_MembersInjector(viewModelProvider);
  }

  /**
   * Assigns the field directly, so the fragment's viewModel field must stay visible within this
   * package.
   */
  public static void injectViewModel(PenMergeCandidatesFragment instance,
      RetainedViewModel<PenMergeCandidatesViewModel> viewModel) {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(PenMergeCandidatesFragment instance) {
    // Each call asks the provider again, so injecting the same fragment twice may replace its
    // viewModel value.
    injectViewModel(instance, viewModelProvider.get());
  }
}
