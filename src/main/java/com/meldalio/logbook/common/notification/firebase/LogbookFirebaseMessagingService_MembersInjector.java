/*
 * Injects two fields into an already constructed LogbookFirebaseMessagingService. injectMembers
 * resolves a LegacyNotificationFactory and a FirebaseTokenHandler from its providers. It then
 * assigns them through the static inject methods, which write the service's fields directly
 * instead of going through a constructor.
 */
package com.meldalio.logbook.common.notification.firebase;

import com.meldalio.logbook.common.notification.helper.LegacyNotificationFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogbookFirebaseMessagingService_MembersInjector implements MembersInjector<LogbookFirebaseMessagingService> {
  private final Provider<LegacyNotificationFactory> notificationFactoryProvider;

  private final Provider<FirebaseTokenHandler> firebaseTokenHandlerProvider;

  public LogbookFirebaseMessagingService_MembersInjector(
      Provider<LegacyNotificationFactory> notificationFactoryProvider,
      Provider<FirebaseTokenHandler> firebaseTokenHandlerProvider) {
    this.notificationFactoryProvider = notificationFactoryProvider;
    this.firebaseTokenHandlerProvider = firebaseTokenHandlerProvider;
  }

  public static MembersInjector<LogbookFirebaseMessagingService> create(
      Provider<LegacyNotificationFactory> notificationFactoryProvider,
      Provider<FirebaseTokenHandler> firebaseTokenHandlerProvider) {
    return new LogbookFirebaseMessagingService_MembersInjector(notificationFactoryProvider, firebaseTokenHandlerProvider);
  }

  @Override
  public void injectMembers(LogbookFirebaseMessagingService instance) {
    // The notification factory is set first, then the token handler. Until injectMembers has run,
    // code in the service that reads either reference field sees null.
    injectNotificationFactory(instance, notificationFactoryProvider.get());
    injectFirebaseTokenHandler(instance, firebaseTokenHandlerProvider.get());
  }

  public static void injectNotificationFactory(LogbookFirebaseMessagingService instance,
      LegacyNotificationFactory notificationFactory) {
    // Assigns the field directly, so it must stay visible within this package. Making
    // notificationFactory private in the service would break this line.
    instance.notificationFactory = notificationFactory;
  }

  public static void injectFirebaseTokenHandler(LogbookFirebaseMessagingService instance,
      FirebaseTokenHandler firebaseTokenHandler) {
    // Same direct field write as above; firebaseTokenHandler must also remain accessible from this
    // package.
    instance.firebaseTokenHandler = firebaseTokenHandler;
  }
}
