package com.meldalio.logbook.feature.chat.remotepatientmonitoring.extensions;

import android.content.Context;

import zt.d_2;
import zt.g_2;

public final class RPMDateTimeFormatProvider_Factory implements d_2 {
  private final g_2 contextProvider;

  private RPMDateTimeFormatProvider_Factory(g_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RPMDateTimeFormatProvider get() {
    // Each call builds a new provider from whatever Context the field yields; this factory caches
    // nothing.
    return newInstance((Context) contextProvider.get());
  }

  /**
   * Only wraps the context provider; the Context is fetched on each get(), not here.
   */
  public static RPMDateTimeFormatProvider_Factory create(g_2 contextProvider) {
    return new RPMDateTimeFormatProvider_Factory(contextProvider);
  }

  public static RPMDateTimeFormatProvider newInstance(Context context) {
    return new RPMDateTimeFormatProvider(context);
  }
}
