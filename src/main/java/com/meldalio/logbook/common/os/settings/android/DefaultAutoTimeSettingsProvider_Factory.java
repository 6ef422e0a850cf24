package com.meldalio.logbook.common.os.settings.android;

import android.content.ContentResolver;

import com.meldalio.async.coroutine.DispatcherProvider;

import zt.d_2;
import zt.g_2;

/**
 * Creates a new DefaultAutoTimeSettingsProvider on each get() call, reading both providers at that
 * moment. No instance is kept.
 */
public final class DefaultAutoTimeSettingsProvider_Factory implements d_2 {
  private final g_2 contentResolverProvider;

  private final g_2 dispatcherProvider;

  private DefaultAutoTimeSettingsProvider_Factory(
      g_2 contentResolverProvider,
      g_2 dispatcherProvider) {
    this.contentResolverProvider = contentResolverProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DefaultAutoTimeSettingsProvider get() {
    // Arguments follow constructor order. A provider value of the wrong type fails its cast with
    // ClassCastException here.
    return newInstance((ContentResolver) contentResolverProvider.get(),
        (DispatcherProvider) dispatcherProvider.get());
  }

  public static DefaultAutoTimeSettingsProvider_Factory create(
      g_2 contentResolverProvider,
      g_2 dispatcherProvider) {
    return new DefaultAutoTimeSettingsProvider_Factory(contentResolverProvider, dispatcherProvider);
  }

  public static DefaultAutoTimeSettingsProvider newInstance(ContentResolver contentResolver,
      DispatcherProvider dispatcherProvider) {
    return new DefaultAutoTimeSettingsProvider(contentResolver, dispatcherProvider);
  }
}
