/*
 * Supplies HeaderViewModel to Dagger by resolving seven dependencies. They are the CGM repository,
 * a DispatcherProvider, the HeaderReducer, therapy configuration, a ViewSyncMediator and a
 * CgmPastViewSyncStateProvider from the scrolling packages, and a ConnectionsProvider. All seven
 * providers are captured at creation and resolved only inside get, in constructor order, so
 * building this factory obtains nothing until a view model is requested. The HeaderReducer arrives
 * through its own provider, so each view model gets whatever that binding supplies at the moment
 * get runs.
 */
package com.meldalio.logbook.features.home.ui.header;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.legacy.dataconnections.ConnectionsProvider;
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider;
import com.meldalio.logbook.features.home.businesslogic.scrolling.ViewSyncMediator;
import com.meldalio.logbook.features.home.ui.scrolling.CgmPastViewSyncStateProvider;
import com.meldalio.repos.cgm.CgmRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeaderViewModel_Factory implements Factory<HeaderViewModel> {
  private final Provider<CgmRepo> cgmRepoProvider;

  /**
   * Named dispatcherProvider but holds a Dagger Provider of DispatcherProvider, so get unwraps one
   * level and the view model receives the DispatcherProvider itself.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<HeaderReducer> headerReducerProvider;

  private final Provider<TherapyConfigurationProvider> therapyConfigurationProvider;

  private final Provider<ViewSyncMediator> viewSyncMediatorProvider;

  /**
   * As with therapyConfigurationProvider and connectionsProvider, both the Dagger Provider and the
   * object it yields carry the Provider suffix here. get passes the yielded object on unchanged.
   */
  private final Provider<CgmPastViewSyncStateProvider> cgmPastViewSyncStateProvider;

  private final Provider<ConnectionsProvider> connectionsProvider;

  public HeaderViewModel_Factory(Provider<CgmRepo> cgmRepoProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<HeaderReducer> headerReducerProvider,
      Provider<TherapyConfigurationProvider> therapyConfigurationProvider,
      Provider<ViewSyncMediator> viewSyncMediatorProvider,
      Provider<CgmPastViewSyncStateProvider> cgmPastViewSyncStateProvider,
      Provider<ConnectionsProvider> connectionsProvider) {
    this.cgmRepoProvider = cgmRepoProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.headerReducerProvider = headerReducerProvider;
    this.therapyConfigurationProvider = therapyConfigurationProvider;
    this.viewSyncMediatorProvider = viewSyncMediatorProvider;
    this.cgmPastViewSyncStateProvider = cgmPastViewSyncStateProvider;
    this.connectionsProvider = connectionsProvider;
  }

  @Override
  public HeaderViewModel get() {
    // All seven get calls run left to right before the constructor. If any provider throws, the
    // later ones are never asked and no view model is created.
    return newInstance(cgmRepoProvider.get(), dispatcherProvider.get(), headerReducerProvider.get(), therapyConfigurationProvider.get(), viewSyncMediatorProvider.get(), cgmPastViewSyncStateProvider.get(), connectionsProvider.get());
  }

  public static HeaderViewModel_Factory create(Provider<CgmRepo> cgmRepoProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<HeaderReducer> headerReducerProvider,
      Provider<TherapyConfigurationProvider> therapyConfigurationProvider,
      Provider<ViewSyncMediator> viewSyncMediatorProvider,
      Provider<CgmPastViewSyncStateProvider> cgmPastViewSyncStateProvider,
      Provider<ConnectionsProvider> connectionsProvider) {
    return new HeaderViewModel_Factory(cgmRepoProvider, dispatcherProvider, headerReducerProvider, therapyConfigurationProvider, viewSyncMediatorProvider, cgmPastViewSyncStateProvider, connectionsProvider);
  }

  /**
   * Parameter order mirrors the constructor exactly. All seven types differ, so the compiler
   * rejects any mismatch after a constructor change instead of passing values to the wrong slot.
   */
  public static HeaderViewModel newInstance(CgmRepo cgmRepo, DispatcherProvider dispatcherProvider,
      HeaderReducer headerReducer, TherapyConfigurationProvider therapyConfigurationProvider,
      ViewSyncMediator viewSyncMediator, CgmPastViewSyncStateProvider cgmPastViewSyncStateProvider,
      ConnectionsProvider connectionsProvider) {
    return new HeaderViewModel(cgmRepo, dispatcherProvider, headerReducer, therapyConfigurationProvider, viewSyncMediator, cgmPastViewSyncStateProvider, connectionsProvider);
  }
}
