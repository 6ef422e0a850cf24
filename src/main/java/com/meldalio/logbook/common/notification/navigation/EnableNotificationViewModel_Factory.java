/*
 * Dagger factory for EnableNotificationViewModel: create stores three untyped providers, and get()
 * resolves each one, casts it to the matching constructor parameter type and passes the results to
 * newInstance. Because the providers are raw, type checks happen only at the casts in get().
 */
package com.meldalio.logbook.common.notification.navigation;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnableNotificationViewModel_Factory implements Factory {
  private final Provider argsProvider;

  private final Provider resourceProvider;

  private final Provider viewModelScopeProvider;

  private EnableNotificationViewModel_Factory(
      Provider argsProvider,
      Provider resourceProvider,
      Provider viewModelScopeProvider) {
    this.argsProvider = argsProvider;
    this.resourceProvider = resourceProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  @Override
  public EnableNotificationViewModel get() {
    // Providers are read in constructor order (args, resources, scope), and a new view model is
    // built on every call with no caching in this factory.
    return newInstance((ComposeDestinationArgsProvider) argsProvider.get(),
        (ResourceProvider) resourceProvider.get(), (ViewModelScope) viewModelScopeProvider.get());
  }

  public static EnableNotificationViewModel_Factory create(
      Provider argsProvider,
      Provider resourceProvider,
      Provider viewModelScopeProvider) {
    return new EnableNotificationViewModel_Factory(argsProvider, resourceProvider, viewModelScopeProvider);
  }

  /**
   * The args provider is declared for EnableNotificationScreen.Args, but get() casts to the raw
   * ComposeDestinationArgsProvider, so the Args type argument is not checked at runtime.
   */
  public static EnableNotificationViewModel newInstance(
      ComposeDestinationArgsProvider<EnableNotificationScreen.Args> argsProvider,
      ResourceProvider resourceProvider, ViewModelScope viewModelScope) {
    return new EnableNotificationViewModel(argsProvider, resourceProvider, viewModelScope);
  }
}
