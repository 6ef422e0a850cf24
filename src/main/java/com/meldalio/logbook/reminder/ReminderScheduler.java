/*
 * Keeps one-shot wake-up alarms for three reminder kinds, each keyed by a preference name. Each
 * alarm time is saved as a string in a SharedPreferences string set under that key, so the alarms
 * can be listed and re-armed later. setReminder and cancelReminder change the stored set and the
 * AlarmManager together. The PendingIntent is rebuilt each time from the kind's broadcast action
 * and the time, so cancelling needs the same kind and time that were used to set it. getReminders
 * removes past times, writes the smaller set back and returns the rest sorted.
 */
package com.meldalio.logbook.reminder;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.inject.Inject;

public class ReminderScheduler {

    private final Context context;

    public static final String PREF_ENTRY_REMINDER = "PREF_REMINDER_LIST";
    public static final String PREF_BASAL_REMINDER = "PREF_BASAL_REMINDER";
    public static final String PREF_SNACKNCHECK_CHALLENGE_REMINDER = "PREF_SNACKNCHECK_CHALLENGE_REMINDER";

    @Inject
    public ReminderScheduler(Context context) {
        this.context = context;
    }

    public void setReminder(String reminderType, long time) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        addReminder(reminderType, time);

        PendingIntent pendingIntent = getReminderIntent(reminderType, time);
        // RTC_WAKEUP takes wall-clock milliseconds and wakes the device when the alarm fires.
        am.set(AlarmManager.RTC_WAKEUP, time, pendingIntent);
    }

    public void cancelReminder(String reminderType, long time) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        removeReminder(reminderType, time);

        PendingIntent pendingIntent = getReminderIntent(reminderType, time);
        // AlarmManager matches alarms by intent action and request code, so this removes the alarm
        // set for the same kind and time.
        am.cancel(pendingIntent);
    }

    private PendingIntent getReminderIntent(String reminderType, long time) {
        Intent intent = new Intent(getActionFromKey(reminderType));
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        // The request code is the time in whole seconds, cast to int, for example 1700000000123 ms
        // gives 1700000000. Two reminders of one kind within the same second share a
        // PendingIntent, and FLAG_CANCEL_CURRENT replaces the older one. Different kinds stay
        // apart because their actions differ.
        return PendingIntent.getBroadcast(context.getApplicationContext(), (int) (time / 1000),
                intent, PendingIntent.FLAG_CANCEL_CURRENT);
    }

    /**
     * A key that matches none of the three kinds returns null, so the intent has no action.
     */
    private static String getActionFromKey(String key) {
        switch (key) {
            case PREF_ENTRY_REMINDER:
                return ReminderAlarmBroadcastReceiver.ACTION_REMINDER_ALARM;
            case PREF_BASAL_REMINDER:
                return ReminderAlarmBroadcastReceiver.ACTION_BASAL_REMINDER_ALARM;
            case PREF_SNACKNCHECK_CHALLENGE_REMINDER:
                return ReminderAlarmBroadcastReceiver.ACTION_SNACKNCHECK_CHALLENGE_ALARM;
        }

        return null;
    }

    public void cancelRemindersForType(String reminderType) {
        // getReminders drops past times first, so only future alarms are cancelled here. Past
        // entries are removed from storage without an AlarmManager call.
        Long[] reminders = getReminders(reminderType);
        for (Long r : reminders) {
            cancelReminder(reminderType, r);
        }
    }

    private void addReminder(String reminderType, long time) {
        // Mode 0 is MODE_PRIVATE. All three storage methods use this same preferences file.
        SharedPreferences sharedPrefs = context.getSharedPreferences("PREFS_MY_SUGR_CORE_NO_DELETE", 0);
        Set<String> reminderList = sharedPrefs.getStringSet(reminderType, null);

        if (reminderList == null) {
            reminderList = new HashSet<>(1);
        } else {
            // the set returned by SharedPreferences must not be modified in place
            reminderList = new HashSet<>(reminderList);
        }

        // Times are stored as strings in a set, so setting the same time twice keeps only one
        // entry.
        reminderList.add(String.valueOf(time));

        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putStringSet(reminderType, reminderList);
        // apply writes to disk in the background, but later reads in this process already see the
        // new set.
        editor.apply();
    }

    private void removeReminder(String reminderType, long time) {
        SharedPreferences sharedPrefs = context.getSharedPreferences("PREFS_MY_SUGR_CORE_NO_DELETE", 0);
        Set<String> reminderList = sharedPrefs.getStringSet(reminderType, null);

        // When nothing is stored for this kind, there is nothing to remove and nothing is written.
        if (reminderList != null) {
            reminderList = new HashSet<>(reminderList);
            reminderList.remove(String.valueOf(time));

            SharedPreferences.Editor editor = sharedPrefs.edit();
            editor.putStringSet(reminderType, reminderList);
            editor.apply();
        }
    }

    public Long[] getReminders(String reminderType) {
        SharedPreferences sharedPrefs = context.getSharedPreferences("PREFS_MY_SUGR_CORE_NO_DELETE", 0);
        Set<String> reminderSet = sharedPrefs.getStringSet(reminderType, null);

        Long[] reminderArray;
        if (reminderSet == null) {
            reminderArray = new Long[0];
        } else {
            // A copy is made because the iterator below removes entries, and the set returned by
            // SharedPreferences must not be changed.
            reminderSet = new HashSet<>(reminderSet);
            ArrayList<Long> timerList = new ArrayList<>();
            long now = System.currentTimeMillis();

            // drop reminders that already lie in the past
            for (Iterator<String> iterator = reminderSet.iterator(); iterator.hasNext(); ) {
                String r = iterator.next();
                long time = Long.parseLong(r);
                // For example, with now at 10000 and stored {"9000","12000","11000"}, 9000 is
                // dropped, the set {"12000","11000"} is saved and [11000, 12000] is returned.
                if (time < now) {
                    iterator.remove();
                } else {
                    timerList.add(time);
                }
            }

            // The set is written back even when nothing was dropped.
            SharedPreferences.Editor editor = sharedPrefs.edit();
            editor.putStringSet(reminderType, reminderSet);
            editor.apply();

            Collections.sort(timerList);
            reminderArray = timerList.toArray(new Long[timerList.size()]);
        }

        return reminderArray;
    }

    public void cancelAllReminders() {
        cancelRemindersForType(PREF_ENTRY_REMINDER);
        cancelRemindersForType(PREF_BASAL_REMINDER);
        cancelRemindersForType(PREF_SNACKNCHECK_CHALLENGE_REMINDER);
    }
}
