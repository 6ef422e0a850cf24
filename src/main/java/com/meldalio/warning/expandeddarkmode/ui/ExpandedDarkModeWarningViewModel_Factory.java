/*
 * A Dagger factory that builds the warning view model from five dependencies: a view model scope,
 * a destination argument provider typed to the screen's Args, the warning store, the should-show
 * use case and a resource provider. create() stores one Provider for each. Every get() pulls one
 * value from each provider, in the constructor's parameter order, and hands them to newInstance,
 * which calls the constructor directly. Code that already holds the five values can call
 * newInstance itself and skip the providers.
 */
package com.meldalio.warning.expandeddarkmode.ui;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.warning.expandeddarkmode.ShouldShowExpandedDarkModeWarningUseCase;
import com.meldalio.warning.expandeddarkmode.store.ExpandedDarkModeWarningStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExpandedDarkModeWarningViewModel_Factory implements Factory<ExpandedDarkModeWarningViewModel> {
  private final Provider<ViewModelScope> viewModelScopeProvider;

  /**
   * The arguments provider is itself injected through a Provider, so get() receives the args
   * provider object and not an Args value.
   */
  private final Provider<ComposeDestinationArgsProvider<ExpandedDarkModeWarningScreen.Args>> destinationArgsProvider;

  private final Provider<ExpandedDarkModeWarningStore> expandedDarkModeWarningStoreProvider;

  private final Provider<ShouldShowExpandedDarkModeWarningUseCase> shouldShowExpandedDarkModeWarningProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * The constructor is private, so factories come only from create(), which makes a new one on
   * each call.
   */
  private ExpandedDarkModeWarningViewModel_Factory(
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<ComposeDestinationArgsProvider<ExpandedDarkModeWarningScreen.Args>> destinationArgsProvider,
      Provider<ExpandedDarkModeWarningStore> expandedDarkModeWarningStoreProvider,
      Provider<ShouldShowExpandedDarkModeWarningUseCase> shouldShowExpandedDarkModeWarningProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.destinationArgsProvider = destinationArgsProvider;
    this.expandedDarkModeWarningStoreProvider = expandedDarkModeWarningStoreProvider;
    this.shouldShowExpandedDarkModeWarningProvider = shouldShowExpandedDarkModeWarningProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ExpandedDarkModeWarningViewModel get() {
    // All five providers are queried on every get(), and a new view model is built each time.
    // Whether the store, use case or resources are shared depends only on how those providers are
    // scoped.
    return newInstance(viewModelScopeProvider.get(), destinationArgsProvider.get(), expandedDarkModeWarningStoreProvider.get(), shouldShowExpandedDarkModeWarningProvider.get(), resourceProvider.get());
  }

  public static ExpandedDarkModeWarningViewModel_Factory create(
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<ComposeDestinationArgsProvider<ExpandedDarkModeWarningScreen.Args>> destinationArgsProvider,
      Provider<ExpandedDarkModeWarningStore> expandedDarkModeWarningStoreProvider,
      Provider<ShouldShowExpandedDarkModeWarningUseCase> shouldShowExpandedDarkModeWarningProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new ExpandedDarkModeWarningViewModel_Factory(viewModelScopeProvider, destinationArgsProvider, expandedDarkModeWarningStoreProvider, shouldShowExpandedDarkModeWarningProvider, resourceProvider);
  }

  /**
   * The parameter order must match the view model's constructor. Because all five types differ, a
   * misordered call fails to compile instead of silently swapping values.
   */
  public static ExpandedDarkModeWarningViewModel newInstance(ViewModelScope viewModelScope,
      ComposeDestinationArgsProvider<ExpandedDarkModeWarningScreen.Args> destinationArgsProvider,
      ExpandedDarkModeWarningStore expandedDarkModeWarningStore,
      ShouldShowExpandedDarkModeWarningUseCase shouldShowExpandedDarkModeWarning,
      ResourceProvider resourceProvider) {
    return new ExpandedDarkModeWarningViewModel(viewModelScope, destinationArgsProvider, expandedDarkModeWarningStore, shouldShowExpandedDarkModeWarning, resourceProvider);
  }
}
