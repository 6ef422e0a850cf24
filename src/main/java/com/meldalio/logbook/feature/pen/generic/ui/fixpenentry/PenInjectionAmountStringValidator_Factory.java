/*
 * Dagger factory for PenInjectionAmountStringValidator, whose only dependency is a
 * ResourceProvider. get resolves that provider and builds a new validator on each call.
 */
package com.meldalio.logbook.feature.pen.generic.ui.fixpenentry;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PenInjectionAmountStringValidator_Factory implements Factory<PenInjectionAmountStringValidator> {
  private final Provider<ResourceProvider> resourceProvider;

  private PenInjectionAmountStringValidator_Factory(
      Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public PenInjectionAmountStringValidator get() {
    // Nothing is cached, so repeated get calls return distinct validators even when the provider
    // hands back the same ResourceProvider.
    return newInstance(resourceProvider.get());
  }

  public static PenInjectionAmountStringValidator_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new PenInjectionAmountStringValidator_Factory(resourceProvider);
  }

  /**
   * Shared constructor path used by get, also open to callers that already hold a
   * ResourceProvider.
   */
  public static PenInjectionAmountStringValidator newInstance(ResourceProvider resourceProvider) {
    return new PenInjectionAmountStringValidator(resourceProvider);
  }
}
