/*
 * Gives Dagger the PreferencesHttpService that HttpModule builds from an authorized user
 * configuration, an HttpServiceFactory and the default Jackson JSON configuration. The three
 * inputs arrive as providers at create time and are not resolved until get(). get() fetches them
 * in that order, casts them, and calls the static method. That method asks the module for the
 * service and throws on null. The factory holds only the module and providers, so every get()
 * makes a fresh call to the module.
 */
package com.meldalio.android.objectgraph;

import com.meldalio.android.net.PreferencesHttpService;
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.common.network.factory.json.DefaultJacksonJsonHttpServiceConfiguration;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HttpModule_ProvidesPreferencesHttpService$logbook_android_logbook_common_api_android_releaseFactory implements Factory {
  private final HttpModule module;

  /**
   * Untyped Provider; the matching cast in get() is the only type check, and a mismatch fails
   * there with ClassCastException.
   */
  private final Provider authorizedHttpServiceConfigurationProvider;

  private final Provider httpServiceFactoryProvider;

  private final Provider defaultJacksonJsonHttpServiceConfigurationProvider;

  /**
   * Private, so construction goes through create; it only stores references and calls nothing.
   */
  private HttpModule_ProvidesPreferencesHttpService$logbook_android_logbook_common_api_android_releaseFactory(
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
  public PreferencesHttpService get() {
    // Arguments are evaluated left to right, so the configuration provider is asked first, and an
    // exception from any provider skips the module call.
    return providesPreferencesHttpService$logbook_android_logbook_common_api_android_release(module, (AuthorizedHttpServiceUserConfiguration) authorizedHttpServiceConfigurationProvider.get(), (HttpServiceFactory) httpServiceFactoryProvider.get(), (DefaultJacksonJsonHttpServiceConfiguration) defaultJacksonJsonHttpServiceConfigurationProvider.get());
  }

  public static HttpModule_ProvidesPreferencesHttpService$logbook_android_logbook_common_api_android_releaseFactory create(
      HttpModule module,
      Provider authorizedHttpServiceConfigurationProvider,
      Provider httpServiceFactoryProvider,
      Provider defaultJacksonJsonHttpServiceConfigurationProvider) {
    return new HttpModule_ProvidesPreferencesHttpService$logbook_android_logbook_common_api_android_releaseFactory(module, authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider, defaultJacksonJsonHttpServiceConfigurationProvider);
  }

  public static PreferencesHttpService providesPreferencesHttpService$logbook_android_logbook_common_api_android_release(
      HttpModule instance, AuthorizedHttpServiceUserConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory,
      DefaultJacksonJsonHttpServiceConfiguration defaultJacksonJsonHttpServiceConfiguration) {
    PreferencesHttpService returnedObject = instance.providesPreferencesHttpService$logbook_android_logbook_common_api_android_release(authorizedHttpServiceConfiguration, httpServiceFactory, defaultJacksonJsonHttpServiceConfiguration);
    // Null is rejected with an exception here, so the binding never yields null.
    Preconditions.checkNotNullFromProvides(returnedObject);
    return returnedObject;
  }
}
