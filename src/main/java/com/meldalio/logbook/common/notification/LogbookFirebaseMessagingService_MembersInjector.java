/*
 * Fills the four injected fields of a LogbookFirebaseMessagingService after the service object
 * already exists. Four providers are captured at creation time. injectMembers then pulls one value
 * from each provider and hands it to a static setter that writes the matching field. Each setter
 * can also be called on its own to set a single field.
 */
package com.meldalio.logbook.common.notification;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.notification.devicetoken.RegisterDeviceTokenUseCase;
import com.meldalio.logbook.common.notification.helper.LegacyNotificationFactory;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogbookFirebaseMessagingService_MembersInjector implements MembersInjector<LogbookFirebaseMessagingService> {
  private final Provider<IoCoroutineScope> ioCoroutineScopeProvider;

  private final Provider<LegacyNotificationFactory> notificationFactoryProvider;

  private final Provider<RegisterDeviceTokenUseCase> registerDeviceTokenProvider;

  private final Provider<UserSessionProvider> userSessionProvider;

  /**
   * Providers are stored, not resolved, so no dependency is created until injectMembers runs. Each
   * injectMembers call asks every provider again.
   */
  public LogbookFirebaseMessagingService_MembersInjector(
      Provider<IoCoroutineScope> ioCoroutineScopeProvider,
      Provider<LegacyNotificationFactory> notificationFactoryProvider,
      Provider<RegisterDeviceTokenUseCase> registerDeviceTokenProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
    this.notificationFactoryProvider = notificationFactoryProvider;
    this.registerDeviceTokenProvider = registerDeviceTokenProvider;
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<LogbookFirebaseMessagingService> create(
      Provider<IoCoroutineScope> ioCoroutineScopeProvider,
      Provider<LegacyNotificationFactory> notificationFactoryProvider,
      Provider<RegisterDeviceTokenUseCase> registerDeviceTokenProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    return new LogbookFirebaseMessagingService_MembersInjector(ioCoroutineScopeProvider, notificationFactoryProvider, registerDeviceTokenProvider, userSessionProvider);
  }

  @Override
  public void injectMembers(LogbookFirebaseMessagingService instance) {
    // Whether repeated get calls return the same object depends on how each provider is bound, not
    // on this class. The four fields are set one after another, and a provider that throws leaves
    // the later fields unset.
    injectIoCoroutineScope(instance, ioCoroutineScopeProvider.get());
    injectNotificationFactory(instance, notificationFactoryProvider.get());
    injectRegisterDeviceToken(instance, registerDeviceTokenProvider.get());
    injectUserSessionProvider(instance, userSessionProvider.get());
  }

  /**
   * Writes the field directly, so the service must not declare it private. No null check is done
   * here, so a null from the provider is stored as is.
   */
  public static void injectIoCoroutineScope(LogbookFirebaseMessagingService instance,
      IoCoroutineScope ioCoroutineScope) {
    instance.ioCoroutineScope = ioCoroutineScope;
  }

  public static void injectNotificationFactory(LogbookFirebaseMessagingService instance,
      LegacyNotificationFactory notificationFactory) {
    instance.notificationFactory = notificationFactory;
  }

  public static void injectRegisterDeviceToken(LogbookFirebaseMessagingService instance,
      RegisterDeviceTokenUseCase registerDeviceToken) {
    instance.registerDeviceToken = registerDeviceToken;
  }

  public static void injectUserSessionProvider(LogbookFirebaseMessagingService instance,
      UserSessionProvider userSessionProvider) {
    instance.userSessionProvider = userSessionProvider;
  }
}
