/*
 * A Dagger factory that builds a preferences object from a Context. create() wraps a Context
 * provider, and each get() asks that provider for a Context and passes it to newInstance.
 */
package com.meldalio.warning.expandeddarkmode.store;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExpandedDarkModeWarningSharedPrefs_Factory implements Factory<ExpandedDarkModeWarningSharedPrefs> {
  private final Provider<Context> contextProvider;

  private ExpandedDarkModeWarningSharedPrefs_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ExpandedDarkModeWarningSharedPrefs get() {
    // The Context is fetched anew on every call, so the provider's scoping decides whether
    // instances share one Context.
    return newInstance(contextProvider.get());
  }

  public static ExpandedDarkModeWarningSharedPrefs_Factory create(
      Provider<Context> contextProvider) {
    return new ExpandedDarkModeWarningSharedPrefs_Factory(contextProvider);
  }

  public static ExpandedDarkModeWarningSharedPrefs newInstance(Context context) {
    return new ExpandedDarkModeWarningSharedPrefs(context);
  }
}
