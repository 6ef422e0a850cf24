/*
 * Creates AndroidCgmForegroundServiceAdapter objects, each built from an Android Context that is
 * resolved when get is called.
 */
package com.meldalio.logbook.features.cgm.notification;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidCgmForegroundServiceAdapter_Factory implements Factory<AndroidCgmForegroundServiceAdapter> {
  private final Provider<Context> contextProvider;

  public AndroidCgmForegroundServiceAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidCgmForegroundServiceAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static AndroidCgmForegroundServiceAdapter_Factory create(
      Provider<Context> contextProvider) {
    return new AndroidCgmForegroundServiceAdapter_Factory(contextProvider);
  }

  /**
   * Takes a ready Context and only constructs, so callers can pass any Context without going
   * through a Provider.
   */
  public static AndroidCgmForegroundServiceAdapter newInstance(Context context) {
    return new AndroidCgmForegroundServiceAdapter(context);
  }
}
