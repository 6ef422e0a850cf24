/*
 * Builds NoInternetWarningWidgetViewModel objects for Dagger from three Providers. The create
 * method stores them in a new factory, and each get call resolves all three and passes the values
 * to newInstance. newInstance only forwards them to the view model's constructor. Each call yields
 * a new view model, while sharing of the dependencies is left to the providers' own scoping.
 */
package com.meldalio.logbook.features.home.ui.widgets.implementations.warnings;

import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.features.home.ui.navigation.MessageNavigator;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NoInternetWarningWidgetViewModel_Factory implements Factory<NoInternetWarningWidgetViewModel> {
  private final Provider<ConnectivityStateProvider> connectivityStateProvider;

  private final Provider<MessageNavigator> messageNavigatorProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public NoInternetWarningWidgetViewModel_Factory(
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<MessageNavigator> messageNavigatorProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.connectivityStateProvider = connectivityStateProvider;
    this.messageNavigatorProvider = messageNavigatorProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public NoInternetWarningWidgetViewModel get() {
    // The argument order here (connectivity, navigator, resources) differs from the manual-time
    // factory in the same package, so it must match this view model's constructor and not that
    // one.
    return newInstance(connectivityStateProvider.get(), messageNavigatorProvider.get(), resourceProvider.get());
  }

  public static NoInternetWarningWidgetViewModel_Factory create(
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<MessageNavigator> messageNavigatorProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new NoInternetWarningWidgetViewModel_Factory(connectivityStateProvider, messageNavigatorProvider, resourceProvider);
  }

  // Direct construction path for callers that resolve the connectivity provider, navigator and
  // resources themselves.
  public static NoInternetWarningWidgetViewModel newInstance(
      ConnectivityStateProvider connectivityStateProvider, MessageNavigator messageNavigator,
      ResourceProvider resourceProvider) {
    return new NoInternetWarningWidgetViewModel(connectivityStateProvider, messageNavigator, resourceProvider);
  }
}
