package com.meldalio.logbook.common.io.android;

import android.content.Context;

import zt.d_2;
import zt.g_2;

public final class AndroidStorageProvider_Factory implements d_2 {
  private final g_2 contextProvider;

  private AndroidStorageProvider_Factory(g_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidStorageProvider get() {
    // A new AndroidStorageProvider is built on every get() call from whatever Context the held
    // value yields at that moment.
    return newInstance((Context) contextProvider.get());
  }

  public static AndroidStorageProvider_Factory create(g_2 contextProvider) {
    return new AndroidStorageProvider_Factory(contextProvider);
  }

  public static AndroidStorageProvider newInstance(Context context) {
    return new AndroidStorageProvider(context);
  }
}
