/*
 * Creates the RpcHttpService by forwarding an authorized-user HTTP configuration and an
 * HttpServiceFactory to RpcModule.Companion. The suffix $logbook_android_product_logbook_release
 * appears both in the static method here and in the module member it calls. Renaming either side
 * without the other breaks the link. A null from the module surfaces as an exception, never as a
 * returned value.
 */
package com.meldalio.logbook.product.di.common;

import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.common.rpc.key.RpcHttpService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class RpcModule_Companion_ProvidesRpcHttpService$logbook_android_product_logbook_releaseFactory implements Factory<RpcHttpService> {
  /**
   * Read lazily inside get(), not when create is called.
   */
  private final Provider<AuthorizedHttpServiceUserConfiguration> authorizedHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  private RpcModule_Companion_ProvidesRpcHttpService$logbook_android_product_logbook_releaseFactory(
      Provider<AuthorizedHttpServiceUserConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public RpcHttpService get() {
    // The configuration is fetched before the HTTP service factory. Both are fetched again on
    // every call, because nothing is cached in this class.
    return providesRpcHttpService$logbook_android_product_logbook_release(authorizedHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static RpcModule_Companion_ProvidesRpcHttpService$logbook_android_product_logbook_releaseFactory create(
      Provider<AuthorizedHttpServiceUserConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    return new RpcModule_Companion_ProvidesRpcHttpService$logbook_android_product_logbook_releaseFactory(authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  public static RpcHttpService providesRpcHttpService$logbook_android_product_logbook_release(
      AuthorizedHttpServiceUserConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    // The module result is checked before returning, so callers of get() or of this static method
    // never receive null.
    RpcHttpService rpcHttpService = RpcModule.Companion.providesRpcHttpService$logbook_android_product_logbook_release(authorizedHttpServiceConfiguration, httpServiceFactory);
    // checks the provided value for null
    Preconditions.checkNotNullFromProvides(rpcHttpService);
    return rpcHttpService;
  }
}
