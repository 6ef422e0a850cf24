package com.meldalio.logbook.common.network.factory;

import android.content.Context;

import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

/**
 * Each get() returns a new AndroidBackendNameFormatter built from the ResourceProvider and Context
 * supplied at that moment.
 */
public final class AndroidBackendNameFormatter_Factory implements d_2 {
  private final g_2 resourceProvider;

  private final g_2 contextProvider;

  private AndroidBackendNameFormatter_Factory(g_2 resourceProvider,
      g_2 contextProvider) {
    this.resourceProvider = resourceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidBackendNameFormatter get() {
    return newInstance((ResourceProvider) resourceProvider.get(), (Context) contextProvider.get());
  }

  /**
   * The resource provider comes first and the context second. Swapping them compiles but throws
   * ClassCastException in get().
   */
  public static AndroidBackendNameFormatter_Factory create(
      g_2 resourceProvider, g_2 contextProvider) {
    return new AndroidBackendNameFormatter_Factory(resourceProvider, contextProvider);
  }

  public static AndroidBackendNameFormatter newInstance(ResourceProvider resourceProvider,
      Context context) {
    return new AndroidBackendNameFormatter(resourceProvider, context);
  }
}
