/*
 * Lists the reminder broadcast receivers that the ReminderInjector contract can inject: alarm,
 * boot-complete and setting-enabled.
 */
package com.meldalio.logbook.product.di.common

import com.meldalio.logbook.common.reminder.ReminderAlarmBroadcastReceiver
import com.meldalio.logbook.common.reminder.ReminderInjector
import com.meldalio.logbook.common.reminder.ReminderSystemBootCompleteBroadcastReceiver
import com.meldalio.logbook.common.reminder.setting.ReminderSettingEnabledBroadcastReceiver

interface CommonReminderComponent : ReminderInjector {

    /**
     * These overloads are chosen by the receiver's static type, so each receiver class needs its
     * own inject entry here.
     */
    override fun inject(receiver: ReminderAlarmBroadcastReceiver)
    override fun inject(receiver: ReminderSystemBootCompleteBroadcastReceiver)
    override fun inject(receiver: ReminderSettingEnabledBroadcastReceiver)
}
