package com.meldalio.logbook.feature.healthconnect.preferences;

import Qc.d_2;

import android.content.Context;

import bd.a_2;

/**
 * Keeps only the Context provider and never a Context itself. The Context is fetched anew on each
 * get().
 */
public final class DefaultHealthConnectStateStore_Factory implements d_2<DefaultHealthConnectStateStore> {
  private final a_2<Context> contextProvider;

  public DefaultHealthConnectStateStore_Factory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultHealthConnectStateStore get() {
    return newInstance(contextProvider.get());
  }

  public static DefaultHealthConnectStateStore_Factory create(a_2<Context> contextProvider) {
    return new DefaultHealthConnectStateStore_Factory(contextProvider);
  }

  /**
   * Lets a caller that already holds a Context build the store without a provider.
   */
  public static DefaultHealthConnectStateStore newInstance(Context context) {
    return new DefaultHealthConnectStateStore(context);
  }
}
