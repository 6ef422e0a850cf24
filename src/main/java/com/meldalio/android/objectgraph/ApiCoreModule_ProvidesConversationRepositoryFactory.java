/*
 * Supplies the ConversationDAO returned by ApiCoreModule's providesConversationRepository. The
 * factory needs only the module, and get() and the static method share one path to it.
 */
package com.meldalio.android.objectgraph;

import com.meldalio.android.domain.dao.ConversationDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiCoreModule_ProvidesConversationRepositoryFactory implements Factory<ConversationDAO> {
  private final ApiCoreModule module;

  public ApiCoreModule_ProvidesConversationRepositoryFactory(ApiCoreModule module) {
    this.module = module;
  }

  @Override
  public ConversationDAO get() {
    return providesConversationRepository(module);
  }

  public static ApiCoreModule_ProvidesConversationRepositoryFactory create(ApiCoreModule module) {
    return new ApiCoreModule_ProvidesConversationRepositoryFactory(module);
  }

  public static ConversationDAO providesConversationRepository(ApiCoreModule instance) {
    // Any null from the module method becomes a NullPointerException here, before the DAO is
    // injected anywhere.
    return Preconditions.checkNotNullFromProvides(instance.providesConversationRepository());
  }
}
