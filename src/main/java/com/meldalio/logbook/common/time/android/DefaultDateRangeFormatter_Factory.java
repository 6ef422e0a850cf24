/*
 * Builds DefaultDateRangeFormatter objects from an injected Android Context: the constructor and
 * create() only keep the Context provider, and each get() call fetches a Context from it and
 * constructs a new formatter through newInstance().
 */
package com.meldalio.logbook.common.time.android;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultDateRangeFormatter_Factory implements Factory<DefaultDateRangeFormatter> {
  private final Provider<Context> contextProvider;

  public DefaultDateRangeFormatter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultDateRangeFormatter get() {
    return newInstance(contextProvider.get());
  }

  public static DefaultDateRangeFormatter_Factory create(Provider<Context> contextProvider) {
    return new DefaultDateRangeFormatter_Factory(contextProvider);
  }

  /**
   * Usable directly when a Context is already at hand, skipping the provider.
   */
  public static DefaultDateRangeFormatter newInstance(Context context) {
    return new DefaultDateRangeFormatter(context);
  }
}
