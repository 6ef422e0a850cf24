/*
 * Assembles a LegacyNotificationFactory from nine dependencies: a Braze remote message handler, an
 * Android Context, a challenges store, a dispatcher provider, an authorized image loader, a
 * notification ID factory, a user session provider, a sync coordinator and a Countly push wrapper.
 * get() resolves every provider in a fixed order and hands the results to
 * LegacyNotificationModule, then null-checks the product. No instance is kept between calls. Reuse
 * of the factory or its dependencies therefore depends on how the supplying providers are scoped.
 */
package com.meldalio.logbook.objectgraph;

import android.content.Context;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.challenge.ChallengesStore;
import com.meldalio.logbook.common.countly.CountlyPushWrapper;
import com.meldalio.logbook.common.imageloader.AuthorizedImageLoader;
import com.meldalio.logbook.common.notification.helper.LegacyNotificationFactory;
import com.meldalio.logbook.common.notification.helper.NotificationIdFactory;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.logbook.feature.braze.BrazeFirebaseRemoteMessageHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LegacyNotificationModule_ProvidesLegacyNotificationFactoryFactory implements Factory<LegacyNotificationFactory> {
  /**
   * The module owns the actual construction logic; this class only gathers arguments and forwards
   * them to it.
   */
  private final LegacyNotificationModule module;

  /**
   * Each field holds a provider rather than a value, so a dependency is not created until get()
   * runs. This allows the factory to be built before its dependencies exist.
   */
  private final Provider<BrazeFirebaseRemoteMessageHandler> brazeFirebaseRemoteMessageHandlerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ChallengesStore> challengeStoreProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<AuthorizedImageLoader> imageLoaderProvider;

  private final Provider<NotificationIdFactory> notificationIdFactoryProvider;

  private final Provider<UserSessionProvider> userSessionProvider;

  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  private final Provider<CountlyPushWrapper> countlyPushWrapperProvider;

  /**
   * The constructor stores the providers without calling them or checking for null. A null
   * provider surfaces only later, when get() dereferences it.
   */
  public LegacyNotificationModule_ProvidesLegacyNotificationFactoryFactory(
      LegacyNotificationModule module,
      Provider<BrazeFirebaseRemoteMessageHandler> brazeFirebaseRemoteMessageHandlerProvider,
      Provider<Context> contextProvider, Provider<ChallengesStore> challengeStoreProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AuthorizedImageLoader> imageLoaderProvider,
      Provider<NotificationIdFactory> notificationIdFactoryProvider,
      Provider<UserSessionProvider> userSessionProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<CountlyPushWrapper> countlyPushWrapperProvider) {
    this.module = module;
    this.brazeFirebaseRemoteMessageHandlerProvider = brazeFirebaseRemoteMessageHandlerProvider;
    this.contextProvider = contextProvider;
    this.challengeStoreProvider = challengeStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.notificationIdFactoryProvider = notificationIdFactoryProvider;
    this.userSessionProvider = userSessionProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.countlyPushWrapperProvider = countlyPushWrapperProvider;
  }

  @Override
  public LegacyNotificationFactory get() {
    // Providers are called left to right in the module method's parameter order. If any of them
    // throws, the later ones are never called and no LegacyNotificationFactory is built. Every
    // call repeats all nine lookups.
    return providesLegacyNotificationFactory(module, brazeFirebaseRemoteMessageHandlerProvider.get(), contextProvider.get(), challengeStoreProvider.get(), dispatcherProvider.get(), imageLoaderProvider.get(), notificationIdFactoryProvider.get(), userSessionProvider.get(), syncCoordinatorProvider.get(), countlyPushWrapperProvider.get());
  }

  /**
   * This static entry point is equivalent to the constructor; callers wire the graph through it
   * with the same ten arguments in the same order.
   */
  public static LegacyNotificationModule_ProvidesLegacyNotificationFactoryFactory create(
      LegacyNotificationModule module,
      Provider<BrazeFirebaseRemoteMessageHandler> brazeFirebaseRemoteMessageHandlerProvider,
      Provider<Context> contextProvider, Provider<ChallengesStore> challengeStoreProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AuthorizedImageLoader> imageLoaderProvider,
      Provider<NotificationIdFactory> notificationIdFactoryProvider,
      Provider<UserSessionProvider> userSessionProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<CountlyPushWrapper> countlyPushWrapperProvider) {
    return new LegacyNotificationModule_ProvidesLegacyNotificationFactoryFactory(module, brazeFirebaseRemoteMessageHandlerProvider, contextProvider, challengeStoreProvider, dispatcherProvider, imageLoaderProvider, notificationIdFactoryProvider, userSessionProvider, syncCoordinatorProvider, countlyPushWrapperProvider);
  }

  /**
   * Lets a caller that already holds resolved dependencies run the provision step directly,
   * bypassing the providers.
   */
  public static LegacyNotificationFactory providesLegacyNotificationFactory(
      LegacyNotificationModule instance,
      BrazeFirebaseRemoteMessageHandler brazeFirebaseRemoteMessageHandler, Context context,
      ChallengesStore challengeStore, DispatcherProvider dispatcherProvider,
      AuthorizedImageLoader imageLoader, NotificationIdFactory notificationIdFactory,
      UserSessionProvider userSessionProvider, SyncCoordinator syncCoordinator,
      CountlyPushWrapper countlyPushWrapper) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so
    // injection sites never receive a null LegacyNotificationFactory.
    return Preconditions.checkNotNullFromProvides(instance.providesLegacyNotificationFactory(brazeFirebaseRemoteMessageHandler, context, challengeStore, dispatcherProvider, imageLoader, notificationIdFactory, userSessionProvider, syncCoordinator, countlyPushWrapper));
  }
}
