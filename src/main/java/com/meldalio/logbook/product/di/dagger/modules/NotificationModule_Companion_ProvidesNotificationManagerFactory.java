/*
 * Obtains the Android NotificationManager for a Context through the NotificationModule companion,
 * with the Context coming from an injected provider.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationModule_Companion_ProvidesNotificationManagerFactory implements Factory<NotificationManager> {
  private final Provider<Context> contextProvider;

  public NotificationModule_Companion_ProvidesNotificationManagerFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManager get() {
    // Looks up the context on each call and passes it to the companion. If the companion yields
    // null, checkNotNullFromProvides throws instead of handing a null manager to callers.
    return providesNotificationManager(contextProvider.get());
  }

  public static NotificationModule_Companion_ProvidesNotificationManagerFactory create(
      Provider<Context> contextProvider) {
    return new NotificationModule_Companion_ProvidesNotificationManagerFactory(contextProvider);
  }

  public static NotificationManager providesNotificationManager(Context context) {
    return Preconditions.checkNotNullFromProvides(NotificationModule.Companion.providesNotificationManager(context));
  }
}
