/*
 * Dagger factory for GmiPeriodFormatter. create stores a Provider of ResourceProvider, and get
 * resolves that provider and passes the result to newInstance, which calls the constructor
 * directly.
 */
package com.meldalio.cgm.feature.gmi.format;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GmiPeriodFormatter_Factory implements Factory<GmiPeriodFormatter> {
  private final Provider<ResourceProvider> resourceProvider;

  private GmiPeriodFormatter_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static GmiPeriodFormatter_Factory create(Provider<ResourceProvider> resourceProvider) {
    return new GmiPeriodFormatter_Factory(resourceProvider);
  }

  public static GmiPeriodFormatter newInstance(ResourceProvider resourceProvider) {
    return new GmiPeriodFormatter(resourceProvider);
  }

  @Override
  public GmiPeriodFormatter get() {
    // No instance is cached, so each call yields a new formatter built from a fresh provider
    // lookup.
    return newInstance(resourceProvider.get());
  }
}
