/*
 * Dagger factory for HeaderViewModel, which takes eight dependencies: the CGM repository, a
 * dispatcher provider, the HeaderReducer, the therapy configuration provider, a ViewModelScope,
 * two view-sync state providers and a connections provider. The constructor and create only keep
 * the eight providers. Each get call resolves all eight in declaration order and hands the results
 * to newInstance, which forwards them to the HeaderViewModel constructor. The two view-sync
 * dependencies have different declared types, ViewSyncStateProvider and
 * CgmPastViewSyncStateProvider, and sit next to each other in every parameter list. Their order in
 * create, the constructor, get and newInstance must stay aligned when a dependency is added or
 * moved.
 */
package com.meldalio.logbook.feature.home.ui.header;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.legacy.dataconnections.ConnectionsProvider;
import com.meldalio.logbook.common.sensormeasurement.cgm.CgmRepo;
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider;
import com.meldalio.logbook.feature.home.businesslogic.scrolling.ViewSyncStateProvider;
import com.meldalio.logbook.feature.home.ui.scrolling.CgmPastViewSyncStateProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeaderViewModel_Factory implements Factory<HeaderViewModel> {
  private final Provider<CgmRepo> cgmRepoProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<HeaderReducer> headerReducerProvider;

  private final Provider<TherapyConfigurationProvider> therapyConfigurationProvider;

  private final Provider<ViewModelScope> viewModelScopeProvider;

  /**
   * Named viewSyncMediatorProvider, though it yields a ViewSyncStateProvider; newInstance passes
   * the value on as viewSyncMediator.
   */
  private final Provider<ViewSyncStateProvider> viewSyncMediatorProvider;

  /**
   * Supplies the CGM-past view-sync state, a separate type from the ViewSyncStateProvider above;
   * the two reach the view model as distinct constructor arguments.
   */
  private final Provider<CgmPastViewSyncStateProvider> cgmPastViewSyncStateProvider;

  private final Provider<ConnectionsProvider> connectionsProvider;

  public HeaderViewModel_Factory(Provider<CgmRepo> cgmRepoProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<HeaderReducer> headerReducerProvider,
      Provider<TherapyConfigurationProvider> therapyConfigurationProvider,
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<ViewSyncStateProvider> viewSyncMediatorProvider,
      Provider<CgmPastViewSyncStateProvider> cgmPastViewSyncStateProvider,
      Provider<ConnectionsProvider> connectionsProvider) {
    this.cgmRepoProvider = cgmRepoProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.headerReducerProvider = headerReducerProvider;
    this.therapyConfigurationProvider = therapyConfigurationProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.viewSyncMediatorProvider = viewSyncMediatorProvider;
    this.cgmPastViewSyncStateProvider = cgmPastViewSyncStateProvider;
    this.connectionsProvider = connectionsProvider;
  }

  @Override
  public HeaderViewModel get() {
    // Every get reads all eight providers again and constructs a new HeaderViewModel. Any provider
    // that does not cache therefore yields fresh dependencies for it, such as a new HeaderReducer
    // when backed by HeaderReducer_Factory.
    return newInstance(cgmRepoProvider.get(), dispatcherProvider.get(), headerReducerProvider.get(), therapyConfigurationProvider.get(), viewModelScopeProvider.get(), viewSyncMediatorProvider.get(), cgmPastViewSyncStateProvider.get(), connectionsProvider.get());
  }

  public static HeaderViewModel_Factory create(Provider<CgmRepo> cgmRepoProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<HeaderReducer> headerReducerProvider,
      Provider<TherapyConfigurationProvider> therapyConfigurationProvider,
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<ViewSyncStateProvider> viewSyncMediatorProvider,
      Provider<CgmPastViewSyncStateProvider> cgmPastViewSyncStateProvider,
      Provider<ConnectionsProvider> connectionsProvider) {
    return new HeaderViewModel_Factory(cgmRepoProvider, dispatcherProvider, headerReducerProvider, therapyConfigurationProvider, viewModelScopeProvider, viewSyncMediatorProvider, cgmPastViewSyncStateProvider, connectionsProvider);
  }

  /**
   * Static path for building the view model from instances already at hand, skipping the
   * providers; argument order matches the constructor.
   */
  public static HeaderViewModel newInstance(CgmRepo cgmRepo, DispatcherProvider dispatcherProvider,
      HeaderReducer headerReducer, TherapyConfigurationProvider therapyConfigurationProvider,
      ViewModelScope viewModelScope, ViewSyncStateProvider viewSyncMediator,
      CgmPastViewSyncStateProvider cgmPastViewSyncStateProvider,
      ConnectionsProvider connectionsProvider) {
    return new HeaderViewModel(cgmRepo, dispatcherProvider, headerReducer, therapyConfigurationProvider, viewModelScope, viewSyncMediator, cgmPastViewSyncStateProvider, connectionsProvider);
  }
}
