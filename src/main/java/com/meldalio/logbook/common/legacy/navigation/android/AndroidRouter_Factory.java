package com.meldalio.logbook.common.legacy.navigation.android;

import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

public final class AndroidRouter_Factory implements d_2 {
  private final g_2 resourceProvider;

  private final g_2 backInvokeOnceProvider;

  private final g_2 upInvokeOnceProvider;

  private AndroidRouter_Factory(g_2 resourceProvider,
      g_2 backInvokeOnceProvider, g_2 upInvokeOnceProvider) {
    this.resourceProvider = resourceProvider;
    this.backInvokeOnceProvider = backInvokeOnceProvider;
    this.upInvokeOnceProvider = upInvokeOnceProvider;
  }

  @Override
  public AndroidRouter get() {
    // Back and up each read their own InvokeOnce source, in that order. Both share one type, so
    // swapping them in create() or newInstance() compiles and silently swaps their roles.
    return newInstance((ResourceProvider) resourceProvider.get(), (InvokeOnce) backInvokeOnceProvider.get(),
        (InvokeOnce) upInvokeOnceProvider.get());
  }

  public static AndroidRouter_Factory create(g_2 resourceProvider,
      g_2 backInvokeOnceProvider, g_2 upInvokeOnceProvider) {
    return new AndroidRouter_Factory(resourceProvider, backInvokeOnceProvider, upInvokeOnceProvider);
  }

  public static AndroidRouter newInstance(ResourceProvider resourceProvider,
      InvokeOnce backInvokeOnce, InvokeOnce upInvokeOnce) {
    return new AndroidRouter(resourceProvider, backInvokeOnce, upInvokeOnce);
  }
}
