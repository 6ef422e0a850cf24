/*
 * Builds LogbookPushNotificationHandler for dependency injection from five providers: Context,
 * NotificationIdFactory, UserSessionProvider, DispatcherProvider and SyncCoordinator. create
 * stores the providers, get resolves each one and hands the values to newInstance, and newInstance
 * calls the handler's constructor with the same five arguments in the same order. The factory
 * keeps no state beyond the providers, so it can be called any number of times.
 */
package com.meldalio.logbook.integration.notification;

import android.content.Context;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.notification.NotificationIdFactory;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogbookPushNotificationHandler_Factory implements Factory<LogbookPushNotificationHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationIdFactory> notificationIdFactoryProvider;

  private final Provider<UserSessionProvider> userSessionProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  /**
   * Private, so instances come only from create; the fields are final, so the providers chosen
   * there stay fixed for the factory's lifetime.
   */
  private LogbookPushNotificationHandler_Factory(Provider<Context> contextProvider,
      Provider<NotificationIdFactory> notificationIdFactoryProvider,
      Provider<UserSessionProvider> userSessionProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider) {
    this.contextProvider = contextProvider;
    this.notificationIdFactoryProvider = notificationIdFactoryProvider;
    this.userSessionProvider = userSessionProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
  }

  @Override
  public LogbookPushNotificationHandler get() {
    // Providers are resolved left to right in the constructor's parameter order, one get each per
    // call, so every call yields a new handler.
    return newInstance(contextProvider.get(), notificationIdFactoryProvider.get(), userSessionProvider.get(), dispatcherProvider.get(), syncCoordinatorProvider.get());
  }

  public static LogbookPushNotificationHandler_Factory create(
      Provider<Context> contextProvider,
      Provider<NotificationIdFactory> notificationIdFactoryProvider,
      Provider<UserSessionProvider> userSessionProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider) {
    // Providers are stored as passed with no null check, so a null one fails only when get
    // dereferences it.
    return new LogbookPushNotificationHandler_Factory(contextProvider, notificationIdFactoryProvider, userSessionProvider, dispatcherProvider, syncCoordinatorProvider);
  }

  /**
   * Takes already resolved dependencies and skips the providers entirely. dispatcherProvider here
   * is a DispatcherProvider itself, not a Provider wrapper, despite the shared name.
   */
  public static LogbookPushNotificationHandler newInstance(Context context,
      NotificationIdFactory notificationIdFactory, UserSessionProvider userSessionProvider,
      DispatcherProvider dispatcherProvider, SyncCoordinator syncCoordinator) {
    return new LogbookPushNotificationHandler(context, notificationIdFactory, userSessionProvider, dispatcherProvider, syncCoordinator);
  }
}
