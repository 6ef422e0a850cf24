package com.meldalio.logbook.common.network.factory.interceptor;

import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

/**
 * @see AcceptLanguageHeaderRequestInterceptor
 */
public final class AcceptLanguageHeaderRequestInterceptor_Factory implements d_2<AcceptLanguageHeaderRequestInterceptor> {
  private final g_2<ResourceProvider> resourceProvider;

  private AcceptLanguageHeaderRequestInterceptor_Factory(
      g_2<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public AcceptLanguageHeaderRequestInterceptor get() {
    // A new interceptor per call, built from the ResourceProvider returned at that moment.
    return newInstance(resourceProvider.get());
  }

  public static AcceptLanguageHeaderRequestInterceptor_Factory create(
      g_2<ResourceProvider> resourceProvider) {
    return new AcceptLanguageHeaderRequestInterceptor_Factory(resourceProvider);
  }

  /**
   * Builds the interceptor from a given ResourceProvider, bypassing the stored source.
   */
  public static AcceptLanguageHeaderRequestInterceptor newInstance(
      ResourceProvider resourceProvider) {
    return new AcceptLanguageHeaderRequestInterceptor(resourceProvider);
  }
}
