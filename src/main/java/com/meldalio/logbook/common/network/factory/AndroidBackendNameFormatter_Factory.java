/*
 * Builds AndroidBackendNameFormatter objects for Dagger from a ResourceProvider and an Android
 * Context, each drawn from its own provider on every get call and passed to newInstance in that
 * order.
 */
package com.meldalio.logbook.common.network.factory;

import android.content.Context;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AndroidBackendNameFormatter_Factory implements Factory {
  private final Provider resourceProvider;

  private final Provider contextProvider;

  private AndroidBackendNameFormatter_Factory(Provider resourceProvider,
      Provider contextProvider) {
    this.resourceProvider = resourceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidBackendNameFormatter get() {
    // The Context is whatever the bound provider yields; this factory neither checks nor converts
    // it to an application context.
    return newInstance((ResourceProvider) resourceProvider.get(), (Context) contextProvider.get());
  }

  public static AndroidBackendNameFormatter_Factory create(
      Provider resourceProvider, Provider contextProvider) {
    return new AndroidBackendNameFormatter_Factory(resourceProvider, contextProvider);
  }

  public static AndroidBackendNameFormatter newInstance(ResourceProvider resourceProvider,
      Context context) {
    return new AndroidBackendNameFormatter(resourceProvider, context);
  }
}
