/*
 * Assembles ConditionalGlucometerActionExecutorAppService objects for Dagger from six
 * dependencies: an action factory, the device store, a coroutine dispatcher source, user
 * preferences, the user session source and user settings. The factory keeps only providers; get()
 * resolves each one once per call and hands the results to newInstance, which calls the service
 * constructor. Nothing is cached in this factory, so two get() calls construct two separate
 * service objects.
 */
package com.meldalio.logbook.common.glucometer.conditionalactions.base;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.legacy.usersettings.UserSettings;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.logbook.feature.glucometer.generic.integration.rpc.conditionalactions.base.ConditionalGlucometerActionFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConditionalGlucometerActionExecutorAppService_Factory implements Factory<ConditionalGlucometerActionExecutorAppService> {
  private final Provider<ConditionalGlucometerActionFactory> actionFactoryProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  /**
   * Holds a Provider of DispatcherProvider, so its get() yields the DispatcherProvider object
   * itself, not a dispatcher.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  /**
   * A javax.inject Provider wrapping a UserSessionProvider; the single get() in this factory
   * removes only the outer wrapper.
   */
  private final Provider<UserSessionProvider> userSessionProvider;

  private final Provider<UserSettings> userSettingsProvider;

  public ConditionalGlucometerActionExecutorAppService_Factory(
      Provider<ConditionalGlucometerActionFactory> actionFactoryProvider,
      Provider<DeviceStore> deviceStoreProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<UserSessionProvider> userSessionProvider,
      Provider<UserSettings> userSettingsProvider) {
    this.actionFactoryProvider = actionFactoryProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.userSessionProvider = userSessionProvider;
    this.userSettingsProvider = userSettingsProvider;
  }

  @Override
  public ConditionalGlucometerActionExecutorAppService get() {
    // Lookups follow the service constructor's parameter order, and each provider is called
    // exactly once per get().
    return newInstance(actionFactoryProvider.get(), deviceStoreProvider.get(), dispatcherProvider.get(), userPreferencesProvider.get(), userSessionProvider.get(), userSettingsProvider.get());
  }

  public static ConditionalGlucometerActionExecutorAppService_Factory create(
      Provider<ConditionalGlucometerActionFactory> actionFactoryProvider,
      Provider<DeviceStore> deviceStoreProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<UserSessionProvider> userSessionProvider,
      Provider<UserSettings> userSettingsProvider) {
    return new ConditionalGlucometerActionExecutorAppService_Factory(actionFactoryProvider, deviceStoreProvider, dispatcherProvider, userPreferencesProvider, userSessionProvider, userSettingsProvider);
  }

  public static ConditionalGlucometerActionExecutorAppService newInstance(
      ConditionalGlucometerActionFactory actionFactory, DeviceStore deviceStore,
      DispatcherProvider dispatcherProvider, UserPreferences userPreferences,
      UserSessionProvider userSessionProvider, UserSettings userSettings) {
    // Passes the six values by position, in the order the service constructor declares them.
    return new ConditionalGlucometerActionExecutorAppService(actionFactory, deviceStore, dispatcherProvider, userPreferences, userSessionProvider, userSettings);
  }
}
