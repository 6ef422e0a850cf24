package com.meldalio.logbook;

import android.content.Context;

import zt.d_2;
import zt.g_2;

public final class LogbookMainNavigator_Factory implements d_2 {
  private final g_2 contextProvider;

  private LogbookMainNavigator_Factory(g_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LogbookMainNavigator get() {
    // The Context is fetched on every call, so each navigator gets whatever the provider returns
    // at that moment.
    return newInstance((Context) contextProvider.get());
  }

  public static LogbookMainNavigator_Factory create(g_2 contextProvider) {
    return new LogbookMainNavigator_Factory(contextProvider);
  }

  public static LogbookMainNavigator newInstance(Context context) {
    return new LogbookMainNavigator(context);
  }
}
