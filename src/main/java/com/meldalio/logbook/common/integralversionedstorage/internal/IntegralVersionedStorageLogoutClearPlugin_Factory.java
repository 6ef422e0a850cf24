/*
 * Lets Dagger build IntegralVersionedStorageLogoutClearPlugin from an IO coroutine scope, the
 * IntegralVersionedStorage and a user session provider. Unlike the agent-id and backup plugin
 * factories, it receives a coroutine scope rather than a dispatcher provider. create() stores the
 * three Providers, and get() resolves them and forwards the values through newInstance to the
 * constructor.
 */
package com.meldalio.logbook.common.integralversionedstorage.internal;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.integralversionedstorage.IntegralVersionedStorage;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IntegralVersionedStorageLogoutClearPlugin_Factory implements Factory<IntegralVersionedStorageLogoutClearPlugin> {
  private final Provider<IoCoroutineScope> coroutineScopeProvider;

  private final Provider<IntegralVersionedStorage> integralVersionedStorageProvider;

  private final Provider<UserSessionProvider> userSessionProvider;

  private IntegralVersionedStorageLogoutClearPlugin_Factory(
      Provider<IoCoroutineScope> coroutineScopeProvider,
      Provider<IntegralVersionedStorage> integralVersionedStorageProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.integralVersionedStorageProvider = integralVersionedStorageProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public IntegralVersionedStorageLogoutClearPlugin get() {
    // Resolves the three providers in order and builds a new plugin on each call; if a provider
    // throws, no plugin is made.
    return newInstance(coroutineScopeProvider.get(), integralVersionedStorageProvider.get(), userSessionProvider.get());
  }

  public static IntegralVersionedStorageLogoutClearPlugin_Factory create(
      Provider<IoCoroutineScope> coroutineScopeProvider,
      Provider<IntegralVersionedStorage> integralVersionedStorageProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    return new IntegralVersionedStorageLogoutClearPlugin_Factory(coroutineScopeProvider, integralVersionedStorageProvider, userSessionProvider);
  }

  /**
   * Builds the plugin from resolved values; the arguments follow the constructor's order of scope,
   * then storage, then session provider.
   */
  public static IntegralVersionedStorageLogoutClearPlugin newInstance(IoCoroutineScope coroutineScope,
      IntegralVersionedStorage integralVersionedStorage, UserSessionProvider userSessionProvider) {
    return new IntegralVersionedStorageLogoutClearPlugin(coroutineScope, integralVersionedStorage, userSessionProvider);
  }
}
