package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.common.network.lobs.LobsHostInterceptor;

import zt.d_2;

import og.b_2;

public final class AppModule_Companion_ProvidesLobsClientKeyFactory implements d_2 {
  @Override
  public LobsHostInterceptor get() {
    return providesLobsClientKey();
  }

  /**
   * This factory takes no dependencies, so one shared instance serves every caller. InstanceHolder
   * delays building it until InstanceHolder is first used.
   */
  public static AppModule_Companion_ProvidesLobsClientKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LobsHostInterceptor providesLobsClientKey() {
    LobsHostInterceptor interceptor = AppModule.Companion.providesLobsClientKey();
    b_2.j(interceptor);
    return interceptor;
  }

  public static final class InstanceHolder {
    static final AppModule_Companion_ProvidesLobsClientKeyFactory INSTANCE = new AppModule_Companion_ProvidesLobsClientKeyFactory();

    private InstanceHolder() {
    }
  }
}
