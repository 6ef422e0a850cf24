/*
 * Supplies RemoteNotificationTestSection from a BuildType, a DispatcherProvider and a
 * LogbookPushNotificationHandler, the same handler type that
 * LogbookPushNotificationHandler_Factory produces. get resolves the three providers and forwards
 * the values to newInstance, which calls the constructor.
 */
package com.meldalio.logbook.integration.notification;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.buildconfig.BuildType;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RemoteNotificationTestSection_Factory implements Factory<RemoteNotificationTestSection> {
  private final Provider<BuildType> buildTypeProvider;

  /**
   * A Provider whose value is itself a DispatcherProvider; get unwraps it once per call.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<LogbookPushNotificationHandler> logbookPushNotificationHandlerProvider;

  private RemoteNotificationTestSection_Factory(Provider<BuildType> buildTypeProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<LogbookPushNotificationHandler> logbookPushNotificationHandlerProvider) {
    this.buildTypeProvider = buildTypeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.logbookPushNotificationHandlerProvider = logbookPushNotificationHandlerProvider;
  }

  @Override
  public RemoteNotificationTestSection get() {
    // Each call resolves all three providers in the constructor's order and returns a new section.
    return newInstance(buildTypeProvider.get(), dispatcherProvider.get(), logbookPushNotificationHandlerProvider.get());
  }

  public static RemoteNotificationTestSection_Factory create(
      Provider<BuildType> buildTypeProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<LogbookPushNotificationHandler> logbookPushNotificationHandlerProvider) {
    return new RemoteNotificationTestSection_Factory(buildTypeProvider, dispatcherProvider, logbookPushNotificationHandlerProvider);
  }

  /**
   * Bypasses the providers for callers that already hold resolved values.
   */
  public static RemoteNotificationTestSection newInstance(BuildType buildType,
      DispatcherProvider dispatcherProvider,
      LogbookPushNotificationHandler logbookPushNotificationHandler) {
    return new RemoteNotificationTestSection(buildType, dispatcherProvider, logbookPushNotificationHandler);
  }
}
