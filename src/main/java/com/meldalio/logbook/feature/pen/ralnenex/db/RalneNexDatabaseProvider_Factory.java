package com.meldalio.logbook.feature.pen.ralnenex.db;

import android.content.Context;

import zt.d_2;
import zt.g_2;

/**
 * Each call to get builds a new provider and fetches the context again, so nothing is cached here.
 */
public final class RalneNexDatabaseProvider_Factory implements d_2 {
  private final g_2 contextProvider;

  private RalneNexDatabaseProvider_Factory(g_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RalneNexDatabaseProvider get() {
    return newInstance((Context) contextProvider.get());
  }

  public static RalneNexDatabaseProvider_Factory create(g_2 contextProvider) {
    return new RalneNexDatabaseProvider_Factory(contextProvider);
  }

  public static RalneNexDatabaseProvider newInstance(Context context) {
    return new RalneNexDatabaseProvider(context);
  }
}
