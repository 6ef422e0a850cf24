/*
 * Supplies a LobsHostInterceptor from AppModule.providesLobsClientKey, which takes no arguments,
 * so the factory holds only the module.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.common.network.lobs.LobsHostInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesLobsClientKeyFactory implements Factory<LobsHostInterceptor> {
  private final AppModule module;

  public AppModule_ProvidesLobsClientKeyFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LobsHostInterceptor get() {
    return providesLobsClientKey(module);
  }

  public static AppModule_ProvidesLobsClientKeyFactory create(AppModule module) {
    return new AppModule_ProvidesLobsClientKeyFactory(module);
  }

  public static LobsHostInterceptor providesLobsClientKey(AppModule module) {
    // A null from the module method fails here with a NullPointerException; each call asks the
    // module again.
    return Preconditions.checkNotNullFromProvides(module.providesLobsClientKey());
  }
}
