/*
 * Sets the resourceProvider and viewModel fields of an already created LearnToScrollFragment,
 * taking each value from a Dagger provider when injectMembers runs.
 */
package com.meldalio.logbook.feature.pen.generic.ui.learntoscroll;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class LearnToScrollFragment_MembersInjector implements MembersInjector<LearnToScrollFragment> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<RetainedViewModel<LearnToScrollViewModel>> viewModelProvider;

  private LearnToScrollFragment_MembersInjector(Provider<ResourceProvider> resourceProvider,
      Provider<RetainedViewModel<LearnToScrollViewModel>> viewModelProvider) {
    this.resourceProvider = resourceProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * The constructor is private, so this factory method is the only way to build an injector.
   */
  public static MembersInjector<LearnToScrollFragment> create(
      Provider<ResourceProvider> resourceProvider,
      Provider<RetainedViewModel<LearnToScrollViewModel>> viewModelProvider) {
    return new LearnToScrollFragment_MembersInjector(resourceProvider, viewModelProvider);
  }

  /**
   * The static setters assign fields directly, so those fields on the fragment must stay visible
   * within this package.
   */
  public static void injectResourceProvider(LearnToScrollFragment instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectViewModel(LearnToScrollFragment instance,
      RetainedViewModel<LearnToScrollViewModel> viewModel) {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(LearnToScrollFragment instance) {
    // The resource provider is set before the view model. Each call asks both providers again, so
    // repeated injection may hand the fragment new objects.
    injectResourceProvider(instance, resourceProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }
}
