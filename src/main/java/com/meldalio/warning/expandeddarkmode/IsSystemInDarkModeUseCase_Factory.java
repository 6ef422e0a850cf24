/*
 * Dagger factory for IsSystemInDarkModeUseCase. create keeps the context provider, and each get
 * reads it and builds a new use case.
 */
package com.meldalio.warning.expandeddarkmode;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsSystemInDarkModeUseCase_Factory implements Factory {
  private final Provider contextProvider;

  private IsSystemInDarkModeUseCase_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IsSystemInDarkModeUseCase get() {
    // Reads the provider on every call rather than once, and casts its value to Context.
    return newInstance((Context) contextProvider.get());
  }

  public static IsSystemInDarkModeUseCase_Factory create(Provider contextProvider) {
    return new IsSystemInDarkModeUseCase_Factory(contextProvider);
  }

  public static IsSystemInDarkModeUseCase newInstance(Context context) {
    return new IsSystemInDarkModeUseCase(context);
  }
}
