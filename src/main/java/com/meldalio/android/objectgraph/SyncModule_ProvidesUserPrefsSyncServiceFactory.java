/*
 * Builds the user-preferences sync service for the dependency graph by delegating to SyncModule.
 * The graph creates one instance of this factory, through create or the constructor, which keeps
 * the module and five providers. Each get call pulls one value from every provider, in argument
 * order. It hands them to the static providesUserPrefsSyncService, which calls the module method
 * and rejects a null result. The static method can also be called directly when the dependencies
 * are already in hand.
 */
package com.meldalio.android.objectgraph;

import com.meldalio.android.net.PreferencesHttpService;
import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.legacy.userpreferences.UserPrefsSyncSubject;
import com.meldalio.logbook.common.sync.SyncService;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyncModule_ProvidesUserPrefsSyncServiceFactory implements Factory<SyncService<UserPrefsSyncSubject>> {
  /**
   * Module whose providesUserPrefsSyncService method actually constructs the service; this class
   * only gathers the arguments for it.
   */
  private final SyncModule module;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<PreferencesHttpService> preferencesHttpServiceProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<IoCoroutineScope> coroutineScopeProvider;

  private final Provider<UserSessionProvider> userSessionProvider;

  public SyncModule_ProvidesUserPrefsSyncServiceFactory(SyncModule module,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<PreferencesHttpService> preferencesHttpServiceProvider,
      Provider<ResourceProvider> resourceProvider, Provider<IoCoroutineScope> coroutineScopeProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    this.module = module;
    this.userPreferencesProvider = userPreferencesProvider;
    this.preferencesHttpServiceProvider = preferencesHttpServiceProvider;
    this.resourceProvider = resourceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public SyncService<UserPrefsSyncSubject> get() {
    // Providers are queried on every call, so whether repeated calls share dependency instances
    // depends on how each provider is scoped, not on this factory.
    return providesUserPrefsSyncService(module, userPreferencesProvider.get(), preferencesHttpServiceProvider.get(), resourceProvider.get(), coroutineScopeProvider.get(), userSessionProvider.get());
  }

  /**
   * Static entry point used by generated component code; it simply forwards to the constructor.
   */
  public static SyncModule_ProvidesUserPrefsSyncServiceFactory create(SyncModule module,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<PreferencesHttpService> preferencesHttpServiceProvider,
      Provider<ResourceProvider> resourceProvider, Provider<IoCoroutineScope> coroutineScopeProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    return new SyncModule_ProvidesUserPrefsSyncServiceFactory(module, userPreferencesProvider, preferencesHttpServiceProvider, resourceProvider, coroutineScopeProvider, userSessionProvider);
  }

  public static SyncService<UserPrefsSyncSubject> providesUserPrefsSyncService(SyncModule module,
      UserPreferences userPreferences, PreferencesHttpService preferencesHttpService,
      ResourceProvider resourceProvider, IoCoroutineScope coroutineScope,
      UserSessionProvider userSessionProvider) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if the module method returns
    // null, so callers never receive null from here.
    return Preconditions.checkNotNullFromProvides(module.providesUserPrefsSyncService(userPreferences, preferencesHttpService, resourceProvider, coroutineScope, userSessionProvider));
  }
}
