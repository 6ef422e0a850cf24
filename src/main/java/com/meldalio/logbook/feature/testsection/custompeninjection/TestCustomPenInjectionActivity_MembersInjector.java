/*
 * Fills the viewModel field of a TestCustomPenInjectionActivity that already exists rather than
 * constructing one: injectMembers fetches a RetainedViewModel wrapper from the provider and hands
 * it to the static injectViewModel, which writes the field directly.
 */
package com.meldalio.logbook.feature.testsection.custompeninjection;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestCustomPenInjectionActivity_MembersInjector implements MembersInjector<TestCustomPenInjectionActivity> {
  private final Provider<RetainedViewModel<TestCustomPenInjectionViewModel>> viewModelProvider;

  public TestCustomPenInjectionActivity_MembersInjector(
      Provider<RetainedViewModel<TestCustomPenInjectionViewModel>> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<TestCustomPenInjectionActivity> create(
      Provider<RetainedViewModel<TestCustomPenInjectionViewModel>> viewModelProvider) {
    return new TestCustomPenInjectionActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(TestCustomPenInjectionActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(TestCustomPenInjectionActivity instance,
      RetainedViewModel<TestCustomPenInjectionViewModel> viewModel) {
    // A plain field write, so the field must be visible from this package; a null argument is
    // stored as is and any earlier value is overwritten.
    instance.viewModel = viewModel;
  }
}
