package com.meldalio.logbook.feature.singleconsentdialog;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.consent.ConsentManagementService;
import com.meldalio.logbook.common.consent.ConsentWebUrlProvider;
import com.meldalio.logbook.common.sync.SyncCoordinator;

import zt.d_2;
import zt.g_2;

/**
 * Each get() builds a fresh SingleConsentDialogViewModel from five providers. Nothing is cached
 * between calls.
 */
public final class SingleConsentDialogViewModel_Factory implements d_2 {
  private final g_2 consentManagementServiceProvider;

  private final g_2 consentWebUrlProvider;

  private final g_2 destinationArgsProvider;

  private final g_2 syncCoordinatorProvider;

  private final g_2 viewModelScopeProvider;

  /**
   * All five parameters share the type g_2. Swapping two arguments in create still compiles and
   * fails only when get() casts.
   */
  private SingleConsentDialogViewModel_Factory(
      g_2 consentManagementServiceProvider,
      g_2 consentWebUrlProvider,
      g_2 destinationArgsProvider,
      g_2 syncCoordinatorProvider,
      g_2 viewModelScopeProvider) {
    this.consentManagementServiceProvider = consentManagementServiceProvider;
    this.consentWebUrlProvider = consentWebUrlProvider;
    this.destinationArgsProvider = destinationArgsProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  @Override
  public SingleConsentDialogViewModel get() {
    // Each provider is read once per call and cast to the type newInstance expects. A provider of
    // the wrong type throws ClassCastException here.
    return newInstance((ConsentManagementService) consentManagementServiceProvider.get(), (ConsentWebUrlProvider) consentWebUrlProvider.get(), (DestinationArgsProvider) destinationArgsProvider.get(), (SyncCoordinator) syncCoordinatorProvider.get(), (ViewModelScope) viewModelScopeProvider.get());
  }

  public static SingleConsentDialogViewModel_Factory create(
      g_2 consentManagementServiceProvider,
      g_2 consentWebUrlProvider,
      g_2 destinationArgsProvider,
      g_2 syncCoordinatorProvider,
      g_2 viewModelScopeProvider) {
    return new SingleConsentDialogViewModel_Factory(consentManagementServiceProvider, consentWebUrlProvider, destinationArgsProvider, syncCoordinatorProvider, viewModelScopeProvider);
  }

  /**
   * This builds the view model from ready values without going through any provider.
   */
  public static SingleConsentDialogViewModel newInstance(
      ConsentManagementService consentManagementService, ConsentWebUrlProvider consentWebUrlProvider,
      DestinationArgsProvider<SingleConsentDialogFragment.Args> destinationArgsProvider,
      SyncCoordinator syncCoordinator, ViewModelScope viewModelScope) {
    return new SingleConsentDialogViewModel(consentManagementService, consentWebUrlProvider, destinationArgsProvider, syncCoordinator, viewModelScope);
  }
}
