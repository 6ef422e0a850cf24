/*
 * Provides a KeyUploadHttpService by having HttpModule combine an
 * AuthorizedHttpServiceConfiguration with an HttpServiceFactory. The factory holds only the module
 * and two providers. Each get resolves them and routes through the static provides method, which
 * calls the module and throws on null. Nothing is cached between calls.
 */
package com.meldalio.android.objectgraph;

import com.meldalio.android.net.KeyUploadHttpService;
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HttpModule_ProvidesKeyUploadService$logbook_android_logbook_common_api_androidFactory implements Factory<KeyUploadHttpService> {
  private final HttpModule module;

  /**
   * Read on each get; the resolved value is not kept after the call.
   */
  private final Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  public HttpModule_ProvidesKeyUploadService$logbook_android_logbook_common_api_androidFactory(
      HttpModule module,
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    this.module = module;
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public KeyUploadHttpService get() {
    // Left-to-right evaluation resolves the configuration before the factory; an exception from
    // either leaves the module uncalled.
    return providesKeyUploadService$logbook_android_logbook_common_api_android(module, authorizedHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static HttpModule_ProvidesKeyUploadService$logbook_android_logbook_common_api_androidFactory create(
      HttpModule module,
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    // Mirrors the constructor's parameters for use by the injection graph.
    return new HttpModule_ProvidesKeyUploadService$logbook_android_logbook_common_api_androidFactory(module, authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  public static KeyUploadHttpService providesKeyUploadService$logbook_android_logbook_common_api_android(
      HttpModule instance,
      AuthorizedHttpServiceConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    // A null from the module method is reported as a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.providesKeyUploadService$logbook_android_logbook_common_api_android(authorizedHttpServiceConfiguration, httpServiceFactory));
  }
}
