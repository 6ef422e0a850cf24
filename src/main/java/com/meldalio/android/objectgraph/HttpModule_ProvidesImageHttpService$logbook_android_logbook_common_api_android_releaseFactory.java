/*
 * Builds the ImageHttpService for Dagger from HttpModule and three dependencies that are looked up
 * only when get() runs. The constructor just stores the module and providers. get() pulls the
 * authorized user configuration, the HttpServiceFactory and the Jackson JSON configuration, in
 * that order, casts each to its expected type, and hands them to the static method. That method
 * calls the module and rejects a null result. Nothing is cached, so each get() asks the providers
 * and the module again.
 */
package com.meldalio.android.objectgraph;

import com.meldalio.android.net.ImageHttpService;
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.common.network.factory.json.DefaultJacksonJsonHttpServiceConfiguration;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HttpModule_ProvidesImageHttpService$logbook_android_logbook_common_api_android_releaseFactory implements Factory {
  private final HttpModule module;

  /**
   * Raw dagger Provider, so its value is type-checked only by the cast in get(); a provider of
   * another type fails there with ClassCastException.
   */
  private final Provider authorizedHttpServiceConfigurationProvider;

  private final Provider httpServiceFactoryProvider;

  private final Provider defaultJacksonJsonHttpServiceConfigurationProvider;

  private HttpModule_ProvidesImageHttpService$logbook_android_logbook_common_api_android_releaseFactory(
      HttpModule module,
      Provider authorizedHttpServiceConfigurationProvider,
      Provider httpServiceFactoryProvider,
      Provider defaultJacksonJsonHttpServiceConfigurationProvider) {
    this.module = module;
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
    this.defaultJacksonJsonHttpServiceConfigurationProvider = defaultJacksonJsonHttpServiceConfigurationProvider;
  }

  @Override
  public ImageHttpService get() {
    return providesImageHttpService$logbook_android_logbook_common_api_android_release(module, (AuthorizedHttpServiceUserConfiguration) authorizedHttpServiceConfigurationProvider.get(), (HttpServiceFactory) httpServiceFactoryProvider.get(), (DefaultJacksonJsonHttpServiceConfiguration) defaultJacksonJsonHttpServiceConfigurationProvider.get());
  }

  /**
   * Static creation point; the constructor is private, so code outside this class builds the
   * factory only through here, and the providers are not resolved yet.
   */
  public static HttpModule_ProvidesImageHttpService$logbook_android_logbook_common_api_android_releaseFactory create(
      HttpModule module,
      Provider authorizedHttpServiceConfigurationProvider,
      Provider httpServiceFactoryProvider,
      Provider defaultJacksonJsonHttpServiceConfigurationProvider) {
    return new HttpModule_ProvidesImageHttpService$logbook_android_logbook_common_api_android_releaseFactory(module, authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider, defaultJacksonJsonHttpServiceConfigurationProvider);
  }

  public static ImageHttpService providesImageHttpService$logbook_android_logbook_common_api_android_release(
      HttpModule instance, AuthorizedHttpServiceUserConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory,
      DefaultJacksonJsonHttpServiceConfiguration defaultJacksonJsonHttpServiceConfiguration) {
    ImageHttpService returnedObject = instance.providesImageHttpService$logbook_android_logbook_common_api_android_release(authorizedHttpServiceConfiguration, httpServiceFactory, defaultJacksonJsonHttpServiceConfiguration);
    // Throws instead of returning null, so Dagger never injects a null ImageHttpService.
    Preconditions.checkNotNullFromProvides(returnedObject);
    return returnedObject;
  }
}
