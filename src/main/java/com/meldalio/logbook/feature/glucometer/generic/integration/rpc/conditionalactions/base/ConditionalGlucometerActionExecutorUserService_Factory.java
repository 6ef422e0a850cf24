/*
 * Builds ConditionalGlucometerActionExecutorUserService objects for Dagger's dependency graph from
 * six injected providers. create() wraps the providers in a factory, get() resolves every provider
 * and passes the results to newInstance(), and newInstance() calls the service constructor
 * directly, so code that already holds the six dependencies can skip the providers. The factory
 * keeps no service of its own, so each get() call builds a new one.
 */
package com.meldalio.logbook.feature.glucometer.generic.integration.rpc.conditionalactions.base;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.legacy.userstore.UserStore;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConditionalGlucometerActionExecutorUserService_Factory implements Factory<ConditionalGlucometerActionExecutorUserService> {
  /**
   * Held for the factory's lifetime and queried again on every get() call. The same holds for the
   * other provider fields.
   */
  private final Provider<ConditionalGlucometerActionFactory> actionFactoryProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<UserSessionProvider> userSessionProvider;

  private final Provider<UserStore> userStoreProvider;

  /**
   * Private, so create() is the only way in. It takes the providers in the same order as the
   * fields.
   */
  private ConditionalGlucometerActionExecutorUserService_Factory(
      Provider<ConditionalGlucometerActionFactory> actionFactoryProvider,
      Provider<DeviceStore> deviceStoreProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<UserSessionProvider> userSessionProvider,
      Provider<UserStore> userStoreProvider) {
    this.actionFactoryProvider = actionFactoryProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.userSessionProvider = userSessionProvider;
    this.userStoreProvider = userStoreProvider;
  }

  @Override
  public ConditionalGlucometerActionExecutorUserService get() {
    // Java evaluates arguments left to right, so the providers are asked in parameter order, from
    // the action factory to the user store. A provider that throws stops the call before the
    // constructor runs.
    return newInstance(actionFactoryProvider.get(), deviceStoreProvider.get(), dispatcherProvider.get(), userPreferencesProvider.get(), userSessionProvider.get(), userStoreProvider.get());
  }

  public static ConditionalGlucometerActionExecutorUserService_Factory create(
      Provider<ConditionalGlucometerActionFactory> actionFactoryProvider,
      Provider<DeviceStore> deviceStoreProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<UserSessionProvider> userSessionProvider,
      Provider<UserStore> userStoreProvider) {
    return new ConditionalGlucometerActionExecutorUserService_Factory(actionFactoryProvider, deviceStoreProvider, dispatcherProvider, userPreferencesProvider, userSessionProvider, userStoreProvider);
  }

  /**
   * Arguments are forwarded unchanged, so their order must match the service constructor's order.
   */
  public static ConditionalGlucometerActionExecutorUserService newInstance(
      ConditionalGlucometerActionFactory actionFactory, DeviceStore deviceStore,
      DispatcherProvider dispatcherProvider, UserPreferences userPreferences,
      UserSessionProvider userSessionProvider, UserStore userStore) {
    return new ConditionalGlucometerActionExecutorUserService(actionFactory, deviceStore, dispatcherProvider, userPreferences, userSessionProvider, userStore);
  }
}
