/*
 * When this receiver fires, it logs the boot and re-registers a reminder for each module id that
 * ReminderHelper.getReminders returns. A partial wake lock is held from before the loop until
 * after it, so the CPU stays on while every setReminder call runs.
 */
package com.meldalio.android.companion.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import com.meldalio.android.util.MLog;

/**
 * The Receiver for the System boot complete intent.
 * Will reset all the alarms/reminders when the system boots.
 */
public class SystemBootCompleteBroadcastReceiver extends BroadcastReceiver
{
	@Override
	public void onReceive(final Context context, Intent intent) 
	{
		MLog.d(SystemBootCompleteBroadcastReceiver.class.getSimpleName(), "Received system boot complete");
		
	    PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
	    // The lock is released only after the last setReminder call, and an empty id array still
	    // acquires and releases it.
	    PowerManager.WakeLock pwl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "");
	    pwl.acquire();

	    MLog.d(SystemBootCompleteBroadcastReceiver.class.getSimpleName(), "Resetting reminders");
	    Long[] moduleIds = ReminderHelper.getReminders(context);
	    for (Long moduleId : moduleIds)
	    	ReminderHelper.setReminder(context, moduleId);
	    
	    pwl.release();
	}
}
