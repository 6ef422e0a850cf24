/*
 * Dagger factory that builds a RalneNexDatabaseProvider from an Android Context. create stores the
 * Context provider, and each get call pulls a Context from it and passes it to newInstance, so
 * every call yields a new instance.
 */
package com.meldalio.logbook.feature.pen.ralnenex.db;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RalneNexDatabaseProvider_Factory implements Factory {
  private final Provider contextProvider;

  private RalneNexDatabaseProvider_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RalneNexDatabaseProvider get() {
    return newInstance((Context) contextProvider.get());
  }

  public static RalneNexDatabaseProvider_Factory create(Provider contextProvider) {
    return new RalneNexDatabaseProvider_Factory(contextProvider);
  }

  public static RalneNexDatabaseProvider newInstance(Context context) {
    return new RalneNexDatabaseProvider(context);
  }
}
