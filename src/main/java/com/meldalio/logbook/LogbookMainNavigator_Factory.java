/*
 * Dagger factory for LogbookMainNavigator: create stores a Context provider, and each get resolves
 * that provider and hands the Context to newInstance, so every call yields a fresh navigator.
 */
package com.meldalio.logbook;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogbookMainNavigator_Factory implements Factory {
  private final Provider contextProvider;

  private LogbookMainNavigator_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LogbookMainNavigator get() {
    // Cast needed because the stored Provider is untyped.
    return newInstance((Context) contextProvider.get());
  }

  public static LogbookMainNavigator_Factory create(Provider contextProvider) {
    return new LogbookMainNavigator_Factory(contextProvider);
  }

  public static LogbookMainNavigator newInstance(Context context) {
    return new LogbookMainNavigator(context);
  }
}
