/*
 * Constructs AndroidRouter from three dependencies: a ResourceProvider and two InvokeOnce objects,
 * one for back and one for up. create() records the three providers, and each get() resolves all
 * of them in argument order and builds a new router through newInstance.
 */
package com.meldalio.logbook.common.legacy.navigation.android;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AndroidRouter_Factory implements Factory {
  private final Provider resourceProvider;

  private final Provider backInvokeOnceProvider;

  private final Provider upInvokeOnceProvider;

  private AndroidRouter_Factory(Provider resourceProvider,
      Provider backInvokeOnceProvider, Provider upInvokeOnceProvider) {
    this.resourceProvider = resourceProvider;
    this.backInvokeOnceProvider = backInvokeOnceProvider;
    this.upInvokeOnceProvider = upInvokeOnceProvider;
  }

  @Override
  public AndroidRouter get() {
    // Both InvokeOnce values share a type, so only position tells them apart: the second argument
    // is the back one and the third the up one, each drawn from its own provider.
    return newInstance((ResourceProvider) resourceProvider.get(), (InvokeOnce) backInvokeOnceProvider.get(),
        (InvokeOnce) upInvokeOnceProvider.get());
  }

  public static AndroidRouter_Factory create(Provider resourceProvider,
      Provider backInvokeOnceProvider, Provider upInvokeOnceProvider) {
    return new AndroidRouter_Factory(resourceProvider, backInvokeOnceProvider, upInvokeOnceProvider);
  }

  public static AndroidRouter newInstance(ResourceProvider resourceProvider,
      InvokeOnce backInvokeOnce, InvokeOnce upInvokeOnce) {
    return new AndroidRouter(resourceProvider, backInvokeOnce, upInvokeOnce);
  }
}
