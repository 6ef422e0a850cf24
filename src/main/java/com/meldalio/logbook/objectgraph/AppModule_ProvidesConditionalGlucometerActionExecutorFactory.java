/*
 * Supplies a ConditionalGlucometerActionExecutor to Dagger by handing AppModule five dependencies:
 * user settings, user preferences, the device store, an action factory and an IO coroutine scope.
 * Providers for these are captured at construction, through the constructor or create. get()
 * resolves all five before the static method calls the module and rejects a null result. The
 * factory holds no state beyond these references.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.glucometer.conditionalactions.base.ConditionalGlucometerActionExecutor;
import com.meldalio.logbook.common.glucometer.conditionalactions.base.ConditionalGlucometerActionFactory;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.legacy.usersettings.UserSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesConditionalGlucometerActionExecutorFactory implements Factory<ConditionalGlucometerActionExecutor> {
  private final AppModule module;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  /**
   * Holds the ConditionalGlucometerActionFactory provider, which is passed to the module as its
   * actionFactory argument.
   */
  private final Provider<ConditionalGlucometerActionFactory> actionFactoryProvider;

  private final Provider<IoCoroutineScope> ioCoroutineScopeProvider;

  /**
   * Stores each provider unchanged and resolves none of them, so building this factory creates no
   * dependencies. That happens only in get().
   */
  public AppModule_ProvidesConditionalGlucometerActionExecutorFactory(AppModule module,
      Provider<UserSettings> userSettingsProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<ConditionalGlucometerActionFactory> actionFactoryProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider) {
    this.module = module;
    this.userSettingsProvider = userSettingsProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.actionFactoryProvider = actionFactoryProvider;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
  }

  @Override
  public ConditionalGlucometerActionExecutor get() {
    // Resolves the five providers left to right on each call, settings first and the coroutine
    // scope last, with nothing cached between calls. Each get() therefore calls the module's
    // provides method again.
    return providesConditionalGlucometerActionExecutor(module, userSettingsProvider.get(), userPreferencesProvider.get(), deviceStoreProvider.get(), actionFactoryProvider.get(), ioCoroutineScopeProvider.get());
  }

  public static AppModule_ProvidesConditionalGlucometerActionExecutorFactory create(
      AppModule module, Provider<UserSettings> userSettingsProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<ConditionalGlucometerActionFactory> actionFactoryProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider) {
    return new AppModule_ProvidesConditionalGlucometerActionExecutorFactory(module, userSettingsProvider, userPreferencesProvider, deviceStoreProvider, actionFactoryProvider, ioCoroutineScopeProvider);
  }

  public static ConditionalGlucometerActionExecutor providesConditionalGlucometerActionExecutor(
      AppModule instance, UserSettings userSettings, UserPreferences userPreferences,
      DeviceStore deviceStore, ConditionalGlucometerActionFactory actionFactory,
      IoCoroutineScope ioCoroutineScope) {
    // Throws NullPointerException if the module's providesConditionalGlucometerActionExecutor
    // returns null, so a missing executor fails here rather than later at its first use.
    return Preconditions.checkNotNullFromProvides(instance.providesConditionalGlucometerActionExecutor(userSettings, userPreferences, deviceStore, actionFactory, ioCoroutineScope));
  }
}
