package com.meldalio.logbook.common.notification;

import android.content.Context;

import zt.d_2;
import zt.g_2;

/**
 * Builds a new AreNotificationsEnabledUseCase around the Context held in contextProvider on every
 * get.
 */
public final class AreNotificationsEnabledUseCase_Factory implements d_2 {
  private final g_2 contextProvider;

  private AreNotificationsEnabledUseCase_Factory(g_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static AreNotificationsEnabledUseCase_Factory create(
      g_2 contextProvider) {
    return new AreNotificationsEnabledUseCase_Factory(contextProvider);
  }

  public static AreNotificationsEnabledUseCase newInstance(Context context) {
    return new AreNotificationsEnabledUseCase(context);
  }

  @Override
  public AreNotificationsEnabledUseCase get() {
    // Fails with ClassCastException if the held value does not yield a Context.
    return newInstance((Context) contextProvider.get());
  }
}
