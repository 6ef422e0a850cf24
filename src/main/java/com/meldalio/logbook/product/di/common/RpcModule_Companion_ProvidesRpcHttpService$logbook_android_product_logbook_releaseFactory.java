package com.meldalio.logbook.product.di.common;

import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.common.rpc.key.RpcHttpService;

import og.b_2;

import zt.d_2;
import zt.g_2;

/**
 * Factory for RpcHttpService, built from an authorized user configuration and an
 * HttpServiceFactory. The $logbook_android_product_logbook_release suffix is part of the method
 * name.
 */
public final class RpcModule_Companion_ProvidesRpcHttpService$logbook_android_product_logbook_releaseFactory implements d_2<RpcHttpService> {
  private final g_2<AuthorizedHttpServiceUserConfiguration> authorizedHttpServiceConfigurationProvider;

  private final g_2<HttpServiceFactory> httpServiceFactoryProvider;

  private RpcModule_Companion_ProvidesRpcHttpService$logbook_android_product_logbook_releaseFactory(
      g_2<AuthorizedHttpServiceUserConfiguration> authorizedHttpServiceConfigurationProvider,
      g_2<HttpServiceFactory> httpServiceFactoryProvider) {
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public RpcHttpService get() {
    return providesRpcHttpService$logbook_android_product_logbook_release(authorizedHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static RpcModule_Companion_ProvidesRpcHttpService$logbook_android_product_logbook_releaseFactory create(
      g_2<AuthorizedHttpServiceUserConfiguration> authorizedHttpServiceConfigurationProvider,
      g_2<HttpServiceFactory> httpServiceFactoryProvider) {
    return new RpcModule_Companion_ProvidesRpcHttpService$logbook_android_product_logbook_releaseFactory(authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  /**
   * This calls the module method with the same suffixed name, so renaming one side without the
   * other breaks the call. Each call builds through the module again, so nothing is reused here.
   */
  public static RpcHttpService providesRpcHttpService$logbook_android_product_logbook_release(
      AuthorizedHttpServiceUserConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    RpcHttpService rpcHttpService = RpcModule.Companion.providesRpcHttpService$logbook_android_product_logbook_release(authorizedHttpServiceConfiguration, httpServiceFactory);
    // checks the provided value for null
    b_2.j(rpcHttpService);
    return rpcHttpService;
  }
}
