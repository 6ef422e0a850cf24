/*
 * Supplies a LocationPermissionMessageViewProvider for search by resolving a ResourceProvider on
 * each get() call and passing it to SearchModule. A NullPointerException is thrown if the module
 * returns null.
 */
package com.meldalio.logbook.product.di.dagger.modules.userscope.search;

import com.meldalio.logbook.common.os.permissions.location.rationalemessagecoordinator.LocationPermissionMessageViewProvider;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideLocationPermissionMessageViewProviderFactory implements Factory<LocationPermissionMessageViewProvider> {
  private final SearchModule module;

  /**
   * This field holds a Provider, not the ResourceProvider itself, so the resource lookup is
   * deferred until get() and repeated on every call.
   */
  private final Provider<ResourceProvider> resourceProvider;

  public SearchModule_ProvideLocationPermissionMessageViewProviderFactory(SearchModule module,
      Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public LocationPermissionMessageViewProvider get() {
    return provideLocationPermissionMessageViewProvider(module, resourceProvider.get());
  }

  public static SearchModule_ProvideLocationPermissionMessageViewProviderFactory create(
      SearchModule module, Provider<ResourceProvider> resourceProvider) {
    return new SearchModule_ProvideLocationPermissionMessageViewProviderFactory(module, resourceProvider);
  }

  public static LocationPermissionMessageViewProvider provideLocationPermissionMessageViewProvider(
      SearchModule instance, ResourceProvider resourceProvider) {
    // The module method alone decides what view provider is built; this helper only adds the null
    // check on its result.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationPermissionMessageViewProvider(resourceProvider));
  }
}
