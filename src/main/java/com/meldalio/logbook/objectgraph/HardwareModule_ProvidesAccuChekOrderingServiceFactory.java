/*
 * Builds the ordering service for the object graph. It pulls an HTTP ordering client, a resource
 * provider, shared preferences and user preferences from their providers and passes them to the
 * hardware module's matching provider method. The constructor or create stores the module and the
 * providers once. Each get() resolves all four dependencies again and calls the static helper,
 * which rejects a null result from the module.
 */
package com.meldalio.logbook.objectgraph;

import android.content.SharedPreferences;

import com.meldalio.android.net.AccuChekOrderingHttpService;
import com.meldalio.android.ordering.AccuChekOrderingService;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HardwareModule_ProvidesAccuChekOrderingServiceFactory implements Factory<AccuChekOrderingService> {
  private final HardwareModule module;

  private final Provider<AccuChekOrderingHttpService> accuChekOrderingHttpServiceProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public HardwareModule_ProvidesAccuChekOrderingServiceFactory(HardwareModule module,
      Provider<AccuChekOrderingHttpService> accuChekOrderingHttpServiceProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.module = module;
    this.accuChekOrderingHttpServiceProvider = accuChekOrderingHttpServiceProvider;
    this.resourceProvider = resourceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public AccuChekOrderingService get() {
    // Dependencies are fetched in argument order on every call, so an unscoped dependency yields a
    // fresh instance per get(); nothing is cached in this factory.
    return providesAccuChekOrderingService(module, accuChekOrderingHttpServiceProvider.get(), resourceProvider.get(), sharedPreferencesProvider.get(), userPreferencesProvider.get());
  }

  /**
   * Equivalent to calling the constructor directly; no argument is validated here, so a null
   * provider only fails later when get() calls it.
   */
  public static HardwareModule_ProvidesAccuChekOrderingServiceFactory create(HardwareModule module,
      Provider<AccuChekOrderingHttpService> accuChekOrderingHttpServiceProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new HardwareModule_ProvidesAccuChekOrderingServiceFactory(module, accuChekOrderingHttpServiceProvider, resourceProvider, sharedPreferencesProvider, userPreferencesProvider);
  }

  /**
   * Static so a caller already holding resolved instances can build the service without a factory;
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null.
   */
  public static AccuChekOrderingService providesAccuChekOrderingService(HardwareModule instance,
      AccuChekOrderingHttpService accuChekOrderingHttpService,
      ResourceProvider resourceProvider, SharedPreferences sharedPreferences,
      UserPreferences userPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.providesAccuChekOrderingService(accuChekOrderingHttpService, resourceProvider, sharedPreferences, userPreferences));
  }
}
