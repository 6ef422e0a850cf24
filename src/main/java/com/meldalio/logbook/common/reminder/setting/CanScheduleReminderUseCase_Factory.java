/*
 * Supplies CanScheduleReminderUseCase objects for Dagger by reading a Context from the stored
 * provider on each get() and passing it to the use case constructor through newInstance.
 */
package com.meldalio.logbook.common.reminder.setting;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CanScheduleReminderUseCase_Factory implements Factory {
    private final Provider contextProvider;

    private CanScheduleReminderUseCase_Factory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static CanScheduleReminderUseCase_Factory create(Provider contextProvider) {
        return new CanScheduleReminderUseCase_Factory(contextProvider);
    }

    public static CanScheduleReminderUseCase newInstance(Context context) {
        return new CanScheduleReminderUseCase(context);
    }

    @Override
    public CanScheduleReminderUseCase get() {
        // A new use case is built on every call, and nothing here caches it.
        return newInstance((Context) this.contextProvider.get());
    }
}
