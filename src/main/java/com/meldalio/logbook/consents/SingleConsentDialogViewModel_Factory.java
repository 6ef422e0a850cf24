/*
 * Constructs SingleConsentDialogViewModel objects for Dagger from the ConsentManagementService, a
 * ConnectivityStateProvider, the EventBus and a ViewModelScope. get() resolves the four providers
 * in that order on each call and passes the values through newInstance() to the constructor, while
 * create() builds the factory from providers. SingleConsentDialogFragment is also injected with
 * the ConnectivityStateProvider and EventBus types, so whether the dialog and its view model see
 * the same instances depends on how those providers are bound.
 */
package com.meldalio.logbook.consents;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.consent.ConsentManagementService;
import com.meldalio.logbook.common.legacy.eventbus.EventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleConsentDialogViewModel_Factory implements Factory<SingleConsentDialogViewModel> {
  private final Provider<ConsentManagementService> consentManagementServiceProvider;

  private final Provider<ConnectivityStateProvider> connectivityStateProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ViewModelScope> viewModelScopeProvider;

  public SingleConsentDialogViewModel_Factory(
      Provider<ConsentManagementService> consentManagementServiceProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<EventBus> eventBusProvider, Provider<ViewModelScope> viewModelScopeProvider) {
    this.consentManagementServiceProvider = consentManagementServiceProvider;
    this.connectivityStateProvider = connectivityStateProvider;
    this.eventBusProvider = eventBusProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  @Override
  public SingleConsentDialogViewModel get() {
    // No instance is cached: two get() calls yield two view models, and each call makes its own
    // call to the ViewModelScope provider.
    return newInstance(consentManagementServiceProvider.get(), connectivityStateProvider.get(), eventBusProvider.get(), viewModelScopeProvider.get());
  }

  public static SingleConsentDialogViewModel_Factory create(
      Provider<ConsentManagementService> consentManagementServiceProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<EventBus> eventBusProvider, Provider<ViewModelScope> viewModelScopeProvider) {
    return new SingleConsentDialogViewModel_Factory(consentManagementServiceProvider, connectivityStateProvider, eventBusProvider, viewModelScopeProvider);
  }

  public static SingleConsentDialogViewModel newInstance(
      ConsentManagementService consentManagementService,
      ConnectivityStateProvider connectivityStateProvider, EventBus eventBus,
      ViewModelScope viewModelScope) {
    return new SingleConsentDialogViewModel(consentManagementService, connectivityStateProvider, eventBus, viewModelScope);
  }
}
