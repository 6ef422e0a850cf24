/*
 * Stateless factory for the LobsHostInterceptor: create always hands back the one shared instance
 * kept in InstanceHolder, and get forwards to providesLobsClientKey, which asks
 * AppModule.Companion for the interceptor and null-checks it.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.common.network.lobs.LobsHostInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_Companion_ProvidesLobsClientKeyFactory implements Factory {
  @Override
  public LobsHostInterceptor get() {
    return providesLobsClientKey();
  }

  public static AppModule_Companion_ProvidesLobsClientKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LobsHostInterceptor providesLobsClientKey() {
    LobsHostInterceptor interceptor = AppModule.Companion.providesLobsClientKey();
    Preconditions.checkNotNullFromProvides(interceptor);
    return interceptor;
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first accessed, which happens on the first create call.
     */
    static final AppModule_Companion_ProvidesLobsClientKeyFactory INSTANCE = new AppModule_Companion_ProvidesLobsClientKeyFactory();

    private InstanceHolder() {
    }
  }
}
