/*
 * Supplies an AvatarHttpService by combining an AuthorizedHttpServiceConfiguration with an
 * HttpServiceFactory in the AvatarDaggerBindings companion method. get() pulls both inputs from
 * their providers and passes them to the static providesAvatarHttpService, which returns the
 * companion's result after a null check. The companion is reached statically, so this factory
 * holds no module instance and create() takes only the two providers.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.common.avatar.AvatarHttpService;
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AvatarDaggerBindings_Companion_ProvidesAvatarHttpServiceFactory implements Factory<AvatarHttpService> {
  private final Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  public AvatarDaggerBindings_Companion_ProvidesAvatarHttpServiceFactory(
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public AvatarHttpService get() {
    // Both providers are resolved on every call, configuration first, since Java evaluates
    // arguments left to right. This class keeps no service between calls.
    return providesAvatarHttpService(authorizedHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static AvatarDaggerBindings_Companion_ProvidesAvatarHttpServiceFactory create(
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    return new AvatarDaggerBindings_Companion_ProvidesAvatarHttpServiceFactory(authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  public static AvatarHttpService providesAvatarHttpService(
      AuthorizedHttpServiceConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    // A null service from the companion triggers a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AvatarDaggerBindings.Companion.providesAvatarHttpService(authorizedHttpServiceConfiguration, httpServiceFactory));
  }
}
