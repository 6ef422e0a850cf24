/*
 * Receives the alarm broadcasts whose actions ReminderScheduler puts on its PendingIntents and
 * turns each action into a ReminderEvent for the injected ReminderService. A partial wake lock
 * keeps the CPU running while the service handles the event.
 */
package com.meldalio.logbook.reminder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import com.meldalio.android.util.MLog;
import com.meldalio.logbook.objectgraph.Injector;

import javax.inject.Inject;

public class ReminderAlarmBroadcastReceiver extends BroadcastReceiver {

    public static final String ACTION_BASAL_REMINDER_ALARM = "BASAL_REMINDER_ALARM";
    public static final String ACTION_REMINDER_ALARM = "REMINDER_ALARM";
    public static final String ACTION_SNACKNCHECK_CHALLENGE_ALARM = "SNACKNCHECK_CHALLENGE_ALARM";

    @Inject ReminderService reminderService;
    
    @Override
    public void onReceive(Context context, Intent intent) {
        MLog.d(ReminderAlarmBroadcastReceiver.class.getSimpleName(), "Alarm for reminder received!");

        // The receiver has no injecting constructor, so injection happens here on every broadcast.
        // It must come before the switch, or reminderService is still null.
        Injector.INSTANCE.getAppComponent().inject(this);

        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "");
        wakeLock.acquire();
        // An action that matches none of the cases sends no event, and the wake lock is still
        // released below.
        switch (intent.getAction()) {
            case ACTION_REMINDER_ALARM:
                reminderService.onEvent(ReminderEvent.ShowEntryReminder);
                break;
            case ACTION_BASAL_REMINDER_ALARM:
                reminderService.onEvent(ReminderEvent.ShowBasalReminder);
                break;
            case ACTION_SNACKNCHECK_CHALLENGE_ALARM:
                reminderService.onEvent(ReminderEvent.ShowSnacknCheckReminder);
                break;
        }

        wakeLock.release();

    }
}
