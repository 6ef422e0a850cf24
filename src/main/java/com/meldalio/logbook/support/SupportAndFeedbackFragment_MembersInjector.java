/*
 * Fills the viewModel field of a SupportAndFeedbackFragment through Dagger's MembersInjector
 * contract. injectMembers asks the stored provider for a RetainedViewModel wrapper and hands it to
 * the static injectViewModel, which assigns the field directly.
 */
package com.meldalio.logbook.support;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportAndFeedbackFragment_MembersInjector implements MembersInjector<SupportAndFeedbackFragment> {
  private final Provider<RetainedViewModel<SupportAndFeedbackViewModel>> viewModelProvider;

  public SupportAndFeedbackFragment_MembersInjector(
      Provider<RetainedViewModel<SupportAndFeedbackViewModel>> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SupportAndFeedbackFragment> create(
      Provider<RetainedViewModel<SupportAndFeedbackViewModel>> viewModelProvider) {
    return new SupportAndFeedbackFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SupportAndFeedbackFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(SupportAndFeedbackFragment instance,
      RetainedViewModel<SupportAndFeedbackViewModel> viewModel) {
    // This writes the field directly, so viewModel must be visible within this package. Each
    // injection overwrites whatever value was there before.
    instance.viewModel = viewModel;
  }
}
