/*
 * Keeps a set of future reminder times in shared preferences and an AlarmManager alarm for each of
 * them. Setting a reminder stores the time and schedules an RTC_WAKEUP alarm. Cancelling removes
 * the time and the alarm. Both rebuild the same PendingIntent from the time, so the cancel matches
 * the alarm that was set. Reading the list also deletes times that have already passed.
 */
package com.meldalio.android.companion.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ReminderHelper {
  
  /**
   * Key of the string set in which each reminder time is stored as a decimal string of epoch
   * milliseconds.
   */
  private static final String PREF_REMINDER_LIST = "PREF_REMINDER_LIST";
  
  /**
   * The time is stored before the alarm is set, so getReminders lists it even before it fires.
   */
  public static void setReminder(Context context, long realTimeMillis) {
    final AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    
    addReminder(context, realTimeMillis);
    
    PendingIntent pendingIntent = getReminderIntent(context, realTimeMillis);
    am.set(AlarmManager.RTC_WAKEUP, realTimeMillis, pendingIntent);
  }
  
  public static void cancelReminder(Context context, long realTimeMillis) {
    final AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    
    removeReminder(context, realTimeMillis);
    
    PendingIntent pendingIntent = getReminderIntent(context, realTimeMillis);
    am.cancel(pendingIntent);
  }
  
  /**
   * Builds the broadcast for ReminderAlarmBroadcastReceiver. The request code is the time in whole
   * seconds, so 90500 ms gives 90, and cancelReminder with the same time rebuilds an equal
   * PendingIntent.
   */
  private static PendingIntent getReminderIntent(Context context, long realTimeMillis) {
    Intent intent = new Intent(ReminderAlarmBroadcastReceiver.ACTION_REMINDER_ALARM);
    // Lets the broadcast reach the app's receiver even when the package is in the stopped state.
    intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
    PendingIntent pendingIntent = PendingIntent.getBroadcast(context.getApplicationContext(), (int)(realTimeMillis / 1000), intent, PendingIntent.FLAG_CANCEL_CURRENT);
    return pendingIntent;
  }
  
  /**
   * Uses getReminders, so times that have already passed are pruned there and never reach
   * cancelReminder.
   */
  public static void cancelAllReminders(Context context) {
    Long[] reminders = getReminders(context);
    for (long reminder : reminders) {
      cancelReminder(context, reminder);
    }
  }
  
  /**
   * Adds a millis in future when to notify the user as a reminder in the preferences.
   *
   * @param millis
   */
  private static void addReminder(Context context, long millis) {
    SharedPreferences preferences = context.getSharedPreferences("PREFS_MY_SUGR_CORE_NO_DELETE", Context.MODE_PRIVATE);
    Set<String> reminderList = preferences.getStringSet(PREF_REMINDER_LIST, null);
    if (reminderList == null) {
      // A fresh set is created on the first add, or a copy of the stored one, since the set from
      // preferences must not be modified.
      reminderList = new HashSet<String>(1);
    } else {
      // the set returned by the preferences must not be modified
      reminderList = new HashSet<String>(reminderList);
    }
    // Because this is a set, adding the same time twice keeps a single entry.
    reminderList.add(String.valueOf(millis));
    android.content.SharedPreferences.Editor edit = preferences.edit();
    edit.putStringSet(PREF_REMINDER_LIST, reminderList);
    edit.commit();
  }
  
  /**
   * Removes a millis in future when to notify the user from the preferences
   * that may be set as a reminder.
   *
   * @param millis
   */
  private static void removeReminder(Context context, long millis) {
    SharedPreferences preferences = context.getSharedPreferences("PREFS_MY_SUGR_CORE_NO_DELETE", Context.MODE_PRIVATE);
    Set<String> reminderList = preferences.getStringSet(PREF_REMINDER_LIST, null);
    // With no stored set there is nothing to remove, and no write is made.
    if (reminderList != null) {
      reminderList = new HashSet<String>(reminderList);
      reminderList.remove(String.valueOf(millis));
      android.content.SharedPreferences.Editor edit = preferences.edit();
      edit.putStringSet(PREF_REMINDER_LIST, reminderList);
      edit.commit();
    }
  }
  
  /**
   * Returns the stored future times in ascending order and writes back the set without the past
   * ones. For example, stored {5000, 20000} with now at 10000 returns [20000] and leaves only
   * 20000 stored.
   */
  public static Long[] getReminders(Context context) {
    SharedPreferences preferences = context.getSharedPreferences("PREFS_MY_SUGR_CORE_NO_DELETE", Context.MODE_PRIVATE);
    Set<String> reminderList = preferences.getStringSet(PREF_REMINDER_LIST, null);
    if (reminderList == null) {
      return new Long[0];
    }
    // Copied because the set from preferences must not be changed through the iterator below.
    reminderList = new HashSet<String>(reminderList);
    List<Long> timerList = new ArrayList<Long>();
    final long now = System.currentTimeMillis();
    Iterator<String> it = reminderList.iterator();
    while (it.hasNext()) {
      final long next = Long.parseLong(it.next());
      // A time exactly equal to now is kept; only times strictly before now are dropped.
      if (next < now) {
        it.remove();
      } else {
        timerList.add(next);
      }
    }
    // The pruned set is written back on every call, even when nothing was removed.
    android.content.SharedPreferences.Editor edit = preferences.edit();
    edit.putStringSet(PREF_REMINDER_LIST, reminderList);
    edit.commit();
    Collections.sort(timerList);
    return timerList.toArray(new Long[timerList.size()]);
  }


}
