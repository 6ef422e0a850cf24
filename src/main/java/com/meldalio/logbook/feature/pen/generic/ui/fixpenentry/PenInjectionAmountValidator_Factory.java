/*
 * Dagger factory for PenInjectionAmountValidator, which depends only on a ResourceProvider. get
 * resolves that provider and builds a new validator on each call.
 */
package com.meldalio.logbook.feature.pen.generic.ui.fixpenentry;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PenInjectionAmountValidator_Factory implements Factory<PenInjectionAmountValidator> {
  private final Provider<ResourceProvider> resourceProvider;

  private PenInjectionAmountValidator_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public PenInjectionAmountValidator get() {
    // The provider is asked on every get, so no validator or resource provider is kept by this
    // factory between calls.
    return newInstance(resourceProvider.get());
  }

  public static PenInjectionAmountValidator_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new PenInjectionAmountValidator_Factory(resourceProvider);
  }

  public static PenInjectionAmountValidator newInstance(ResourceProvider resourceProvider) {
    // Static path shared by get and by callers that hold a ResourceProvider themselves.
    return new PenInjectionAmountValidator(resourceProvider);
  }
}
