/*
 * Supplies ActivityLifecycleTrigger instances from SyncModule. get() reads the session store and
 * coordinator from their providers at call time and passes them to the module method, whose result
 * may not be null.
 */
package com.meldalio.android.objectgraph;

import com.meldalio.android.sync.triggers.ActivityLifecycleTrigger;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.user.usersession.UserSessionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyncModule_ProvidesActivityLifecycleTriggerFactory implements Factory<ActivityLifecycleTrigger> {
  /**
   * The module whose providesActivityLifecycleTrigger does the actual construction.
   */
  private final SyncModule module;

  private final Provider<UserSessionStore> userSessionStoreProvider;

  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  public SyncModule_ProvidesActivityLifecycleTriggerFactory(SyncModule module,
      Provider<UserSessionStore> userSessionStoreProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider) {
    this.module = module;
    this.userSessionStoreProvider = userSessionStoreProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
  }

  @Override
  public ActivityLifecycleTrigger get() {
    // Nothing is cached here: every get() reads both providers and calls the module method again.
    return providesActivityLifecycleTrigger(module, userSessionStoreProvider.get(), syncCoordinatorProvider.get());
  }

  /**
   * Stores the module and providers without calling any of them, so no dependency is resolved
   * until get().
   */
  public static SyncModule_ProvidesActivityLifecycleTriggerFactory create(SyncModule module,
      Provider<UserSessionStore> userSessionStoreProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider) {
    return new SyncModule_ProvidesActivityLifecycleTriggerFactory(module, userSessionStoreProvider, syncCoordinatorProvider);
  }

  public static ActivityLifecycleTrigger providesActivityLifecycleTrigger(SyncModule instance,
      UserSessionStore userSessionStore, SyncCoordinator syncCoordinator) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // null never enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.providesActivityLifecycleTrigger(userSessionStore, syncCoordinator));
  }
}
