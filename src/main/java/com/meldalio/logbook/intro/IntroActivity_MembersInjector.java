/*
 * Injects the retained view model wrapper for the intro view model into an intro activity by
 * reading the provider once per injectMembers call and writing the activity's package-visible
 * field.
 */
package com.meldalio.logbook.intro;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntroActivity_MembersInjector implements MembersInjector<IntroActivity> {
  private final Provider<RetainedViewModel<IIntroViewModel>> retainedViewModelProvider;

  public IntroActivity_MembersInjector(
      Provider<RetainedViewModel<IIntroViewModel>> retainedViewModelProvider) {
    this.retainedViewModelProvider = retainedViewModelProvider;
  }

  public static MembersInjector<IntroActivity> create(
      Provider<RetainedViewModel<IIntroViewModel>> retainedViewModelProvider) {
    return new IntroActivity_MembersInjector(retainedViewModelProvider);
  }

  @Override
  public void injectMembers(IntroActivity instance) {
    // A second injectMembers call on the same activity fetches from the provider again and
    // replaces the earlier wrapper.
    injectRetainedViewModel(instance, retainedViewModelProvider.get());
  }

  public static void injectRetainedViewModel(IntroActivity instance,
      RetainedViewModel<IIntroViewModel> retainedViewModel) {
    instance.retainedViewModel = retainedViewModel;
  }
}
