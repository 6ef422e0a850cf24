/*
 * Supplies the collection of AppService objects that ApiCoreModule builds from a
 * UseServiceConsentWatcher. The factory keeps the module and a provider of the watcher. get()
 * resolves the watcher at call time and passes it with the module to the static
 * providesAppServices, which invokes the module method and rejects a null result.
 */
package com.meldalio.android.objectgraph;

import com.meldalio.android.AppService;
import com.meldalio.android.consents.UseServiceConsentWatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiCoreModule_ProvidesAppServicesFactory implements Factory<Iterable<? extends AppService>> {
  private final ApiCoreModule module;

  /**
   * Held as a Provider rather than a value, so the watcher is only obtained when get() runs.
   */
  private final Provider<UseServiceConsentWatcher> useServiceConsentWatcherProvider;

  public ApiCoreModule_ProvidesAppServicesFactory(ApiCoreModule module,
      Provider<UseServiceConsentWatcher> useServiceConsentWatcherProvider) {
    this.module = module;
    this.useServiceConsentWatcherProvider = useServiceConsentWatcherProvider;
  }

  @Override
  public Iterable<? extends AppService> get() {
    // The watcher is fetched before the module method runs, and each get() call asks the provider
    // again.
    return providesAppServices(module, useServiceConsentWatcherProvider.get());
  }

  public static ApiCoreModule_ProvidesAppServicesFactory create(ApiCoreModule module,
      Provider<UseServiceConsentWatcher> useServiceConsentWatcherProvider) {
    return new ApiCoreModule_ProvidesAppServicesFactory(module, useServiceConsentWatcherProvider);
  }

  public static Iterable<? extends AppService> providesAppServices(ApiCoreModule instance,
      UseServiceConsentWatcher useServiceConsentWatcher) {
    return Preconditions.checkNotNullFromProvides(instance.providesAppServices(useServiceConsentWatcher));
  }
}
