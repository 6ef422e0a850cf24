/*
 * Supplies AcceptLanguageHeaderRequestInterceptor objects, each built around a ResourceProvider
 * that get reads from its provider when it is called.
 */
package com.meldalio.logbook.common.network.factory.interceptor;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * @see AcceptLanguageHeaderRequestInterceptor
 */
public final class AcceptLanguageHeaderRequestInterceptor_Factory implements Factory<AcceptLanguageHeaderRequestInterceptor> {
  private final Provider<ResourceProvider> resourceProvider;

  private AcceptLanguageHeaderRequestInterceptor_Factory(
      Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public AcceptLanguageHeaderRequestInterceptor get() {
    // A new interceptor is made per call, and the ResourceProvider it receives is whatever the
    // provider returns at that moment.
    return newInstance(resourceProvider.get());
  }

  public static AcceptLanguageHeaderRequestInterceptor_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new AcceptLanguageHeaderRequestInterceptor_Factory(resourceProvider);
  }

  /**
   * Bypasses the provider when the caller already holds a ResourceProvider.
   */
  public static AcceptLanguageHeaderRequestInterceptor newInstance(
      ResourceProvider resourceProvider) {
    return new AcceptLanguageHeaderRequestInterceptor(resourceProvider);
  }
}
