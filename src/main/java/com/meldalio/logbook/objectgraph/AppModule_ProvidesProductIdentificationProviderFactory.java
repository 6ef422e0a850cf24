/*
 * Supplies a LogbookProductIdentificationProvider to Dagger by taking an AppBuildConfig from its
 * provider and passing it to the module's providesProductIdentificationProvider. No result is
 * cached here, so each get() fetches the config and calls the module method again.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.buildconfig.AppBuildConfig;
import com.meldalio.logbook.common.regulatoryinfo.LogbookProductIdentificationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesProductIdentificationProviderFactory implements Factory<LogbookProductIdentificationProvider> {
  private final AppModule module;

  private final Provider<AppBuildConfig> appBuildConfigProvider;

  public AppModule_ProvidesProductIdentificationProviderFactory(AppModule module,
      Provider<AppBuildConfig> appBuildConfigProvider) {
    this.module = module;
    this.appBuildConfigProvider = appBuildConfigProvider;
  }

  @Override
  public LogbookProductIdentificationProvider get() {
    // The config is resolved at call time rather than in the constructor, so each result sees
    // whatever the config provider yields at that moment.
    return providesProductIdentificationProvider(module, appBuildConfigProvider.get());
  }

  public static AppModule_ProvidesProductIdentificationProviderFactory create(AppModule module,
      Provider<AppBuildConfig> appBuildConfigProvider) {
    return new AppModule_ProvidesProductIdentificationProviderFactory(module, appBuildConfigProvider);
  }

  public static LogbookProductIdentificationProvider providesProductIdentificationProvider(
      AppModule module, AppBuildConfig appBuildConfig) {
    // If the module method returns null, checkNotNullFromProvides throws instead of letting null
    // into the graph.
    return Preconditions.checkNotNullFromProvides(module.providesProductIdentificationProvider(appBuildConfig));
  }
}
