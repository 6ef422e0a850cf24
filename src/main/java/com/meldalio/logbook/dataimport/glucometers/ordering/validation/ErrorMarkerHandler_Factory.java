/*
 * Supplies ErrorMarkerHandler instances built from a ResourceProvider. The provider is stored when
 * the factory is built, and each get() resolves it and returns a new handler.
 */
package com.meldalio.logbook.dataimport.glucometers.ordering.validation;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorMarkerHandler_Factory implements Factory<ErrorMarkerHandler> {
  private final Provider<ResourceProvider> resourceProvider;

  public ErrorMarkerHandler_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ErrorMarkerHandler get() {
    // No handler is cached here; the spinner and text-view validator factories obtain handlers
    // through a provider of this type.
    return newInstance(resourceProvider.get());
  }

  public static ErrorMarkerHandler_Factory create(Provider<ResourceProvider> resourceProvider) {
    return new ErrorMarkerHandler_Factory(resourceProvider);
  }

  /**
   * Builds a handler directly from a ResourceProvider that is already resolved.
   */
  public static ErrorMarkerHandler newInstance(ResourceProvider resourceProvider) {
    return new ErrorMarkerHandler(resourceProvider);
  }
}
