package com.meldalio.logbook.feature.pro.purchasing.googleplay.ui;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.resources.tools.ResourceProvider;

import yt.b_2;
import zt.g_2;

/**
 * Fills the fragment's viewModel and resourceProvider fields after it is constructed. Both fields
 * must stay visible in this package for the static inject methods to assign them.
 */
public final class GooglePlaySubscriptionsFragment_MembersInjector implements b_2 {
  private final g_2 viewModelProvider;

  private final g_2 resourceProvider;

  private GooglePlaySubscriptionsFragment_MembersInjector(
      g_2 viewModelProvider,
      g_2 resourceProvider) {
    this.viewModelProvider = viewModelProvider;
    this.resourceProvider = resourceProvider;
  }

  public static b_2 create(
      g_2 viewModelProvider,
      g_2 resourceProvider) {
    return new GooglePlaySubscriptionsFragment_MembersInjector(viewModelProvider, resourceProvider);
  }

  /**
   * Unchecked cast: anything other than a GooglePlaySubscriptionsFragment throws
   * ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((GooglePlaySubscriptionsFragment) instance);
  }

  /**
   * The view model is injected before the resource provider, and each call fetches fresh values
   * from both providers.
   */
  public void injectMembers(GooglePlaySubscriptionsFragment instance) {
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
