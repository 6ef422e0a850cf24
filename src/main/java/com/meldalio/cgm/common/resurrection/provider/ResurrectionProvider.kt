/*
 * Builds the Resurrection for a context: a DefaultWakeLockManager feeds a
 * DefaultAndroidAlarmManager, which ApplicationResurrection receives.
 */
package com.meldalio.cgm.common.resurrection.provider

import android.content.Context
import com.meldalio.cgm.common.alarmmanager.DefaultAndroidAlarmManager
import com.meldalio.cgm.common.resurrection.ApplicationResurrection
import com.meldalio.cgm.common.resurrection.Resurrection
import com.meldalio.cgm.common.wakelock.DefaultWakeLockManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class ResurrectionProvider : SystemServiceProvider<Resurrection> {
    override fun provide(context: Context): Resurrection {
        val wakeLockManager = DefaultWakeLockManager(context)
        // Each provide call creates a fresh IO scope; its SupervisorJob stops one failed child
        // coroutine from cancelling its siblings, and nothing here ever cancels that scope.
        val alarmManager =
            DefaultAndroidAlarmManager(
                context,
                wakeLockManager,
                CoroutineScope(Dispatchers.IO + SupervisorJob()),
            )
        return ApplicationResurrection(context, alarmManager)
    }
}
