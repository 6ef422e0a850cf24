/*
 * Assembles ServerProbeService for Dagger from five inputs: a coroutine DispatcherProvider, the
 * ServerProbeHttpService, a FallbackBackendProvider, ClientInfo and the AppBuildConfig. The
 * constructor only stores the five providers, and nothing is resolved until get(). get() asks each
 * provider for a value in constructor-parameter order and passes them to newInstance, which
 * performs the single constructor call. newInstance can also be used directly with ready objects.
 */
package com.meldalio.logbook.common.serverprobe;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.buildconfig.AppBuildConfig;
import com.meldalio.logbook.common.network.factory.model.ClientInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerProbeService_Factory implements Factory<ServerProbeService> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ServerProbeHttpService> serverProbeHttpServiceProvider;

  private final Provider<FallbackBackendProvider> fallbackBackendProvider;

  private final Provider<ClientInfo> clientInfoProvider;

  private final Provider<AppBuildConfig> buildConfigProvider;

  public ServerProbeService_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<ServerProbeHttpService> serverProbeHttpServiceProvider,
      Provider<FallbackBackendProvider> fallbackBackendProvider,
      Provider<ClientInfo> clientInfoProvider, Provider<AppBuildConfig> buildConfigProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.serverProbeHttpServiceProvider = serverProbeHttpServiceProvider;
    this.fallbackBackendProvider = fallbackBackendProvider;
    this.clientInfoProvider = clientInfoProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public ServerProbeService get() {
    // Each provider is queried once per get(), left to right. An exception thrown by any provider
    // aborts construction before the ServerProbeService constructor runs, so no partially built
    // object is returned.
    return newInstance(dispatcherProvider.get(), serverProbeHttpServiceProvider.get(), fallbackBackendProvider.get(), clientInfoProvider.get(), buildConfigProvider.get());
  }

  public static ServerProbeService_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ServerProbeHttpService> serverProbeHttpServiceProvider,
      Provider<FallbackBackendProvider> fallbackBackendProvider,
      Provider<ClientInfo> clientInfoProvider, Provider<AppBuildConfig> buildConfigProvider) {
    return new ServerProbeService_Factory(dispatcherProvider, serverProbeHttpServiceProvider, fallbackBackendProvider, clientInfoProvider, buildConfigProvider);
  }

  public static ServerProbeService newInstance(DispatcherProvider dispatcher,
      ServerProbeHttpService serverProbeHttpService, FallbackBackendProvider fallbackBackendProvider,
      ClientInfo clientInfo, AppBuildConfig buildConfig) {
    return new ServerProbeService(dispatcher, serverProbeHttpService, fallbackBackendProvider, clientInfo, buildConfig);
  }
}
