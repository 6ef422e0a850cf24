package com.meldalio.logbook.common.notification.navigation;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

public final class EnableNotificationViewModel_Factory implements d_2 {
  private final g_2 argsProvider;

  private final g_2 resourceProvider;

  private final g_2 viewModelScopeProvider;

  private EnableNotificationViewModel_Factory(
      g_2 argsProvider,
      g_2 resourceProvider,
      g_2 viewModelScopeProvider) {
    this.argsProvider = argsProvider;
    this.resourceProvider = resourceProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  @Override
  public EnableNotificationViewModel get() {
    // Providers are read in constructor order: args, resources, then scope. Each cast throws
    // ClassCastException if a provider yields another type.
    return newInstance((ComposeDestinationArgsProvider) argsProvider.get(),
        (ResourceProvider) resourceProvider.get(), (ViewModelScope) viewModelScopeProvider.get());
  }

  public static EnableNotificationViewModel_Factory create(
      g_2 argsProvider,
      g_2 resourceProvider,
      g_2 viewModelScopeProvider) {
    return new EnableNotificationViewModel_Factory(argsProvider, resourceProvider, viewModelScopeProvider);
  }

  /**
   * The args provider is typed to EnableNotificationScreen.Args here, but get() passes it through
   * a raw cast, so that type argument is never checked at runtime.
   */
  public static EnableNotificationViewModel newInstance(
      ComposeDestinationArgsProvider<EnableNotificationScreen.Args> argsProvider,
      ResourceProvider resourceProvider, ViewModelScope viewModelScope) {
    return new EnableNotificationViewModel(argsProvider, resourceProvider, viewModelScope);
  }
}
