package com.meldalio.logbook.common.integralversionedstorage.internal.agentid;

import zt.d_2;
import zt.g_2;

public final class DefaultAgentIdProvider_Factory implements d_2 {
  private final g_2 agentIdPersistenceProvider;

  private DefaultAgentIdProvider_Factory(g_2 agentIdPersistenceProvider) {
    this.agentIdPersistenceProvider = agentIdPersistenceProvider;
  }

  @Override
  public DefaultAgentIdProvider get() {
    // Each get() builds a new DefaultAgentIdProvider. Nothing is cached in this class, so any
    // sharing must be arranged by whoever holds the factory.
    return newInstance((AgentIdPersistence) agentIdPersistenceProvider.get());
  }

  public static DefaultAgentIdProvider_Factory create(
      g_2 agentIdPersistenceProvider) {
    return new DefaultAgentIdProvider_Factory(agentIdPersistenceProvider);
  }

  public static DefaultAgentIdProvider newInstance(AgentIdPersistence agentIdPersistence) {
    return new DefaultAgentIdProvider(agentIdPersistence);
  }
}
