/*
 * Fills the viewModel and resourceProvider fields of a GooglePlaySubscriptionsFragment that
 * already exists, using two providers. injectMembers resolves both providers and assigns their
 * values. The static inject methods set a single field from a value the caller already holds. The
 * fields are assigned directly, so they must be visible from this package.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay.ui;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class GooglePlaySubscriptionsFragment_MembersInjector implements MembersInjector {
  private final Provider viewModelProvider;

  private final Provider resourceProvider;

  private GooglePlaySubscriptionsFragment_MembersInjector(
      Provider viewModelProvider,
      Provider resourceProvider) {
    this.viewModelProvider = viewModelProvider;
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector create(
      Provider viewModelProvider,
      Provider resourceProvider) {
    return new GooglePlaySubscriptionsFragment_MembersInjector(viewModelProvider, resourceProvider);
  }

  /**
   * Untyped entry point: it casts the argument to the fragment type, so any other object throws
   * ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((GooglePlaySubscriptionsFragment) instance);
  }

  public void injectMembers(GooglePlaySubscriptionsFragment instance) {
    // The view model is set before the resource provider. Each call pulls new values from the
    // providers rather than reusing earlier ones.
    injectViewModel(instance, (RetainedViewModel) viewModelProvider.get());
    injectResourceProvider(instance, (ResourceProvider) resourceProvider.get());
  }

  public static void injectResourceProvider(GooglePlaySubscriptionsFragment instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectViewModel(GooglePlaySubscriptionsFragment instance,
      RetainedViewModel<GooglePlaySubscriptionsViewModel> viewModel) {
    instance.viewModel = viewModel;
  }
}
