/*
 * Builds DefaultHealthConnectStateStore from an Android Context taken from a provider.
 */
package com.meldalio.logbook.feature.healthconnect.preferences;

import dagger.internal.Factory;

import android.content.Context;

import dagger.internal.Provider;

public final class DefaultHealthConnectStateStore_Factory implements Factory<DefaultHealthConnectStateStore> {
  private final Provider<Context> contextProvider;

  public DefaultHealthConnectStateStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultHealthConnectStateStore get() {
    // The Context is resolved at call time, so the store gets whatever Context the binding
    // supplies at that moment.
    return newInstance(contextProvider.get());
  }

  public static DefaultHealthConnectStateStore_Factory create(Provider<Context> contextProvider) {
    return new DefaultHealthConnectStateStore_Factory(contextProvider);
  }

  /**
   * This lets code construct the store directly when a Context is already at hand, bypassing the
   * provider.
   */
  public static DefaultHealthConnectStateStore newInstance(Context context) {
    return new DefaultHealthConnectStateStore(context);
  }
}
