/*
 * Supplies the LocationPermissionMessageViewProvider, which SearchModule builds from a
 * ResourceProvider. get() takes a ResourceProvider from the stored provider and routes it through
 * the static method. That method calls the module and fails on a null result.
 */
package com.meldalio.logbook.product.di.dagger.modules.search;

import com.meldalio.logbook.common.os.permissions.location.rationalemessagecoordinator.LocationPermissionMessageViewProvider;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideLocationPermissionMessageViewProviderFactory implements Factory<LocationPermissionMessageViewProvider> {
  private final SearchModule module;

  private final Provider<ResourceProvider> resourceProvider;

  public SearchModule_ProvideLocationPermissionMessageViewProviderFactory(SearchModule module,
      Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public LocationPermissionMessageViewProvider get() {
    // The resource provider is queried again on each call, and nothing is kept between calls.
    return provideLocationPermissionMessageViewProvider(module, resourceProvider.get());
  }

  public static SearchModule_ProvideLocationPermissionMessageViewProviderFactory create(
      SearchModule module, Provider<ResourceProvider> resourceProvider) {
    return new SearchModule_ProvideLocationPermissionMessageViewProviderFactory(module, resourceProvider);
  }

  public static LocationPermissionMessageViewProvider provideLocationPermissionMessageViewProvider(
      SearchModule instance, ResourceProvider resourceProvider) {
    // A null result raises NullPointerException before it reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationPermissionMessageViewProvider(resourceProvider));
  }
}
