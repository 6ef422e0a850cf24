/*
 * Builds ReminderServiceImplementation objects from five dependency providers. create() stores the
 * providers. Each get() asks every provider for its value, casts each value to the matching
 * constructor parameter type, and hands them to newInstance, which calls the constructor. So every
 * get() returns a new object. Callers that already hold the dependencies can call newInstance
 * directly and skip the providers.
 */
package com.meldalio.logbook.integration.reminder;

import android.content.Context;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.notification.NotificationIdFactory;
import com.meldalio.logbook.common.reminder.ReminderScheduler;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Provider;
import dagger.internal.Factory;

public final class ReminderServiceImplementation_Factory implements Factory<ReminderServiceImplementation> {
    /**
     * These fields are held in the same order as the constructor parameters, and get() reads each
     * one once per call.
     */
    private final Provider contextProvider;
    private final Provider reminderSchedulerProvider;
    private final Provider notificationIdFactoryProvider;
    private final Provider resourceProvider;
    private final Provider dispatcherProvider;

    /**
     * The five providers are untyped Provider, so swapping two in create() still compiles. The
     * mistake only shows as a ClassCastException when get() casts the results.
     */
    private ReminderServiceImplementation_Factory(Provider contextProvider,Provider reminderSchedulerProvider,Provider notificationIdFactoryProvider,Provider resourceProvider,Provider dispatcherProvider) {
        this.contextProvider = contextProvider;
        this.reminderSchedulerProvider = reminderSchedulerProvider;
        this.notificationIdFactoryProvider = notificationIdFactoryProvider;
        this.resourceProvider = resourceProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public ReminderServiceImplementation get() {
        // The argument order here must match newInstance and the constructor. A provider that
        // yields the wrong type fails with ClassCastException at this cast, not when create() is
        // called.
        return newInstance((Context)this.contextProvider.get(), (ReminderScheduler)this.reminderSchedulerProvider.get(), (NotificationIdFactory)this.notificationIdFactoryProvider.get(), (ResourceProvider)this.resourceProvider.get(), (DispatcherProvider)this.dispatcherProvider.get());
    }

    /**
     * This is the only way to build the factory, since the constructor is private.
     */
    public static ReminderServiceImplementation_Factory create(Provider contextProvider,Provider reminderSchedulerProvider,Provider notificationIdFactoryProvider,Provider resourceProvider,Provider dispatcherProvider) {
        return new ReminderServiceImplementation_Factory(contextProvider, reminderSchedulerProvider, notificationIdFactoryProvider, resourceProvider, dispatcherProvider);
    }

    public static ReminderServiceImplementation newInstance(Context context, ReminderScheduler reminderScheduler, NotificationIdFactory notificationIdFactory, ResourceProvider resourceProvider, DispatcherProvider dispatcherProvider) {
        return new ReminderServiceImplementation(context, reminderScheduler, notificationIdFactory, resourceProvider, dispatcherProvider);
    }
}
