package com.meldalio.logbook.common.os.settings.android;

import android.content.Context;

import zt.d_2;
import zt.g_2;

/**
 * Builds a new DefaultApiVersionProvider on every get(). Nothing is cached, so each call reads
 * contextProvider again.
 */
public final class DefaultApiVersionProvider_Factory implements d_2 {
  private final g_2 contextProvider;

  private DefaultApiVersionProvider_Factory(g_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultApiVersionProvider get() {
    return newInstance((Context) contextProvider.get());
  }

  public static DefaultApiVersionProvider_Factory create(g_2 contextProvider) {
    return new DefaultApiVersionProvider_Factory(contextProvider);
  }

  public static DefaultApiVersionProvider newInstance(Context context) {
    return new DefaultApiVersionProvider(context);
  }
}
