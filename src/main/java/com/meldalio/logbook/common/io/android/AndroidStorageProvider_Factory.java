/*
 * Produces AndroidStorageProvider instances for Dagger: the stored Context provider is read on
 * every get(), and its result goes to newInstance, which always calls the constructor rather than
 * reusing an earlier object.
 */
package com.meldalio.logbook.common.io.android;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AndroidStorageProvider_Factory implements Factory {
  private final Provider contextProvider;

  private AndroidStorageProvider_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidStorageProvider get() {
    return newInstance((Context) contextProvider.get());
  }

  public static AndroidStorageProvider_Factory create(Provider contextProvider) {
    return new AndroidStorageProvider_Factory(contextProvider);
  }

  public static AndroidStorageProvider newInstance(Context context) {
    return new AndroidStorageProvider(context);
  }
}
