/*
 * Assembles SyncCoordinatorImpl from connectivity state, a dispatcher source, a collection of sync
 * services and the user session. The factory keeps only providers, resolving all four and
 * constructing a new coordinator each time get() is called. newInstance() is the direct path when
 * the dependencies are already at hand, and create() builds the factory.
 */
package com.meldalio.logbook.common.sync.backend.android;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.sync.SyncService;
import com.meldalio.logbook.common.sync.SyncSubject;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncCoordinatorImpl_Factory implements Factory<SyncCoordinatorImpl> {
  private final Provider<ConnectivityStateProvider> connectivityStateProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * The services arrive as one Iterable of SyncService over any SyncSubject subtype, so a single
   * provider yields the whole set; its contents and iteration order are whatever the binding
   * supplies.
   */
  private final Provider<Iterable<SyncService<? extends SyncSubject>>> syncServicesProvider;

  private final Provider<UserSessionProvider> userSessionProvider;

  public SyncCoordinatorImpl_Factory(Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<Iterable<SyncService<? extends SyncSubject>>> syncServicesProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    this.connectivityStateProvider = connectivityStateProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.syncServicesProvider = syncServicesProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public SyncCoordinatorImpl get() {
    // The four provider lookups happen in argument order on every call; an exception from any of
    // them aborts the call before a coordinator is constructed.
    return newInstance(connectivityStateProvider.get(), dispatcherProvider.get(), syncServicesProvider.get(), userSessionProvider.get());
  }

  public static SyncCoordinatorImpl_Factory create(
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<Iterable<SyncService<? extends SyncSubject>>> syncServicesProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    return new SyncCoordinatorImpl_Factory(connectivityStateProvider, dispatcherProvider, syncServicesProvider, userSessionProvider);
  }

  public static SyncCoordinatorImpl newInstance(
      ConnectivityStateProvider connectivityStateProvider, DispatcherProvider dispatcherProvider,
      Iterable<SyncService<? extends SyncSubject>> syncServices,
      UserSessionProvider userSessionProvider) {
    return new SyncCoordinatorImpl(connectivityStateProvider, dispatcherProvider, syncServices, userSessionProvider);
  }
}
