/*
 * Dagger factory for NovoSdkManagerFactory, which is built from an Android Context: create wraps
 * the Context provider, and get resolves it and passes it to newInstance.
 */
package com.meldalio.logbook.feature.pen.ralnenex.sdk;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NovoSdkManagerFactory_Factory implements Factory {
  private final Provider contextProvider;

  private NovoSdkManagerFactory_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NovoSdkManagerFactory get() {
    return newInstance((Context) contextProvider.get());
  }

  public static NovoSdkManagerFactory_Factory create(Provider contextProvider) {
    return new NovoSdkManagerFactory_Factory(contextProvider);
  }

  public static NovoSdkManagerFactory newInstance(Context context) {
    return new NovoSdkManagerFactory(context);
  }
}
