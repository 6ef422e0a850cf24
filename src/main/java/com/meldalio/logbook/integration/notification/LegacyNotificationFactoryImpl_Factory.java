/*
 * Builds LegacyNotificationFactoryImpl for Dagger from eight providers, covering notification
 * handling, Android context, dispatching, image loading, notification ids, Play Store information,
 * sync coordination and the user session. Unlike the three binding factories, it calls the
 * constructor directly through newInstance instead of a Companion provide method. It adds no null
 * check, because a constructor call cannot yield null.
 */
package com.meldalio.logbook.integration.notification;

import android.content.Context;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.imageloader.AuthorizedImageLoader;
import com.meldalio.logbook.common.notification.helper.NotificationIdFactory;
import com.meldalio.logbook.common.play.store.PlayStoreInformationProvider;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.logbook.feature.braze.BrazeFirebaseRemoteMessageHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegacyNotificationFactoryImpl_Factory implements Factory<LegacyNotificationFactoryImpl> {
  private final Provider<BrazeFirebaseRemoteMessageHandler> brazeFirebaseRemoteMessageHandlerProvider;

  /**
   * Resolved on every get like the other providers. Whether the same Context comes back each time
   * depends on the provider, not on this class.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<AuthorizedImageLoader> imageLoaderProvider;

  private final Provider<NotificationIdFactory> notificationIdFactoryProvider;

  private final Provider<PlayStoreInformationProvider> playStoreInformationProvider;

  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  private final Provider<UserSessionProvider> userSessionProvider;

  /**
   * All eight provider types are distinct, so passing two of them in the wrong order fails to
   * compile instead of miswiring a dependency.
   */
  public LegacyNotificationFactoryImpl_Factory(
      Provider<BrazeFirebaseRemoteMessageHandler> brazeFirebaseRemoteMessageHandlerProvider,
      Provider<Context> contextProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<AuthorizedImageLoader> imageLoaderProvider,
      Provider<NotificationIdFactory> notificationIdFactoryProvider,
      Provider<PlayStoreInformationProvider> playStoreInformationProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    this.brazeFirebaseRemoteMessageHandlerProvider = brazeFirebaseRemoteMessageHandlerProvider;
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.notificationIdFactoryProvider = notificationIdFactoryProvider;
    this.playStoreInformationProvider = playStoreInformationProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public LegacyNotificationFactoryImpl get() {
    // Resolves the eight providers in declaration order on every call. Because newInstance always
    // runs the constructor, each call returns a new LegacyNotificationFactoryImpl.
    return newInstance(brazeFirebaseRemoteMessageHandlerProvider.get(), contextProvider.get(), dispatcherProvider.get(), imageLoaderProvider.get(), notificationIdFactoryProvider.get(), playStoreInformationProvider.get(), syncCoordinatorProvider.get(), userSessionProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order; it returns a new factory
   * each time.
   */
  public static LegacyNotificationFactoryImpl_Factory create(
      Provider<BrazeFirebaseRemoteMessageHandler> brazeFirebaseRemoteMessageHandlerProvider,
      Provider<Context> contextProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<AuthorizedImageLoader> imageLoaderProvider,
      Provider<NotificationIdFactory> notificationIdFactoryProvider,
      Provider<PlayStoreInformationProvider> playStoreInformationProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    return new LegacyNotificationFactoryImpl_Factory(brazeFirebaseRemoteMessageHandlerProvider, contextProvider, dispatcherProvider, imageLoaderProvider, notificationIdFactoryProvider, playStoreInformationProvider, syncCoordinatorProvider, userSessionProvider);
  }

  /**
   * Builds the object from dependencies that are already resolved, bypassing the providers. The
   * parameter order matches the LegacyNotificationFactoryImpl constructor exactly.
   */
  public static LegacyNotificationFactoryImpl newInstance(
      BrazeFirebaseRemoteMessageHandler brazeFirebaseRemoteMessageHandler, Context context,
      DispatcherProvider dispatcherProvider, AuthorizedImageLoader imageLoader,
      NotificationIdFactory notificationIdFactory,
      PlayStoreInformationProvider playStoreInformationProvider, SyncCoordinator syncCoordinator,
      UserSessionProvider userSessionProvider) {
    return new LegacyNotificationFactoryImpl(brazeFirebaseRemoteMessageHandler, context, dispatcherProvider, imageLoader, notificationIdFactory, playStoreInformationProvider, syncCoordinator, userSessionProvider);
  }
}
