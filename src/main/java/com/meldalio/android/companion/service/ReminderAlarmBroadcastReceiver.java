package com.meldalio.android.companion.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import com.meldalio.android.util.MLog;

/**
 * Handles launching the reminder service via alarm to make sure that the user is 
 * notified when no interaction with the UI is possible (e.g. app not running when reminder is set off)
 */
public class ReminderAlarmBroadcastReceiver extends BroadcastReceiver {

  /**
   * ReminderHelper builds its alarm broadcasts with this action.
   */
  public static final String ACTION_REMINDER_ALARM = "REMINDER_ALARM";

  /* (non-Javadoc)
   * @see android.content.BroadcastReceiver#onReceive(android.content.Context, android.content.Intent)
   */
  @Override
  public void onReceive(Context context, Intent intent) {
    MLog.d(ReminderAlarmBroadcastReceiver.class.getSimpleName(), "Alarm for reminder received!");
    // Acquire a wakelock while the CompanionService gets launched
    PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
    // PARTIAL_WAKE_LOCK keeps the CPU running while the screen may stay off. It is released right
    // after startService returns.
    PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "");
    wakeLock.acquire();


    context.startService(CompanionService.createIntent(CompanionService.Action.ShowReminder, context));

    wakeLock.release();
  }

}
