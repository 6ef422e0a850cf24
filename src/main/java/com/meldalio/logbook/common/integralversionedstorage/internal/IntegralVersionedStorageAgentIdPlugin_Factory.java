/*
 * Lets Dagger build IntegralVersionedStorageAgentIdPlugin from a dispatcher provider, agent id
 * persistence, an agent id creator and a user session provider. The factory keeps one Provider per
 * dependency, set once through the static create(). It resolves them only when get() is called and
 * passes the values in constructor order to newInstance.
 */
package com.meldalio.logbook.common.integralversionedstorage.internal;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.integralversionedstorage.internal.agentid.AgentIdCreator;
import com.meldalio.logbook.common.integralversionedstorage.internal.agentid.AgentIdPersistence;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IntegralVersionedStorageAgentIdPlugin_Factory implements Factory<IntegralVersionedStorageAgentIdPlugin> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<AgentIdPersistence> agentIdPersistenceProvider;

  private final Provider<AgentIdCreator> agentIdCreatorProvider;

  /**
   * Unlike the other fields, this name has no Provider suffix, but it still holds a Provider of
   * UserSessionProvider, so get() is needed to reach the session provider.
   */
  private final Provider<UserSessionProvider> userSessionProvider;

  private IntegralVersionedStorageAgentIdPlugin_Factory(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AgentIdPersistence> agentIdPersistenceProvider,
      Provider<AgentIdCreator> agentIdCreatorProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.agentIdPersistenceProvider = agentIdPersistenceProvider;
    this.agentIdCreatorProvider = agentIdCreatorProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public IntegralVersionedStorageAgentIdPlugin get() {
    // Resolves the providers left to right and builds a new plugin on every call; if one provider
    // throws, the plugin is not built.
    return newInstance(dispatcherProvider.get(), agentIdPersistenceProvider.get(), agentIdCreatorProvider.get(), userSessionProvider.get());
  }

  public static IntegralVersionedStorageAgentIdPlugin_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AgentIdPersistence> agentIdPersistenceProvider,
      Provider<AgentIdCreator> agentIdCreatorProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    return new IntegralVersionedStorageAgentIdPlugin_Factory(dispatcherProvider, agentIdPersistenceProvider, agentIdCreatorProvider, userSessionProvider);
  }

  /**
   * Builds the plugin from values that are already resolved; the argument order must match the
   * constructor's.
   */
  public static IntegralVersionedStorageAgentIdPlugin newInstance(DispatcherProvider dispatcherProvider,
      AgentIdPersistence agentIdPersistence, AgentIdCreator agentIdCreator,
      UserSessionProvider userSessionProvider) {
    return new IntegralVersionedStorageAgentIdPlugin(dispatcherProvider, agentIdPersistence, agentIdCreator, userSessionProvider);
  }
}
