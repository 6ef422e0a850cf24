/*
 * Declares one injection entry point for each of the three reminder receivers. Each receiver gets
 * this injector from Injectors.get and passes itself in.
 */
package com.meldalio.logbook.common.reminder

import com.meldalio.logbook.common.reminder.setting.ReminderSettingEnabledBroadcastReceiver

interface ReminderInjector {
    fun inject(reminderSystemBootCompleteBroadcastReceiver: ReminderSystemBootCompleteBroadcastReceiver)
    fun inject(reminderAlarmBroadcastReceiver: ReminderAlarmBroadcastReceiver)
    fun inject(reminderSettingEnabledBroadcastReceiver: ReminderSettingEnabledBroadcastReceiver)
}
