/*
 * Supplies a UserSettingsBridge to Dagger. Each get() resolves a UserHttpService and passes it to
 * ApiCoreModule.providesUserSettingsBridge, so the bridge is built around the HTTP service
 * obtained at that moment.
 */
package com.meldalio.android.objectgraph;

import com.meldalio.android.net.UserHttpService;
import com.meldalio.logbook.common.legacy.usersettings.UserSettingsBridge;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiCoreModule_ProvidesUserSettingsBridgeFactory implements Factory<UserSettingsBridge> {
  private final ApiCoreModule module;

  private final Provider<UserHttpService> userHttpServiceProvider;

  public ApiCoreModule_ProvidesUserSettingsBridgeFactory(ApiCoreModule module,
      Provider<UserHttpService> userHttpServiceProvider) {
    this.module = module;
    this.userHttpServiceProvider = userHttpServiceProvider;
  }

  @Override
  public UserSettingsBridge get() {
    // The HTTP service is fetched on every call, not at construction, so creating this factory
    // builds no UserHttpService.
    return providesUserSettingsBridge(module, userHttpServiceProvider.get());
  }

  public static ApiCoreModule_ProvidesUserSettingsBridgeFactory create(ApiCoreModule module,
      Provider<UserHttpService> userHttpServiceProvider) {
    return new ApiCoreModule_ProvidesUserSettingsBridgeFactory(module, userHttpServiceProvider);
  }

  /**
   * A null bridge from the module throws a NullPointerException.
   */
  public static UserSettingsBridge providesUserSettingsBridge(ApiCoreModule instance,
      UserHttpService userHttpService) {
    return Preconditions.checkNotNullFromProvides(instance.providesUserSettingsBridge(userHttpService));
  }
}
