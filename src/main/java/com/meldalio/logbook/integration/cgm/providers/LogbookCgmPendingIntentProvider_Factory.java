/*
 * Builds LogbookCgmPendingIntentProvider objects from an Android Context: create keeps a Context
 * provider, get asks it for a Context on each call, and newInstance passes that Context to the
 * pending-intent provider constructor.
 */
package com.meldalio.logbook.integration.cgm.providers;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LogbookCgmPendingIntentProvider_Factory implements Factory<LogbookCgmPendingIntentProvider> {
  private final Provider<Context> contextProvider;

  private LogbookCgmPendingIntentProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LogbookCgmPendingIntentProvider get() {
    // Every get asks the provider again, so two pending-intent providers can be given different
    // Context objects.
    return newInstance(contextProvider.get());
  }

  public static LogbookCgmPendingIntentProvider_Factory create(Provider<Context> contextProvider) {
    return new LogbookCgmPendingIntentProvider_Factory(contextProvider);
  }

  public static LogbookCgmPendingIntentProvider newInstance(Context context) {
    return new LogbookCgmPendingIntentProvider(context);
  }
}
