/*
 * Supplies the InAppMessageHttpService by calling an instance method on a held
 * FieldSafetyNoticeModule with an authorized HTTP service user configuration and an HTTP service
 * factory. get resolves both providers and delegates to the static
 * providesInAppMessageHttpService, which rejects a null service.
 */
package com.meldalio.logbook.product.di.userscope.feature;

import com.meldalio.logbook.common.inappmessage.network.InAppMessageHttpService;
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class FieldSafetyNoticeModule_ProvidesInAppMessageHttpServiceFactory implements Factory<InAppMessageHttpService> {
  /**
   * Kept as a plain reference because the provider method is an instance method of this module;
   * the same module backs every get call.
   */
  private final FieldSafetyNoticeModule module;

  private final Provider<AuthorizedHttpServiceUserConfiguration> authorizedHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  private FieldSafetyNoticeModule_ProvidesInAppMessageHttpServiceFactory(
      FieldSafetyNoticeModule module,
      Provider<AuthorizedHttpServiceUserConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    this.module = module;
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public InAppMessageHttpService get() {
    // On every call, the authorized configuration is resolved before the HTTP service factory,
    // following argument order.
    return providesInAppMessageHttpService(module, authorizedHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static FieldSafetyNoticeModule_ProvidesInAppMessageHttpServiceFactory create(
      FieldSafetyNoticeModule module,
      Provider<AuthorizedHttpServiceUserConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    return new FieldSafetyNoticeModule_ProvidesInAppMessageHttpServiceFactory(module, authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  /**
   * The instance parameter is the module object, not an injected dependency.
   */
  public static InAppMessageHttpService providesInAppMessageHttpService(
      FieldSafetyNoticeModule instance,
      AuthorizedHttpServiceUserConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    InAppMessageHttpService service = instance.providesInAppMessageHttpService(authorizedHttpServiceConfiguration, httpServiceFactory);
    // Throws NullPointerException if the module returns null, rather than passing null on.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
