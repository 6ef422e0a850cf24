/*
 * Supplies UserHttpService from HttpModule. The factory keeps the module and two providers. get
 * fetches the authorized HTTP configuration and the HttpServiceFactory. The static helper then
 * calls the module's providesUserHttpService method with them and passes the result through a
 * non-null check. Nothing is cached, so every get reaches the module again.
 */
package com.meldalio.android.objectgraph;

import com.meldalio.logbook.common.legacy.userstore.UserHttpService;
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HttpModule_ProvidesUserHttpService$logbook_android_logbook_common_api_androidFactory implements Factory<UserHttpService> {
  private final HttpModule module;

  /**
   * Asked for a value on each get, before the HttpServiceFactory provider is asked.
   */
  private final Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  public HttpModule_ProvidesUserHttpService$logbook_android_logbook_common_api_androidFactory(
      HttpModule module,
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    this.module = module;
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public UserHttpService get() {
    // The module is called anew on every get; if only one service should exist, the module or a
    // scope wrapping this factory has to ensure it, since this class does not.
    return providesUserHttpService$logbook_android_logbook_common_api_android(module, authorizedHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static HttpModule_ProvidesUserHttpService$logbook_android_logbook_common_api_androidFactory create(
      HttpModule module,
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    return new HttpModule_ProvidesUserHttpService$logbook_android_logbook_common_api_androidFactory(module, authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  public static UserHttpService providesUserHttpService$logbook_android_logbook_common_api_android(
      HttpModule instance, AuthorizedHttpServiceConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    // The non-null check means a null from the module is never handed to the injection target.
    return Preconditions.checkNotNullFromProvides(instance.providesUserHttpService$logbook_android_logbook_common_api_android(authorizedHttpServiceConfiguration, httpServiceFactory));
  }
}
