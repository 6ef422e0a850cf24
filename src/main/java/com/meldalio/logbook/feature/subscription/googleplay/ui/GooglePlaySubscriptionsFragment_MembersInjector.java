/*
 * Fills the view-model and resource-provider fields of a GooglePlaySubscriptionsFragment that
 * already exists, instead of constructing it. The constructor only keeps the two providers. Their
 * values are fetched when injectMembers runs. The static inject methods write the fields directly
 * and can also be called on their own.
 */
package com.meldalio.logbook.feature.subscription.googleplay.ui;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.resources.tools.ResourceProvider;

public final class GooglePlaySubscriptionsFragment_MembersInjector implements xd.MembersInjector<GooglePlaySubscriptionsFragment> {
  private final dagger.internal.Provider<RetainedViewModel<GooglePlaySubscriptionsViewModel>> viewModelProvider;

  private final dagger.internal.Provider<ResourceProvider> resourceProvider;

  public GooglePlaySubscriptionsFragment_MembersInjector(
      dagger.internal.Provider<RetainedViewModel<GooglePlaySubscriptionsViewModel>> viewModelProvider,
      dagger.internal.Provider<ResourceProvider> resourceProvider) {
    this.viewModelProvider = viewModelProvider;
    this.resourceProvider = resourceProvider;
  }

  public static xd.MembersInjector<GooglePlaySubscriptionsFragment> create(
      dagger.internal.Provider<RetainedViewModel<GooglePlaySubscriptionsViewModel>> viewModelProvider,
      dagger.internal.Provider<ResourceProvider> resourceProvider) {
    return new GooglePlaySubscriptionsFragment_MembersInjector(viewModelProvider, resourceProvider);
  }

  /**
   * Resolves the view model first and the resource provider second, each through its provider's
   * get, then assigns them with the static setters below.
   */
  @Override
  public void injectMembers(GooglePlaySubscriptionsFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
  }

  public static void injectViewModel(GooglePlaySubscriptionsFragment instance,
      RetainedViewModel<GooglePlaySubscriptionsViewModel> viewModel) {
    // Writes the fragment's field directly, so viewModel has to be visible from this package.
    instance.viewModel = viewModel;
  }

  public static void injectResourceProvider(GooglePlaySubscriptionsFragment instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }
}
