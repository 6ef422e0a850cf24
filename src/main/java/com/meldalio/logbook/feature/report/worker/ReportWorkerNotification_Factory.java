/*
 * Builds ReportWorkerNotification for Dagger from five providers: the notifications-enabled use
 * case, an Android Context, a CurrentTimeProvider, the NotificationManager and a ResourceProvider.
 * get() resolves all five on every call and forwards them to newInstance in constructor order.
 * Each call therefore builds a new notification object.
 */
package com.meldalio.logbook.feature.report.worker;

import android.app.NotificationManager;
import android.content.Context;

import com.meldalio.logbook.common.notification.AreNotificationsEnabledUseCase;
import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.time.core.CurrentTimeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReportWorkerNotification_Factory implements Factory {
  private final Provider areNotificationsEnabledUseCaseProvider;

  private final Provider contextProvider;

  /**
   * Holds the Provider that yields a CurrentTimeProvider, not the time source itself.
   */
  private final Provider currentTimeProvider;

  private final Provider notificationManagerProvider;

  private final Provider resourceProvider;

  private ReportWorkerNotification_Factory(
      Provider areNotificationsEnabledUseCaseProvider,
      Provider contextProvider, Provider currentTimeProvider,
      Provider notificationManagerProvider,
      Provider resourceProvider) {
    this.areNotificationsEnabledUseCaseProvider = areNotificationsEnabledUseCaseProvider;
    this.contextProvider = contextProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ReportWorkerNotification get() {
    // All five providers share type Provider and are passed by position. Swapping two in create() still
    // compiles and only fails here with a ClassCastException.
    return newInstance((AreNotificationsEnabledUseCase) areNotificationsEnabledUseCaseProvider.get(), (Context) contextProvider.get(), (CurrentTimeProvider) currentTimeProvider.get(), (NotificationManager) notificationManagerProvider.get(), (ResourceProvider) resourceProvider.get());
  }

  /**
   * This is the only way in, because the constructor is private.
   */
  public static ReportWorkerNotification_Factory create(
      Provider areNotificationsEnabledUseCaseProvider,
      Provider contextProvider, Provider currentTimeProvider,
      Provider notificationManagerProvider,
      Provider resourceProvider) {
    return new ReportWorkerNotification_Factory(areNotificationsEnabledUseCaseProvider, contextProvider, currentTimeProvider, notificationManagerProvider, resourceProvider);
  }

  /**
   * Static entry that skips the providers. Its parameter order, with context second and
   * notificationManager fourth, matches the constructor it calls.
   */
  public static ReportWorkerNotification newInstance(
      AreNotificationsEnabledUseCase areNotificationsEnabledUseCase, Context context,
      CurrentTimeProvider currentTimeProvider, NotificationManager notificationManager,
      ResourceProvider resourceProvider) {
    return new ReportWorkerNotification(areNotificationsEnabledUseCase, context, currentTimeProvider, notificationManager, resourceProvider);
  }
}
