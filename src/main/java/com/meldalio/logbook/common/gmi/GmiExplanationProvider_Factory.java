/*
 * Builds a GmiExplanationProvider around a ResourceProvider. get pulls one from the held Provider
 * and passes it to newInstance, which calls the constructor.
 */
package com.meldalio.logbook.common.gmi;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GmiExplanationProvider_Factory implements Factory<GmiExplanationProvider> {
  private final Provider<ResourceProvider> resourceProvider;

  public GmiExplanationProvider_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public GmiExplanationProvider get() {
    // Nothing is cached, so each call yields a separate GmiExplanationProvider, even when the
    // Provider returns the same ResourceProvider every time.
    return newInstance(resourceProvider.get());
  }

  public static GmiExplanationProvider_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new GmiExplanationProvider_Factory(resourceProvider);
  }

  public static GmiExplanationProvider newInstance(ResourceProvider resourceProvider) {
    return new GmiExplanationProvider(resourceProvider);
  }
}
