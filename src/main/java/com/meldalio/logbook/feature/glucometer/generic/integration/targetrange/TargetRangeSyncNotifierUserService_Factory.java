/*
 * Builds TargetRangeSyncNotifierUserService objects from an Android Context, a notification id
 * factory and a conditional-action observer. create() stores the three providers, get() resolves
 * them left to right and hands them to newInstance(), which calls the constructor. Every get()
 * yields a new service, and the factory holds no built instance.
 */
package com.meldalio.logbook.feature.glucometer.generic.integration.targetrange;

import android.content.Context;

import com.meldalio.logbook.common.notification.NotificationIdFactory;
import com.meldalio.logbook.feature.glucometer.generic.integration.rpc.conditionalactions.core.ConditionalActionObserver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TargetRangeSyncNotifierUserService_Factory implements Factory<TargetRangeSyncNotifierUserService> {
  /**
   * Resolved on each get(), so the Context a service receives is whatever this provider returns at
   * that moment.
   */
  private final Provider<Context> contextProvider;

  private final Provider<NotificationIdFactory> notificationIdFactoryProvider;

  private final Provider<ConditionalActionObserver> conditionalActionObserverProvider;

  private TargetRangeSyncNotifierUserService_Factory(Provider<Context> contextProvider,
      Provider<NotificationIdFactory> notificationIdFactoryProvider,
      Provider<ConditionalActionObserver> conditionalActionObserverProvider) {
    this.contextProvider = contextProvider;
    this.notificationIdFactoryProvider = notificationIdFactoryProvider;
    this.conditionalActionObserverProvider = conditionalActionObserverProvider;
  }

  @Override
  public TargetRangeSyncNotifierUserService get() {
    // Three lookups in field order, then one constructor call. An exception from any provider
    // means no service is made.
    return newInstance(contextProvider.get(), notificationIdFactoryProvider.get(), conditionalActionObserverProvider.get());
  }

  public static TargetRangeSyncNotifierUserService_Factory create(
      Provider<Context> contextProvider,
      Provider<NotificationIdFactory> notificationIdFactoryProvider,
      Provider<ConditionalActionObserver> conditionalActionObserverProvider) {
    return new TargetRangeSyncNotifierUserService_Factory(contextProvider, notificationIdFactoryProvider, conditionalActionObserverProvider);
  }

  /**
   * Argument order follows the service constructor: context, then notification id factory, then
   * observer.
   */
  public static TargetRangeSyncNotifierUserService newInstance(Context context,
      NotificationIdFactory notificationIdFactory,
      ConditionalActionObserver conditionalActionObserver) {
    return new TargetRangeSyncNotifierUserService(context, notificationIdFactory, conditionalActionObserver);
  }
}
