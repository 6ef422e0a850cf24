/*
 * Builds ReminderServiceImpl instances for Dagger from five providers: a Context, a
 * ReminderScheduler, a NotificationIdFactory, a ResourceProvider and a DispatcherProvider. get()
 * resolves each provider and passes the values to newInstance, which calls the constructor
 * directly, so every get() yields a new service object.
 */
package com.meldalio.logbook.reminder;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.notification.NotificationIdFactory;
import com.meldalio.logbook.common.reminder.ReminderScheduler;
import com.meldalio.resources.tools.ResourceProvider;

public final class ReminderServiceImpl_Factory implements Factory<ReminderServiceImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ReminderScheduler> reminderSchedulerProvider;

  private final Provider<NotificationIdFactory> notificationIdFactoryProvider;

  /**
   * Despite its name, this field holds a Provider of ResourceProvider, not a ResourceProvider, and
   * must be unwrapped with get().
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public ReminderServiceImpl_Factory(Provider<Context> contextProvider,
      Provider<ReminderScheduler> reminderSchedulerProvider,
      Provider<NotificationIdFactory> notificationIdFactoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.reminderSchedulerProvider = reminderSchedulerProvider;
    this.notificationIdFactoryProvider = notificationIdFactoryProvider;
    this.resourceProvider = resourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ReminderServiceImpl get() {
    // The providers are resolved left to right, once per call. Unlike the sync factory, there is
    // no null check on the result, because a constructor call cannot return null.
    return newInstance(contextProvider.get(), reminderSchedulerProvider.get(), notificationIdFactoryProvider.get(), resourceProvider.get(), dispatcherProvider.get());
  }

  public static ReminderServiceImpl_Factory create(Provider<Context> contextProvider,
      Provider<ReminderScheduler> reminderSchedulerProvider,
      Provider<NotificationIdFactory> notificationIdFactoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new ReminderServiceImpl_Factory(contextProvider, reminderSchedulerProvider, notificationIdFactoryProvider, resourceProvider, dispatcherProvider);
  }

  /**
   * Lets callers build the service from ready values without any providers. The argument order
   * follows the ReminderServiceImpl constructor.
   */
  public static ReminderServiceImpl newInstance(Context context,
      ReminderScheduler reminderScheduler, NotificationIdFactory notificationIdFactory,
      ResourceProvider resourceProvider, DispatcherProvider dispatcherProvider) {
    return new ReminderServiceImpl(context, reminderScheduler, notificationIdFactory, resourceProvider, dispatcherProvider);
  }
}
