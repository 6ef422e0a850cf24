/*
 * Timer that remembers the wall-clock time its last delay-scheduled task is due; for example,
 * delay 500 at 1000 ms gives 1500, and it is 0 before any.
 */
package com.meldalio.android.companion.util;

import java.util.Timer;
import java.util.TimerTask;

public class TimerHelper extends Timer {
	private long triggerTime;
	
	public TimerHelper() {
		triggerTime = 0;
	}
	
	@Override
	public void schedule(TimerTask task, long delay) {
		super.schedule(task, delay);
		triggerTime = System.currentTimeMillis() + delay;
	}

	public long getTriggerTime() {
		return triggerTime;
	}
}
