/*
 * Supplies DefaultUserSettingsBridge to Dagger, built from a UserHttpService that comes through a
 * Provider. The provider is stored and queried again on every get, so each call yields a new
 * bridge.
 */
package com.meldalio.android.domain.user;

import com.meldalio.android.net.UserHttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DefaultUserSettingsBridge_Factory implements Factory<DefaultUserSettingsBridge> {
  private final Provider<UserHttpService> userHttpServiceProvider;

  public DefaultUserSettingsBridge_Factory(Provider<UserHttpService> userHttpServiceProvider) {
    this.userHttpServiceProvider = userHttpServiceProvider;
  }

  @Override
  public DefaultUserSettingsBridge get() {
    return newInstance(userHttpServiceProvider.get());
  }

  public static DefaultUserSettingsBridge_Factory create(
      Provider<UserHttpService> userHttpServiceProvider) {
    return new DefaultUserSettingsBridge_Factory(userHttpServiceProvider);
  }

  // Builds the bridge directly from a service that has already been obtained, skipping the
  // provider.
  public static DefaultUserSettingsBridge newInstance(UserHttpService userHttpService) {
    return new DefaultUserSettingsBridge(userHttpService);
  }
}
