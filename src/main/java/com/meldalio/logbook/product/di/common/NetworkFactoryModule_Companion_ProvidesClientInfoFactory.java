/*
 * Supplies ClientInfo by passing the Android Context and the AppBuildConfig to
 * NetworkFactoryModule.Companion. It throws NullPointerException if the companion returns null.
 */
package com.meldalio.logbook.product.di.common;

import android.content.Context;

import com.meldalio.buildconfig.AppBuildConfig;
import com.meldalio.logbook.common.network.factory.model.ClientInfo;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class NetworkFactoryModule_Companion_ProvidesClientInfoFactory implements Factory<ClientInfo> {
  private final Provider<Context> contextProvider;

  private final Provider<AppBuildConfig> appBuildConfigProvider;

  private NetworkFactoryModule_Companion_ProvidesClientInfoFactory(
      Provider<Context> contextProvider, Provider<AppBuildConfig> appBuildConfigProvider) {
    this.contextProvider = contextProvider;
    this.appBuildConfigProvider = appBuildConfigProvider;
  }

  @Override
  public ClientInfo get() {
    // The context is read before the build config on each call.
    return providesClientInfo(contextProvider.get(), appBuildConfigProvider.get());
  }

  public static NetworkFactoryModule_Companion_ProvidesClientInfoFactory create(
      Provider<Context> contextProvider, Provider<AppBuildConfig> appBuildConfigProvider) {
    return new NetworkFactoryModule_Companion_ProvidesClientInfoFactory(contextProvider, appBuildConfigProvider);
  }

  public static ClientInfo providesClientInfo(Context context, AppBuildConfig appBuildConfig) {
    // Context comes first and build config second, as the companion method expects.
    ClientInfo info = NetworkFactoryModule.Companion.providesClientInfo(context, appBuildConfig);
    // A null ClientInfo fails here with NullPointerException instead of being injected.
    Preconditions.checkNotNull(info);
    return info;
  }
}
