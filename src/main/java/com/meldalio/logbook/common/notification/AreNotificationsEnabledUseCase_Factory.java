/*
 * Builds AreNotificationsEnabledUseCase objects for Dagger. Each get call reads an Android Context
 * from the stored provider and passes it to the constructor through newInstance.
 */
package com.meldalio.logbook.common.notification;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AreNotificationsEnabledUseCase_Factory implements Factory {
  private final Provider contextProvider;

  private AreNotificationsEnabledUseCase_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static AreNotificationsEnabledUseCase_Factory create(
      Provider contextProvider) {
    return new AreNotificationsEnabledUseCase_Factory(contextProvider);
  }

  /**
   * Lets callers that already hold a Context build the use case without going through a provider.
   */
  public static AreNotificationsEnabledUseCase newInstance(Context context) {
    return new AreNotificationsEnabledUseCase(context);
  }

  @Override
  public AreNotificationsEnabledUseCase get() {
    return newInstance((Context) contextProvider.get());
  }
}
