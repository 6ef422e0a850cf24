/*
 * Turns a ResourceProvider into a LocalMessageStringProvider via
 * AppModule.providesLocalMessageStringProvider. get() resolves the resource provider and then
 * delegates to the static method, which is the single place the module is called and its result
 * checked for null.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.android.coaching.LocalMessageStringProvider;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesLocalMessageStringProviderFactory implements Factory<LocalMessageStringProvider> {
  private final AppModule module;

  private final Provider<ResourceProvider> resourceProvider;

  public AppModule_ProvidesLocalMessageStringProviderFactory(AppModule module,
      Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public LocalMessageStringProvider get() {
    // The ResourceProvider is fetched on every call, so a provider that does not cache may give
    // each LocalMessageStringProvider its own instance.
    return providesLocalMessageStringProvider(module, resourceProvider.get());
  }

  public static AppModule_ProvidesLocalMessageStringProviderFactory create(AppModule module,
      Provider<ResourceProvider> resourceProvider) {
    return new AppModule_ProvidesLocalMessageStringProviderFactory(module, resourceProvider);
  }

  public static LocalMessageStringProvider providesLocalMessageStringProvider(AppModule module,
      ResourceProvider resourceProvider) {
    return Preconditions.checkNotNullFromProvides(module.providesLocalMessageStringProvider(resourceProvider));
  }
}
