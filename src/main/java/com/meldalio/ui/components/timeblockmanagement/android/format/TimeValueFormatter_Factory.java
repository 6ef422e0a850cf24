/*
 * Dagger factory that builds a new TimeValueFormatter on every get call. It reads a Context from
 * the injected provider at that moment, not when the factory is created. create wraps a provider
 * for the graph, and newInstance builds a formatter from a Context the caller already holds.
 */
package com.meldalio.ui.components.timeblockmanagement.android.format;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TimeValueFormatter_Factory implements Factory<TimeValueFormatter> {
  private final Provider<Context> contextProvider;

  private TimeValueFormatter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TimeValueFormatter get() {
    return newInstance(contextProvider.get());
  }

  public static TimeValueFormatter_Factory create(Provider<Context> contextProvider) {
    return new TimeValueFormatter_Factory(contextProvider);
  }

  public static TimeValueFormatter newInstance(Context context) {
    return new TimeValueFormatter(context);
  }
}
