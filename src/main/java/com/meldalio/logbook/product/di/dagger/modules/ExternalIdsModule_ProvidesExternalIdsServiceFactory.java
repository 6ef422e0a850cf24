/*
 * Wraps an ExternalIdsHttpService into an ExternalIdsService by passing it, with a
 * DispatcherProvider, to ExternalIdsModule.providesExternalIdsService. Its output type is one of
 * the inputs of the repository factory in this package. Each get() resolves both providers and
 * calls the module again.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.externalids.network.retrofit.ExternalIdsHttpService;
import com.meldalio.logbook.common.externalids.network.service.ExternalIdsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExternalIdsModule_ProvidesExternalIdsServiceFactory implements Factory<ExternalIdsService> {
  private final ExternalIdsModule module;

  private final Provider<ExternalIdsHttpService> httpServiceProvider;

  /**
   * A Provider of DispatcherProvider; its get() yields the DispatcherProvider object that is
   * passed to the module.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  public ExternalIdsModule_ProvidesExternalIdsServiceFactory(ExternalIdsModule module,
      Provider<ExternalIdsHttpService> httpServiceProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.httpServiceProvider = httpServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static ExternalIdsModule_ProvidesExternalIdsServiceFactory create(ExternalIdsModule module,
      Provider<ExternalIdsHttpService> httpServiceProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new ExternalIdsModule_ProvidesExternalIdsServiceFactory(module, httpServiceProvider, dispatcherProvider);
  }

  /**
   * Lets code with both values in hand reach the module method directly, with the same null check
   * that get() applies.
   */
  public static ExternalIdsService providesExternalIdsService(ExternalIdsModule instance,
      ExternalIdsHttpService httpService, DispatcherProvider dispatcherProvider) {
    // Null from the module throws NullPointerException at once.
    return Preconditions.checkNotNullFromProvides(instance.providesExternalIdsService(httpService, dispatcherProvider));
  }

  @Override
  public ExternalIdsService get() {
    return providesExternalIdsService(module, httpServiceProvider.get(), dispatcherProvider.get());
  }
}
