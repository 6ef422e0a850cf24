/*
 * Schedules alarms with the platform AlarmManager as broadcast PendingIntents aimed at a
 * non-exported receiver that this class registers itself, and runs a callback when the matching
 * broadcast arrives. The receiver lives inside a callbackFlow shared through alarmFlow, so it is
 * registered only while at least one scheduled alarm is waiting on it. Each schedule call starts a
 * coroutine that subscribes to alarmFlow, waits for the FiredAlarm equal to its identifier and
 * trigger time, then calls the callback. scheduledJobs keeps at most one waiting handle per
 * identifier, which cancelBy and rescheduling cancel.
 */
package com.meldalio.cgm.common.alarmmanager

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.core.content.ContextCompat
import com.meldalio.cgm.common.wakelock.WakeLockManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.shareIn
import java.time.ZonedDateTime
import java.util.concurrent.ConcurrentHashMap

class DefaultAndroidAlarmManager(
    context: Context,
    private val wakeLockManager: WakeLockManager,
    scope: CoroutineScope,
    private val canScheduleExactAlarms: (android.app.AlarmManager) -> Boolean,
) : AlarmManager {

    /**
     * Uses the platform's own exact-alarm permission check, while the primary constructor lets the
     * check be passed in.
     */
    constructor(
        context: Context,
        wakeLockManager: WakeLockManager,
        scope: CoroutineScope,
    ) : this(context, wakeLockManager, scope, android.app.AlarmManager::canScheduleExactAlarms)

    private val applicationContext: Context = context.applicationContext
    private val alarmManager: android.app.AlarmManager =
        applicationContext.getSystemService(android.app.AlarmManager::class.java)!!

    /**
     * Assigned only when alertCallback starts collecting, on the first subscription to alarmFlow,
     * so reading it earlier throws.
     */
    internal lateinit var alertReceiver: BroadcastReceiver
        private set

    /**
     * Equality covers both fields, so schedule only reacts to the broadcast carrying the same
     * identifier and the same trigger time it set.
     */
    data class FiredAlarm(
        private val alarmIdentifier: AlarmIdentifier,
        private val triggerAtMillis: Long,
    )

    /**
     * The SupervisorJob is a child of the outer scope's Job, so a failing wait does not cancel its
     * siblings, but cancelling the outer scope cancels all of them.
     */
    private val alarmScope = CoroutineScope(scope.coroutineContext + SupervisorJob(scope.coroutineContext[Job]))
    private val scheduledJobs = ConcurrentHashMap<AlarmIdentifier, DefaultAlarmCancelHandle>()
    private val alertCallback: Flow<FiredAlarm> = callbackFlow {
        alertReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.action != ALARM_ACTION) return

                // Acquires a wake lock tagged with ALARM_ACTION before the alarm is handed on to
                // the flow.
                wakeLockManager.acquire(ALARM_ACTION)
                val alarmIdentifier = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    intent.getSerializableExtra(ALARM_IDENTIFIER_EXTRA, AlarmIdentifier::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getSerializableExtra(ALARM_IDENTIFIER_EXTRA) as? AlarmIdentifier
                }
                // requireNotNull throws if the identifier extra is missing. A missing trigger
                // extra gives -1, which never equals a scheduled time because epochMillis is
                // always a multiple of 1000.
                trySend(
                    FiredAlarm(
                        alarmIdentifier = requireNotNull(alarmIdentifier),
                        triggerAtMillis = intent.getLongExtra(ALARM_TRIGGER_AT_EXTRA, -1),
                    )
                )
            }
        }
        startReceiver(alertReceiver)
        awaitClose { stopReceiver(alertReceiver) }
    }
    /**
     * With replay 0, broadcasts that arrive while no one is waiting are dropped. WhileSubscribed
     * stops the upstream, and so unregisters the receiver, once the last waiter completes.
     */
    private val alarmFlow: SharedFlow<FiredAlarm> = alertCallback.shareIn(
        scope = alarmScope,
        started = SharingStarted.WhileSubscribed(),
        replay = 0,
    )

    override fun cancelBy(alarmIdentifier: AlarmIdentifier) {
        // The PendingIntent carries no trigger extra, but PendingIntent matching ignores extras,
        // so it still finds the alarm set by schedule.
        alarmManager.cancel(alarmIdentifier.toPendingIntent())
        scheduledJobs.remove(alarmIdentifier)?.cancelAlarm()
    }

    override fun scheduleWhileIdle(at: ZonedDateTime, alarmIdentifier: AlarmIdentifier) {
        schedule(at, alarmIdentifier) {}
    }

    override fun scheduleWhileIdle(at: ZonedDateTime, alarmIdentifier: AlarmIdentifier, alarmCallback: AlarmCallback) {
        schedule(at, alarmIdentifier, alarmCallback)
    }

    /**
     * This overload and the next one use the PendingIntent directly and bypass alarmFlow and
     * scheduledJobs.
     */
    fun cancelBy(pendingIntent: PendingIntent) {
        alarmManager.cancel(pendingIntent)
    }

    fun scheduleWhileIdle(at: ZonedDateTime, pendingIntent: PendingIntent) {
        alarmManager.scheduleWhileIdle(
            triggerAtMillis = at.epochMillis,
            pendingIntent = pendingIntent,
        )
    }

    @SuppressLint("MissingPermission")
    private fun android.app.AlarmManager.scheduleWhileIdle(triggerAtMillis: Long, pendingIntent: PendingIntent) {
        if (canScheduleExactAlarms(this)) {
            setExactAndAllowWhileIdle(
                android.app.AlarmManager.RTC_WAKEUP,
                triggerAtMillis,
                pendingIntent,
            )
        } else {
            // Falls back to an inexact while-idle alarm, which the system may deliver later than
            // triggerAtMillis.
            setAndAllowWhileIdle(
                android.app.AlarmManager.RTC_WAKEUP,
                triggerAtMillis,
                pendingIntent,
            )
        }
    }

    private fun schedule(at: ZonedDateTime, alert: AlarmIdentifier, alarmCallback: AlarmCallback) {
        alarmManager.cancel(alert.toPendingIntent())
        val triggerAtMillis = at.epochMillis
        val firedAlarm = FiredAlarm(alert, triggerAtMillis)
        // Waits until the broadcast for this exact alarm arrives, then notifies the callback.
        val job = alarmScope.async(start = CoroutineStart.UNDISPATCHED) {
            alarmFlow.first { it == firedAlarm }
            alarmCallback.onAlarm()
        }
        val handle = DefaultAlarmCancelHandle(job)
        // put returns any earlier handle for this identifier, which is cancelled so only the
        // newest wait remains.
        scheduledJobs.put(alert, handle)?.cancelAlarm()
        // The two-argument remove deletes the entry only if it is still this handle, so a replaced
        // job finishing cannot evict its successor.
        job.invokeOnCompletion { scheduledJobs.remove(alert, handle) }
        alarmManager.scheduleWhileIdle(triggerAtMillis, alert.toPendingIntent(triggerAtMillis))
    }

    private fun startReceiver(alertReceiver: BroadcastReceiver) {
        ContextCompat.registerReceiver(
            applicationContext,
            alertReceiver,
            IntentFilter().apply { addAction(ALARM_ACTION) },
            ContextCompat.RECEIVER_NOT_EXPORTED,
        )
    }

    private fun stopReceiver(alertReceiver: BroadcastReceiver) {
        applicationContext.unregisterReceiver(alertReceiver)
    }

    private fun AlarmIdentifier.toPendingIntent(triggerAtMillis: Long? = null): PendingIntent {
        return PendingIntent.getBroadcast(
            applicationContext,
            this.hashCode(),
            alarmIntent(applicationContext.packageName, this, triggerAtMillis),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
    }

    companion object {

        const val ALARM_ACTION = "com.meldalio.cgm.alarmmanager::Alert"
        const val ALARM_IDENTIFIER_EXTRA = "com.meldalio.cgm.alarmmanager::Extra"
        const val ALARM_TRIGGER_AT_EXTRA = "com.meldalio.cgm.alarmmanager::TriggerAt"

        internal fun alarmIntent(packageName: String, alarmIdentifier: AlarmIdentifier, triggerAtMillis: Long?): Intent {
            return Intent(ALARM_ACTION).apply {
                putExtra(ALARM_IDENTIFIER_EXTRA, alarmIdentifier)
                if (triggerAtMillis != null) {
                    putExtra(ALARM_TRIGGER_AT_EXTRA, triggerAtMillis)
                }
                // Setting the package makes the broadcast explicit to this app, which the
                // non-exported receiver requires.
                `package` = packageName
            }
        }

        internal val ZonedDateTime.epochMillis: Long
            get() = toEpochSecond() * 1000
    }
}
