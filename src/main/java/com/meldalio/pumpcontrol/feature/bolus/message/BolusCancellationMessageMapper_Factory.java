package com.meldalio.pumpcontrol.feature.bolus.message;

import com.meldalio.resources.tools.ResourceProvider;

import nt.d_2;
import nt.g_2;

/**
 * Each get() builds a new BolusCancellationMessageMapper from a fresh resourceProvider.get() call.
 */
public final class BolusCancellationMessageMapper_Factory implements d_2 {
  private final g_2 resourceProvider;

  /**
   * Private, so instances come only through create.
   */
  private BolusCancellationMessageMapper_Factory(g_2 resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public BolusCancellationMessageMapper get() {
    return newInstance((ResourceProvider) resourceProvider.get());
  }

  public static BolusCancellationMessageMapper_Factory create(
      g_2 resourceProvider) {
    return new BolusCancellationMessageMapper_Factory(resourceProvider);
  }

  public static BolusCancellationMessageMapper newInstance(ResourceProvider resourceProvider) {
    return new BolusCancellationMessageMapper(resourceProvider);
  }
}
