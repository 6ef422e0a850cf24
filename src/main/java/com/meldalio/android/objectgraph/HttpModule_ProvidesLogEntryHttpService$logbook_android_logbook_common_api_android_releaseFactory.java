/*
 * Produces the LogEntryHttpService binding for Dagger by forwarding to HttpModule. create stores
 * the module with providers for the authorized user configuration, the HttpServiceFactory and the
 * default Jackson JSON configuration, without calling them. Each get() then reads all three
 * providers, casts their values, and passes them through the static method to the module, which
 * must return non-null. No instance is kept, so repeated get() calls rebuild the service unless
 * the module itself reuses one.
 */
package com.meldalio.android.objectgraph;

import com.meldalio.android.net.LogEntryHttpService;
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.common.network.factory.json.DefaultJacksonJsonHttpServiceConfiguration;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HttpModule_ProvidesLogEntryHttpService$logbook_android_logbook_common_api_android_releaseFactory implements Factory {
  private final HttpModule module;

  /**
   * Raw Provider fields hold no type, so a wrong binding surfaces only as a ClassCastException
   * when get() casts the value.
   */
  private final Provider authorizedHttpServiceConfigurationProvider;

  private final Provider httpServiceFactoryProvider;

  private final Provider defaultJacksonJsonHttpServiceConfigurationProvider;

  private HttpModule_ProvidesLogEntryHttpService$logbook_android_logbook_common_api_android_releaseFactory(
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
  public LogEntryHttpService get() {
    // Providers are queried left to right at call time, so a failure in any one of them aborts the
    // lookup before the module is reached.
    return providesLogEntryHttpService$logbook_android_logbook_common_api_android_release(module, (AuthorizedHttpServiceUserConfiguration) authorizedHttpServiceConfigurationProvider.get(), (HttpServiceFactory) httpServiceFactoryProvider.get(), (DefaultJacksonJsonHttpServiceConfiguration) defaultJacksonJsonHttpServiceConfigurationProvider.get());
  }

  public static HttpModule_ProvidesLogEntryHttpService$logbook_android_logbook_common_api_android_releaseFactory create(
      HttpModule module,
      Provider authorizedHttpServiceConfigurationProvider,
      Provider httpServiceFactoryProvider,
      Provider defaultJacksonJsonHttpServiceConfigurationProvider) {
    return new HttpModule_ProvidesLogEntryHttpService$logbook_android_logbook_common_api_android_releaseFactory(module, authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider, defaultJacksonJsonHttpServiceConfigurationProvider);
  }

  /**
   * This public static form lets callers supply the three values directly, skipping the providers.
   */
  public static LogEntryHttpService providesLogEntryHttpService$logbook_android_logbook_common_api_android_release(
      HttpModule instance, AuthorizedHttpServiceUserConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory,
      DefaultJacksonJsonHttpServiceConfiguration defaultJacksonJsonHttpServiceConfiguration) {
    LogEntryHttpService returnedObject = instance.providesLogEntryHttpService$logbook_android_logbook_common_api_android_release(authorizedHttpServiceConfiguration, httpServiceFactory, defaultJacksonJsonHttpServiceConfiguration);
    // A null from the module throws here through Preconditions.checkNotNullFromProvides rather
    // than propagating.
    Preconditions.checkNotNullFromProvides(returnedObject);
    return returnedObject;
  }
}
