/*
 * Builds the Iterable of SyncTrigger objects via SyncModule.providesSyncTriggers from an Android
 * Context, an ActivityLifecycleTrigger, the UserSessionStore, the SyncCoordinator and a
 * ConnectivityStateProvider. Like the other factories here, it stores providers first, resolves
 * all five in that order on get(), and rejects a null list. The coordinator argument is the same
 * type SyncModule_ProvidesSyncCoordinatorFactory produces.
 */
package com.meldalio.android.objectgraph;

import android.content.Context;

import com.meldalio.android.sync.triggers.ActivityLifecycleTrigger;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.sync.SyncTrigger;
import com.meldalio.logbook.common.user.usersession.UserSessionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyncModule_ProvidesSyncTriggersFactory implements Factory<Iterable<? extends SyncTrigger>> {
  private final SyncModule module;

  /**
   * Only the Provider is kept; the Context itself is fetched in get() and handed to the module,
   * never stored in this factory.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ActivityLifecycleTrigger> activityLifecycleTriggerProvider;

  private final Provider<UserSessionStore> userSessionStoreProvider;

  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  private final Provider<ConnectivityStateProvider> connectivityStateProvider;

  public SyncModule_ProvidesSyncTriggersFactory(SyncModule module, Provider<Context> contextProvider,
      Provider<ActivityLifecycleTrigger> activityLifecycleTriggerProvider,
      Provider<UserSessionStore> userSessionStoreProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.activityLifecycleTriggerProvider = activityLifecycleTriggerProvider;
    this.userSessionStoreProvider = userSessionStoreProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.connectivityStateProvider = connectivityStateProvider;
  }

  @Override
  public Iterable<? extends SyncTrigger> get() {
    // Resolves context, lifecycle trigger, session store, coordinator and connectivity in that
    // order. An exception from any of them stops the call before the module runs, and each call
    // gets a new result from the module.
    return Preconditions.checkNotNullFromProvides(module.providesSyncTriggers(contextProvider.get(), activityLifecycleTriggerProvider.get(), userSessionStoreProvider.get(), syncCoordinatorProvider.get(), connectivityStateProvider.get()));
  }

  public static SyncModule_ProvidesSyncTriggersFactory create(SyncModule module, Provider<Context> contextProvider, Provider<ActivityLifecycleTrigger> activityLifecycleTriggerProvider, Provider<UserSessionStore> userSessionStoreProvider, Provider<SyncCoordinator> syncCoordinatorProvider, Provider<ConnectivityStateProvider> connectivityStateProvider) {
    return new SyncModule_ProvidesSyncTriggersFactory(module, contextProvider, activityLifecycleTriggerProvider, userSessionStoreProvider, syncCoordinatorProvider, connectivityStateProvider);
  }

  /**
   * Takes ready instances in the same order as get() and applies the same non-null check to the
   * returned trigger list.
   */
  public static Iterable<? extends SyncTrigger> providesSyncTriggers(SyncModule instance, Context context, ActivityLifecycleTrigger activityLifecycleTrigger, UserSessionStore userSessionStore, SyncCoordinator syncCoordinator, ConnectivityStateProvider connectivityStateProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesSyncTriggers(context, activityLifecycleTrigger, userSessionStore, syncCoordinator, connectivityStateProvider));
  }
}
