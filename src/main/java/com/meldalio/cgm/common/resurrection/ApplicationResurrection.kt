/*
 * Schedules and cancels one alarm-manager broadcast to ResurrectionBroadcastReceiver. Both
 * operations rebuild the same PendingIntent from a fixed request code, action and receiver class,
 * so cancel matches what schedule set. The intent also carries the CGM id and the current process
 * id, which the receiver compares to tell whether this process is still alive.
 */
package com.meldalio.cgm.common.resurrection

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Process
import com.meldalio.cgm.common.alarmmanager.DefaultAndroidAlarmManager
import com.meldalio.cgm.common.entity.cgm.CgmId
import com.meldalio.time.core.CurrentTime
import java.time.Duration

class ApplicationResurrection(
    private val context: Context,
    private val alarmManager: DefaultAndroidAlarmManager
) : Resurrection {

    private fun createAlarmPendingIntent(context: Context, cgmId: CgmId): PendingIntent {
        val intent = Intent(context, ResurrectionBroadcastReceiver::class.java)
        intent.putExtra(Resurrection.CGM_ID_EXTRA, cgmId.uuid.toString())
        intent.putExtra(Resurrection.MY_PID_EXTRA, Process.myPid())
        intent.action = "android.intent.action.NOTIFY"

        // FLAG_UPDATE_CURRENT overwrites the extras of an existing matching PendingIntent, so the
        // latest CGM id and pid are delivered.
        return PendingIntent.getBroadcast(
            context,
            REQUEST_CODE,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    override fun cancelResurrection(cgmId: CgmId) {
        // Extras are not part of PendingIntent matching, so this cancels the pending alarm
        // whatever CGM id it was scheduled with.
        alarmManager.cancelBy(pendingIntent = createAlarmPendingIntent(context, cgmId))
    }

    override fun scheduleResurrection(after: Duration, cgmId: CgmId) {
        val intent = createAlarmPendingIntent(context, cgmId)
        // Any earlier alarm is removed first, so rescheduling replaces the old alarm rather than
        // adding another one.
        alarmManager.cancelBy(intent)
        alarmManager.scheduleWhileIdle(
            at = CurrentTime.getNowZonedDateTime().plus(after),
            pendingIntent = intent
        )
    }

    private companion object {
        private const val REQUEST_CODE = 14382
    }
}
