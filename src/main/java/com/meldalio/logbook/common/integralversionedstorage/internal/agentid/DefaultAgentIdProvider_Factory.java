/*
 * Supplies DefaultAgentIdProvider objects to Dagger by fetching an AgentIdPersistence from its
 * provider on each get() and handing it to the static newInstance, which constructs a fresh object
 * every call.
 */
package com.meldalio.logbook.common.integralversionedstorage.internal.agentid;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultAgentIdProvider_Factory implements Factory {
  private final Provider agentIdPersistenceProvider;

  private DefaultAgentIdProvider_Factory(Provider agentIdPersistenceProvider) {
    this.agentIdPersistenceProvider = agentIdPersistenceProvider;
  }

  @Override
  public DefaultAgentIdProvider get() {
    return newInstance((AgentIdPersistence) agentIdPersistenceProvider.get());
  }

  public static DefaultAgentIdProvider_Factory create(
      Provider agentIdPersistenceProvider) {
    return new DefaultAgentIdProvider_Factory(agentIdPersistenceProvider);
  }

  /**
   * Public and static, so code that already holds an AgentIdPersistence can build the object
   * without a factory or a Provider.
   */
  public static DefaultAgentIdProvider newInstance(AgentIdPersistence agentIdPersistence) {
    return new DefaultAgentIdProvider(agentIdPersistence);
  }
}
