package com.meldalio.warning.expandeddarkmode;

import android.content.Context;

import zt.d_2;
import zt.g_2;

public final class IsSystemInDarkModeUseCase_Factory implements d_2 {
  private final g_2 contextProvider;

  private IsSystemInDarkModeUseCase_Factory(g_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IsSystemInDarkModeUseCase get() {
    // The context is fetched on every call. A provider that returns something other than a Context
    // throws ClassCastException.
    return newInstance((Context) contextProvider.get());
  }

  public static IsSystemInDarkModeUseCase_Factory create(g_2 contextProvider) {
    return new IsSystemInDarkModeUseCase_Factory(contextProvider);
  }

  public static IsSystemInDarkModeUseCase newInstance(Context context) {
    return new IsSystemInDarkModeUseCase(context);
  }
}
