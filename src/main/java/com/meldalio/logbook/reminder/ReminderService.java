/*
 * Receives the ReminderEvents dispatched by the alarm receiver; one onEvent overload also takes a
 * reminder time.
 */
package com.meldalio.logbook.reminder;

import android.app.Activity;

public interface ReminderService {

    boolean isEntryReminderRunning();

    void onEvent(ReminderEvent event);
    void onEvent(ReminderEvent event, long reminderTime);

    void setCurrentActivity(Activity activity);
}
