/*
 * Produces ConditionalGlucometerActionExecutorAppService instances for Dagger from six dependency
 * providers covering the action factory, device store, coroutine dispatchers, user preferences,
 * user session and user store. The constructor and create only hold the providers; nothing is
 * resolved until get, which fetches all six and hands them to newInstance. newInstance is the one
 * place that calls the service constructor, so get and any direct caller build the service the
 * same way.
 */
package com.meldalio.logbook.feature.glucometer.generic.integration.rpc.conditionalactions.base;

import dagger.internal.Provider;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.legacy.userstore.UserStore;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;

public final class ConditionalGlucometerActionExecutorAppService_Factory implements Factory {
  /**
   * The providers are raw types, so what each yields is checked only by the casts in get.
   */
  private final Provider actionFactoryProvider;

  private final Provider deviceStoreProvider;

  private final Provider dispatcherProvider;

  private final Provider userPreferencesProvider;

  private final Provider userSessionProvider;

  private final Provider userStoreProvider;

  public ConditionalGlucometerActionExecutorAppService_Factory(
      Provider actionFactoryProvider,
      Provider deviceStoreProvider,
      Provider dispatcherProvider,
      Provider userPreferencesProvider,
      Provider userSessionProvider,
      Provider userStoreProvider) {
    this.actionFactoryProvider = actionFactoryProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.userSessionProvider = userSessionProvider;
    this.userStoreProvider = userStoreProvider;
  }

  @Override
  public ConditionalGlucometerActionExecutorAppService get() {
    // Arguments are fetched left to right in constructor order; if one provider throws, the later
    // ones are not asked and no service is built. Each successful call yields a new service.
    return newInstance((ConditionalGlucometerActionFactory) actionFactoryProvider.get(), (DeviceStore) deviceStoreProvider.get(), (DispatcherProvider) dispatcherProvider.get(), (UserPreferences) userPreferencesProvider.get(), (UserSessionProvider) userSessionProvider.get(), (UserStore) userStoreProvider.get());
  }

  public static ConditionalGlucometerActionExecutorAppService_Factory create(
      Provider actionFactoryProvider,
      Provider deviceStoreProvider,
      Provider dispatcherProvider,
      Provider userPreferencesProvider,
      Provider userSessionProvider,
      Provider userStoreProvider) {
    return new ConditionalGlucometerActionExecutorAppService_Factory(actionFactoryProvider, deviceStoreProvider, dispatcherProvider, userPreferencesProvider, userSessionProvider, userStoreProvider);
  }

  /**
   * Parameter order here must match the constructor's, and get relies on that same order.
   */
  public static ConditionalGlucometerActionExecutorAppService newInstance(
      ConditionalGlucometerActionFactory actionFactory, DeviceStore deviceStore,
      DispatcherProvider dispatcherProvider, UserPreferences userPreferences,
      UserSessionProvider userSessionProvider, UserStore userStore) {
    return new ConditionalGlucometerActionExecutorAppService(actionFactory, deviceStore, dispatcherProvider, userPreferences, userSessionProvider, userStore);
  }
}
