/*
 * Builds LegacyNotificationFactoryImpl for Dagger from ten dependencies: a remote message handler,
 * a ChallengesStore, an Android Context, a DispatcherProvider, an AuthorizedImageLoader, a
 * NotificationIdFactory, a UserSessionProvider, a SyncCoordinator, a push wrapper and a
 * CurrentActivityProvider. Building the factory only records the providers. Each get call resolves
 * all ten in one pass, in parameter order, and forwards them to newInstance. The factory caches
 * nothing, so repeated get calls each build a new LegacyNotificationFactoryImpl.
 */
package com.meldalio.logbook.notifications;

import android.content.Context;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.challenge.ChallengesStore;
import com.meldalio.logbook.common.countly.CountlyPushWrapper;
import com.meldalio.logbook.common.imageloader.AuthorizedImageLoader;
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;
import com.meldalio.logbook.common.notification.helper.NotificationIdFactory;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.logbook.feature.braze.BrazeFirebaseRemoteMessageHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegacyNotificationFactoryImpl_Factory implements Factory<LegacyNotificationFactoryImpl> {
  /**
   * Each field is a Provider rather than a value, so the dependency is fetched at get time, not
   * when the factory is built.
   */
  private final Provider<BrazeFirebaseRemoteMessageHandler> brazeFirebaseRemoteMessageHandlerProvider;

  private final Provider<ChallengesStore> challengesStoreProvider;

  private final Provider<Context> contextProvider;

  /**
   * Despite the name, this field is a Provider of a DispatcherProvider, so get unwraps it once to
   * obtain the dispatcher source.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<AuthorizedImageLoader> imageLoaderProvider;

  private final Provider<NotificationIdFactory> notificationIdFactoryProvider;

  private final Provider<UserSessionProvider> userSessionProvider;

  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  private final Provider<CountlyPushWrapper> countlyPushWrapperProvider;

  /**
   * Same naming pattern as dispatcherProvider: a Provider wrapping a CurrentActivityProvider,
   * resolved once per get call.
   */
  private final Provider<CurrentActivityProvider> currentActivityProvider;

  /**
   * Parameter order here matches create and newInstance; swapping two Provider arguments of
   * different types fails to compile, but the order must still track the target constructor.
   */
  public LegacyNotificationFactoryImpl_Factory(
      Provider<BrazeFirebaseRemoteMessageHandler> brazeFirebaseRemoteMessageHandlerProvider,
      Provider<ChallengesStore> challengesStoreProvider, Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AuthorizedImageLoader> imageLoaderProvider,
      Provider<NotificationIdFactory> notificationIdFactoryProvider,
      Provider<UserSessionProvider> userSessionProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<CountlyPushWrapper> countlyPushWrapperProvider,
      Provider<CurrentActivityProvider> currentActivityProvider) {
    this.brazeFirebaseRemoteMessageHandlerProvider = brazeFirebaseRemoteMessageHandlerProvider;
    this.challengesStoreProvider = challengesStoreProvider;
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.notificationIdFactoryProvider = notificationIdFactoryProvider;
    this.userSessionProvider = userSessionProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.countlyPushWrapperProvider = countlyPushWrapperProvider;
    this.currentActivityProvider = currentActivityProvider;
  }

  @Override
  public LegacyNotificationFactoryImpl get() {
    // Providers are asked left to right; an exception from one stops construction before any later
    // provider is asked, so no partly built object escapes.
    return newInstance(brazeFirebaseRemoteMessageHandlerProvider.get(), challengesStoreProvider.get(), contextProvider.get(), dispatcherProvider.get(), imageLoaderProvider.get(), notificationIdFactoryProvider.get(), userSessionProvider.get(), syncCoordinatorProvider.get(), countlyPushWrapperProvider.get(), currentActivityProvider.get());
  }

  /**
   * Static twin of the constructor that takes the same ten providers in the same order.
   */
  public static LegacyNotificationFactoryImpl_Factory create(
      Provider<BrazeFirebaseRemoteMessageHandler> brazeFirebaseRemoteMessageHandlerProvider,
      Provider<ChallengesStore> challengesStoreProvider, Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AuthorizedImageLoader> imageLoaderProvider,
      Provider<NotificationIdFactory> notificationIdFactoryProvider,
      Provider<UserSessionProvider> userSessionProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<CountlyPushWrapper> countlyPushWrapperProvider,
      Provider<CurrentActivityProvider> currentActivityProvider) {
    return new LegacyNotificationFactoryImpl_Factory(brazeFirebaseRemoteMessageHandlerProvider, challengesStoreProvider, contextProvider, dispatcherProvider, imageLoaderProvider, notificationIdFactoryProvider, userSessionProvider, syncCoordinatorProvider, countlyPushWrapperProvider, currentActivityProvider);
  }

  /**
   * Builds the notification factory from already resolved objects; the parameters named
   * dispatcherProvider and currentActivityProvider are plain dependency objects here, not Dagger
   * providers, and are passed straight through.
   */
  public static LegacyNotificationFactoryImpl newInstance(
      BrazeFirebaseRemoteMessageHandler brazeFirebaseRemoteMessageHandler,
      ChallengesStore challengesStore, Context context, DispatcherProvider dispatcherProvider,
      AuthorizedImageLoader imageLoader, NotificationIdFactory notificationIdFactory,
      UserSessionProvider userSessionProvider, SyncCoordinator syncCoordinator,
      CountlyPushWrapper countlyPushWrapper, CurrentActivityProvider currentActivityProvider) {
    return new LegacyNotificationFactoryImpl(brazeFirebaseRemoteMessageHandler, challengesStore, context, dispatcherProvider, imageLoader, notificationIdFactory, userSessionProvider, syncCoordinator, countlyPushWrapper, currentActivityProvider);
  }
}
