package com.meldalio.logbook.feature.pen.ralnenex.sdk;

import android.content.Context;

import zt.d_2;
import zt.g_2;

public final class NovoSdkManagerFactory_Factory implements d_2 {
  private final g_2 contextProvider;

  private NovoSdkManagerFactory_Factory(g_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NovoSdkManagerFactory get() {
    // Each call returns a new NovoSdkManagerFactory. Sharing one instance depends on whatever
    // wraps this factory.
    return newInstance((Context) contextProvider.get());
  }

  public static NovoSdkManagerFactory_Factory create(g_2 contextProvider) {
    return new NovoSdkManagerFactory_Factory(contextProvider);
  }

  public static NovoSdkManagerFactory newInstance(Context context) {
    return new NovoSdkManagerFactory(context);
  }
}
