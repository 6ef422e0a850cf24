package com.meldalio.logbook.feature.report.worker;

import android.app.NotificationManager;
import android.content.Context;

import com.meldalio.logbook.common.notification.AreNotificationsEnabledUseCase;
import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.time.core.CurrentTimeProvider;

import zt.d_2;
import zt.g_2;

/**
 * Builds ReportWorkerNotification from five dependencies, including the Android Context and
 * NotificationManager. Every get() creates a new instance with freshly resolved dependencies.
 */
public final class ReportWorkerNotification_Factory implements d_2 {
  private final g_2 areNotificationsEnabledUseCaseProvider;

  private final g_2 contextProvider;

  private final g_2 currentTimeProvider;

  private final g_2 notificationManagerProvider;

  private final g_2 resourceProvider;

  private ReportWorkerNotification_Factory(
      g_2 areNotificationsEnabledUseCaseProvider,
      g_2 contextProvider, g_2 currentTimeProvider,
      g_2 notificationManagerProvider,
      g_2 resourceProvider) {
    this.areNotificationsEnabledUseCaseProvider = areNotificationsEnabledUseCaseProvider;
    this.contextProvider = contextProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ReportWorkerNotification get() {
    // All five providers share type g_2 and are passed by position. Swapping two in create() still
    // compiles and only fails here with a ClassCastException.
    return newInstance((AreNotificationsEnabledUseCase) areNotificationsEnabledUseCaseProvider.get(), (Context) contextProvider.get(), (CurrentTimeProvider) currentTimeProvider.get(), (NotificationManager) notificationManagerProvider.get(), (ResourceProvider) resourceProvider.get());
  }

  public static ReportWorkerNotification_Factory create(
      g_2 areNotificationsEnabledUseCaseProvider,
      g_2 contextProvider, g_2 currentTimeProvider,
      g_2 notificationManagerProvider,
      g_2 resourceProvider) {
    return new ReportWorkerNotification_Factory(areNotificationsEnabledUseCaseProvider, contextProvider, currentTimeProvider, notificationManagerProvider, resourceProvider);
  }

  /**
   * Argument order mirrors the ReportWorkerNotification constructor. Keep create() parameters in
   * the same order.
   */
  public static ReportWorkerNotification newInstance(
      AreNotificationsEnabledUseCase areNotificationsEnabledUseCase, Context context,
      CurrentTimeProvider currentTimeProvider, NotificationManager notificationManager,
      ResourceProvider resourceProvider) {
    return new ReportWorkerNotification(areNotificationsEnabledUseCase, context, currentTimeProvider, notificationManager, resourceProvider);
  }
}
