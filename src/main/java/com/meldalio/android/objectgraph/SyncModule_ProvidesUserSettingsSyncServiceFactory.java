/*
 * Produces the user-settings sync service by forwarding four dependencies to
 * SyncModule.providesUserSettingsSyncService. The graph builds the factory once with the module
 * and providers. After that, each get call resolves the settings, dispatcher, session store and
 * HTTP service providers in that order. It then passes the values through the static method, which
 * can also be called directly.
 */
package com.meldalio.android.objectgraph;

import com.meldalio.android.net.UserHttpService;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.legacy.usersettings.UserSettings;
import com.meldalio.logbook.common.legacy.usersettings.UserSettingsSyncSubject;
import com.meldalio.logbook.common.sync.SyncService;
import com.meldalio.logbook.common.user.usersession.UserSessionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyncModule_ProvidesUserSettingsSyncServiceFactory implements Factory<SyncService<UserSettingsSyncSubject>> {
  /**
   * Supplies the module method that creates the service; it is dereferenced on each get, so it
   * must not be null.
   */
  private final SyncModule module;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<UserSessionStore> userSessionStoreProvider;

  private final Provider<UserHttpService> userHttpServiceProvider;

  public SyncModule_ProvidesUserSettingsSyncServiceFactory(SyncModule module,
      Provider<UserSettings> userSettingsProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserSessionStore> userSessionStoreProvider,
      Provider<UserHttpService> userHttpServiceProvider) {
    this.module = module;
    this.userSettingsProvider = userSettingsProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.userSessionStoreProvider = userSessionStoreProvider;
    this.userHttpServiceProvider = userHttpServiceProvider;
  }

  @Override
  public SyncService<UserSettingsSyncSubject> get() {
    // Each call asks every provider afresh; instance sharing is decided by the providers' scoping,
    // not here.
    return providesUserSettingsSyncService(module, userSettingsProvider.get(), dispatcherProvider.get(), userSessionStoreProvider.get(), userHttpServiceProvider.get());
  }

  public static SyncModule_ProvidesUserSettingsSyncServiceFactory create(SyncModule module,
      Provider<UserSettings> userSettingsProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserSessionStore> userSessionStoreProvider,
      Provider<UserHttpService> userHttpServiceProvider) {
    return new SyncModule_ProvidesUserSettingsSyncServiceFactory(module, userSettingsProvider, dispatcherProvider, userSessionStoreProvider, userHttpServiceProvider);
  }

  public static SyncService<UserSettingsSyncSubject> providesUserSettingsSyncService(SyncModule module,
      UserSettings userSettings, DispatcherProvider dispatcher, UserSessionStore userSessionStore,
      UserHttpService userHttpService) {
    // A null return from the module method makes checkNotNullFromProvides throw a
    // NullPointerException instead of letting null into the graph.
    return Preconditions.checkNotNullFromProvides(module.providesUserSettingsSyncService(userSettings, dispatcher, userSessionStore, userHttpService));
  }
}
