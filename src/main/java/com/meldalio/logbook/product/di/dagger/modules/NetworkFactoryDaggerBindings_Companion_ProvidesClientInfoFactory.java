/*
 * Builds the ClientInfo value from an Android Context and the AppBuildConfig, both obtained
 * through providers and passed to the NetworkFactoryDaggerBindings companion. The stored providers
 * are read on each get(), and the companion's result is checked for null before it reaches the
 * caller.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import android.content.Context;

import com.meldalio.buildconfig.AppBuildConfig;
import com.meldalio.logbook.common.network.factory.model.ClientInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkFactoryDaggerBindings_Companion_ProvidesClientInfoFactory implements Factory<ClientInfo> {
  private final Provider<Context> contextProvider;

  private final Provider<AppBuildConfig> appBuildConfigProvider;

  public NetworkFactoryDaggerBindings_Companion_ProvidesClientInfoFactory(
      Provider<Context> contextProvider, Provider<AppBuildConfig> appBuildConfigProvider) {
    this.contextProvider = contextProvider;
    this.appBuildConfigProvider = appBuildConfigProvider;
  }

  @Override
  public ClientInfo get() {
    return providesClientInfo(contextProvider.get(), appBuildConfigProvider.get());
  }

  public static NetworkFactoryDaggerBindings_Companion_ProvidesClientInfoFactory create(
      Provider<Context> contextProvider, Provider<AppBuildConfig> appBuildConfigProvider) {
    return new NetworkFactoryDaggerBindings_Companion_ProvidesClientInfoFactory(contextProvider, appBuildConfigProvider);
  }

  /**
   * Takes the context first and the build config second, the same order in which get() resolves
   * them; a null ClientInfo from the companion throws here.
   */
  public static ClientInfo providesClientInfo(Context context, AppBuildConfig appBuildConfig) {
    return Preconditions.checkNotNullFromProvides(NetworkFactoryDaggerBindings.Companion.providesClientInfo(context, appBuildConfig));
  }
}
