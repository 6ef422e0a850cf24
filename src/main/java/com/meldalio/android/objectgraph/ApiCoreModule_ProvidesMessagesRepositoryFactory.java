/*
 * Supplies the MessagesDAO returned by ApiCoreModule's providesMessagesRepository; get() passes
 * the stored module to the static method of the same name.
 */
package com.meldalio.android.objectgraph;

import com.meldalio.android.domain.dao.MessagesDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiCoreModule_ProvidesMessagesRepositoryFactory implements Factory<MessagesDAO> {
  private final ApiCoreModule module;

  public ApiCoreModule_ProvidesMessagesRepositoryFactory(ApiCoreModule module) {
    this.module = module;
  }

  @Override
  public MessagesDAO get() {
    return providesMessagesRepository(module);
  }

  public static ApiCoreModule_ProvidesMessagesRepositoryFactory create(ApiCoreModule module) {
    return new ApiCoreModule_ProvidesMessagesRepositoryFactory(module);
  }

  public static MessagesDAO providesMessagesRepository(ApiCoreModule instance) {
    // A null from the module ends in a NullPointerException here, so injected MessagesDAO values
    // are non-null.
    return Preconditions.checkNotNullFromProvides(instance.providesMessagesRepository());
  }
}
