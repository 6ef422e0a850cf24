/*
 * After a boot broadcast, and only while a user is logged in, re-arms the stored future reminder
 * alarms through ReminderScheduler. Entry reminders are always re-armed, basal reminders only when
 * the F_LOGBOOK_BASAL_REMINDER feature is present, and snack challenge reminders are not re-armed
 * here. The work runs under a partial wake lock.
 */
package com.meldalio.logbook.reminder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import com.meldalio.android.util.MLog;
import com.meldalio.logbook.LogbookApplication;
import com.meldalio.logbook.objectgraph.Injector;

public class SystemBootCompleteBroadcastReceiver extends BroadcastReceiver {

    public static final String TAG = SystemBootCompleteBroadcastReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        // When no user is logged in, the broadcast is ignored and stored reminders stay as they
        // are.
        if (LogbookApplication.isUserLoggedIn()) {
            ReminderScheduler reminderScheduler = Injector.INSTANCE.getAppComponent().getReminderScheduler();

            MLog.d(TAG, "Received system boot complete");
            
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "");
            wakeLock.acquire();

            MLog.d(TAG, "Resetting entry reminders");
            // getReminders has already dropped past times and saved the smaller set, so only
            // future alarms are set again.
            Long[] reminders = reminderScheduler.getReminders(ReminderScheduler.PREF_ENTRY_REMINDER);
            for (long r : reminders) {
                // setReminder adds the time to the stored set again, which is harmless because it
                // is a set. It also arms the alarm, and FLAG_CANCEL_CURRENT replaces any
                // PendingIntent still pending for that time.
                reminderScheduler.setReminder(ReminderScheduler.PREF_ENTRY_REMINDER, r);
            }

            if (LogbookApplication.containsFeature("F_LOGBOOK_BASAL_REMINDER")) {
                MLog.d(TAG, "Resetting basal reminders");
                reminders = reminderScheduler.getReminders(ReminderScheduler.PREF_BASAL_REMINDER);
                for (long r : reminders) {
                    reminderScheduler.setReminder(ReminderScheduler.PREF_BASAL_REMINDER, r);
                }
            }

            wakeLock.release();
        }
    }
}
