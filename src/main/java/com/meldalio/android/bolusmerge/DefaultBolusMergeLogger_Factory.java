/*
 * Supplies DefaultBolusMergeLogger instances built around an Android Context obtained through a
 * Provider.
 */
package com.meldalio.android.bolusmerge;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultBolusMergeLogger_Factory implements Factory<DefaultBolusMergeLogger> {
  private final Provider<Context> contextProvider;

  public DefaultBolusMergeLogger_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultBolusMergeLogger get() {
    // The Context is fetched on every get(), so each call constructs a new logger around whatever
    // Context the provider returns at that time.
    return newInstance(contextProvider.get());
  }

  public static DefaultBolusMergeLogger_Factory create(Provider<Context> contextProvider) {
    return new DefaultBolusMergeLogger_Factory(contextProvider);
  }

  public static DefaultBolusMergeLogger newInstance(Context context) {
    return new DefaultBolusMergeLogger(context);
  }
}
