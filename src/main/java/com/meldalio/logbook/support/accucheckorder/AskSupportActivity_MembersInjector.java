/*
 * Supplies an AskSupportActivity with its retained view-model wrapper, a connectivity state
 * provider and a resource provider. injectMembers pulls each value from its provider at call time
 * and assigns it through a matching static setter, which writes the activity's field directly. The
 * setters are independent, so a caller can also set any single one.
 */
package com.meldalio.logbook.support.accucheckorder;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AskSupportActivity_MembersInjector implements MembersInjector<AskSupportActivity> {
  private final Provider<RetainedViewModel<AskSupportViewModel>> viewModelProvider;

  private final Provider<ConnectivityStateProvider> connectivityStateProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public AskSupportActivity_MembersInjector(
      Provider<RetainedViewModel<AskSupportViewModel>> viewModelProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.viewModelProvider = viewModelProvider;
    this.connectivityStateProvider = connectivityStateProvider;
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<AskSupportActivity> create(
      Provider<RetainedViewModel<AskSupportViewModel>> viewModelProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new AskSupportActivity_MembersInjector(viewModelProvider, connectivityStateProvider, resourceProvider);
  }

  @Override
  public void injectMembers(AskSupportActivity instance) {
    // The providers are called one after another. If one throws, the fields after it stay unset
    // while the earlier ones are already assigned.
    injectViewModel(instance, viewModelProvider.get());
    injectConnectivityStateProvider(instance, connectivityStateProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
  }

  public static void injectViewModel(AskSupportActivity instance,
      RetainedViewModel<AskSupportViewModel> viewModel) {
    // Each setter overwrites the previous value, so injecting twice replaces all three
    // dependencies with whatever the providers return on the second call.
    instance.viewModel = viewModel;
  }

  public static void injectConnectivityStateProvider(AskSupportActivity instance,
      ConnectivityStateProvider connectivityStateProvider) {
    instance.connectivityStateProvider = connectivityStateProvider;
  }

  public static void injectResourceProvider(AskSupportActivity instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }
}
