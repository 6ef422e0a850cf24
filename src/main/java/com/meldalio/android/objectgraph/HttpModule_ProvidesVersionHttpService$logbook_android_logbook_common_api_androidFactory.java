/*
 * Supplies VersionHttpService to Dagger by passing a ClientDetailsHeaderRequestInterceptor and an
 * HttpServiceFactory to the matching HttpModule method. Unlike the ordering, auth token and
 * messaging service factories in this package, it takes no AuthorizedHttpServiceConfiguration,
 * only the client details interceptor. Each get() resolves both dependencies and asks the module
 * again.
 */
package com.meldalio.android.objectgraph;

import com.meldalio.android.net.VersionHttpService;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.common.network.factory.interceptor.ClientDetailsHeaderRequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HttpModule_ProvidesVersionHttpService$logbook_android_logbook_common_api_androidFactory implements Factory<VersionHttpService> {
  private final HttpModule module;

  /**
   * Takes the place of the authorized configuration provider that the sibling HttpModule factories
   * hold.
   */
  private final Provider<ClientDetailsHeaderRequestInterceptor> clientDetailsHeaderInterceptorProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  public HttpModule_ProvidesVersionHttpService$logbook_android_logbook_common_api_androidFactory(
      HttpModule module,
      Provider<ClientDetailsHeaderRequestInterceptor> clientDetailsHeaderInterceptorProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    this.module = module;
    this.clientDetailsHeaderInterceptorProvider = clientDetailsHeaderInterceptorProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public VersionHttpService get() {
    // The interceptor is resolved before the HTTP service factory, and both are resolved on every
    // call rather than at construction.
    return providesVersionHttpService$logbook_android_logbook_common_api_android(module, clientDetailsHeaderInterceptorProvider.get(), httpServiceFactoryProvider.get());
  }

  public static HttpModule_ProvidesVersionHttpService$logbook_android_logbook_common_api_androidFactory create(
      HttpModule module,
      Provider<ClientDetailsHeaderRequestInterceptor> clientDetailsHeaderInterceptorProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    return new HttpModule_ProvidesVersionHttpService$logbook_android_logbook_common_api_androidFactory(module, clientDetailsHeaderInterceptorProvider, httpServiceFactoryProvider);
  }

  /**
   * Static form for callers that hold both instances. A null from the module throws a
   * NullPointerException.
   */
  public static VersionHttpService providesVersionHttpService$logbook_android_logbook_common_api_android(
      HttpModule instance, ClientDetailsHeaderRequestInterceptor clientDetailsHeaderInterceptor,
      HttpServiceFactory httpServiceFactory) {
    return Preconditions.checkNotNullFromProvides(instance.providesVersionHttpService$logbook_android_logbook_common_api_android(clientDetailsHeaderInterceptor, httpServiceFactory));
  }
}
