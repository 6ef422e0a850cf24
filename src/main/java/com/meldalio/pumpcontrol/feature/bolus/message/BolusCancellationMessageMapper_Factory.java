/*
 * Supplies BolusCancellationMessageMapper objects. create wraps a single resource Provider, and
 * each get() resolves it and builds a new mapper through newInstance.
 */
package com.meldalio.pumpcontrol.feature.bolus.message;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BolusCancellationMessageMapper_Factory implements Factory {
  private final Provider resourceProvider;

  private BolusCancellationMessageMapper_Factory(Provider resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public BolusCancellationMessageMapper get() {
    // The resource Provider is called again on every get(). A value of another type throws
    // ClassCastException here.
    return newInstance((ResourceProvider) resourceProvider.get());
  }

  public static BolusCancellationMessageMapper_Factory create(
      Provider resourceProvider) {
    return new BolusCancellationMessageMapper_Factory(resourceProvider);
  }

  public static BolusCancellationMessageMapper newInstance(ResourceProvider resourceProvider) {
    return new BolusCancellationMessageMapper(resourceProvider);
  }
}
