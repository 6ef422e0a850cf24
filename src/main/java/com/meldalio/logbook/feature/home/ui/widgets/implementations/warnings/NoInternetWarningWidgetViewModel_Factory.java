/*
 * Builds NoInternetWarningWidgetViewModel objects from a connectivity state provider, a message
 * navigator and a resource provider. The factory keeps a Provider for each and resolves them only
 * inside get(), which passes the three values in constructor order to newInstance(). Both paths
 * end in one constructor call, so changing the view model's constructor means updating
 * newInstance(), get() and the fields together.
 */
package com.meldalio.logbook.feature.home.ui.widgets.implementations.warnings;

import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.feature.home.ui.navigation.MessageNavigator;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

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
    // Resolution runs left to right: connectivity first, then the navigator, then resources. If
    // one provider throws, the later ones are not called and no view model is built.
    return newInstance(connectivityStateProvider.get(), messageNavigatorProvider.get(), resourceProvider.get());
  }

  public static NoInternetWarningWidgetViewModel_Factory create(
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<MessageNavigator> messageNavigatorProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new NoInternetWarningWidgetViewModel_Factory(connectivityStateProvider, messageNavigatorProvider, resourceProvider);
  }

  public static NoInternetWarningWidgetViewModel newInstance(
      ConnectivityStateProvider connectivityStateProvider, MessageNavigator messageNavigator,
      ResourceProvider resourceProvider) {
    return new NoInternetWarningWidgetViewModel(connectivityStateProvider, messageNavigator, resourceProvider);
  }
}
