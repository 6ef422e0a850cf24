/*
 * Supplies the AvatarHttpService by passing an AuthorizedHttpServiceUserConfiguration and an
 * HttpServiceFactory to the companion of AvatarModule. Both inputs come through raw Providers
 * resolved on each get(), the configuration first. The static method rejects a null service. No
 * module instance is involved, so the factory holds only the two Providers.
 */
package com.meldalio.logbook.product.di.common;

import com.meldalio.common.avatar.AvatarHttpService;
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class AvatarModule_Companion_ProvidesAvatarHttpServiceFactory implements Factory {
  // Supplies the authorized configuration. The field and parameter names drop the word User found
  // in the type, but the cast in get() still targets AuthorizedHttpServiceUserConfiguration.
  private final Provider authorizedHttpServiceConfigurationProvider;

  private final Provider httpServiceFactoryProvider;

  private AvatarModule_Companion_ProvidesAvatarHttpServiceFactory(
      Provider authorizedHttpServiceConfigurationProvider,
      Provider httpServiceFactoryProvider) {
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public AvatarHttpService get() {
    return providesAvatarHttpService((AuthorizedHttpServiceUserConfiguration) authorizedHttpServiceConfigurationProvider.get(), (HttpServiceFactory) httpServiceFactoryProvider.get());
  }

  public static AvatarModule_Companion_ProvidesAvatarHttpServiceFactory create(
      Provider authorizedHttpServiceConfigurationProvider,
      Provider httpServiceFactoryProvider) {
    return new AvatarModule_Companion_ProvidesAvatarHttpServiceFactory(authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  // Every call reaches the companion, so this factory itself keeps no service between calls to
  // get().
  public static AvatarHttpService providesAvatarHttpService(
      AuthorizedHttpServiceUserConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    AvatarHttpService service = AvatarModule.Companion.providesAvatarHttpService(authorizedHttpServiceConfiguration, httpServiceFactory);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
