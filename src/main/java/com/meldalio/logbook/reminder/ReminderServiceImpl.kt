/*
 * Turns reminder events into scheduler calls and, when a reminder fires, into a posted
 * notification. onEvent routes each event. Scheduling and cancelling go to the ReminderScheduler.
 * A new entry cancels nearby log-entry reminders and raises a one-shot flag, which
 * shouldShowReminderCanceledNotification reads and clears. Show events build a notification whose
 * tap opens the new-entry deep link. The sound Uri is resolved once when the service is created,
 * and each notification waits for it before posting on the UI-dispatched scope.
 */
package com.meldalio.logbook.reminder

import android.Manifest
import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioManager
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.meldalio.android.track.Track
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.deeplink.EntryDeepLink
import com.meldalio.logbook.common.deeplink.intent
import com.meldalio.logbook.common.notification.LogbookNotificationChannel
import com.meldalio.logbook.common.notification.NotificationIdFactory
import com.meldalio.logbook.common.notification.R
import com.meldalio.logbook.common.reminder.ReminderEvent
import com.meldalio.logbook.common.reminder.ReminderScheduler
import com.meldalio.logbook.common.reminder.ReminderService
import com.meldalio.logbook.common.reminder.setting.ReminderType
import com.meldalio.logbook.common.resources.drawable.R as DrawableR
import com.meldalio.logbook.common.strings.R as StringsR
import com.meldalio.logbook.feature.challenges.ChallengesTrack
import com.meldalio.notification.android.internal.stableUriFromRawRes
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.core.CurrentTime
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ReminderServiceImpl(
    internal val context: Context,
    private val reminderScheduler: ReminderScheduler,
    internal val notificationIdFactory: NotificationIdFactory,
    internal val resourceProvider: ResourceProvider,
    dispatcherProvider: DispatcherProvider
) : ReminderService {
    companion object {
        private const val REQUEST_ADD_ENTRY_TO_GRIDVIEW = 1
        /**
         * This is the window used by onNewEntry; in milliseconds it is 600,000.
         */
        private val CANCEL_REMINDER_THRESHOLD = Duration.ofMinutes(10)
        /**
         * Android vibration pattern in milliseconds: wait 300, vibrate 300, pause 300, vibrate
         * 300.
         */
        internal val VIBRATION_PATTERN = longArrayOf(300, 300, 300, 300)
    }

    /**
     * Read-and-clear: returns whether the last new entry cancelled a reminder and resets the flag.
     * A second call returns false until onNewEntry cancels again.
     */
    override fun shouldShowReminderCanceledNotification(): Boolean =
        showReminderCanceled.also { showReminderCanceled = false }
    private var showReminderCanceled = false

    /**
     * True while the scheduler holds at least one log-entry reminder; snack-n-check reminders are
     * not counted.
     */
    override val isEntryReminderRunning: Boolean
        get() = reminderScheduler.getReminders(ReminderType.LogEntry).isNotEmpty()

    /**
     * The SupervisorJob keeps one failing child from cancelling the scope, so a failed
     * notification post does not stop later ones.
     */
    private val scope = CoroutineScope(dispatcherProvider.ui + SupervisorJob())
    /**
     * Started at construction and awaited by every notification, so the raw resource is turned
     * into a Uri once. A failure here is rethrown by each await.
     */
    internal val reminderSoundUri: Deferred<Uri> = scope.async {
        context.stableUriFromRawRes(R.raw.blood_glucose_reminder_mp3)
    }

    override fun onEvent(event: ReminderEvent, valueSec: Long) {
        // Any other ReminderEvent value falls to the else branch and throws
        // IllegalArgumentException.
        when (event) {
            ReminderEvent.ScheduleEntryReminder -> createEntryScheduleTimer(valueSec)
            ReminderEvent.CancelAllReminders -> cancelAllReminders()
            ReminderEvent.NewEntry -> onNewEntry(valueSec)
            ReminderEvent.ShowEntryReminder -> {
                Track.Reminders.displayed()
                showReminderNotification(ReminderType.LogEntry)
            }
            ReminderEvent.ShowSnacknCheckReminder -> {
                ChallengesTrack.snacknCheckChallengeReminderDisplayed()
                showReminderNotification(ReminderType.SnackNCheckChallenge)
            }
            else -> throw IllegalArgumentException("Illegal Event.")
        }
    }

    private fun cancelAllReminders() {
        reminderScheduler.cancelAllReminders()
    }

    private fun createEntryScheduleTimer(seconds: Long) {
        // Zero seconds means no reminder is wanted, so nothing is scheduled.
        if (seconds == 0L) {
            return
        }

        // This is an absolute epoch time rather than a delay. With seconds = 3600 and the clock at
        // 1,000,000 ms, it is 4,600,000 ms.
        val delayMillis = CurrentTime.clock.millis() + seconds * 1000
        reminderScheduler.setReminder(ReminderType.LogEntry, delayMillis)
    }

    // Cancels pending entry reminders that are due no later than the threshold after the new entry
    private fun onNewEntry(valueSec: Long) {
        val value = valueSec * 1000 // value is in milliseconds.
        val reminders = reminderScheduler.getReminders(ReminderType.LogEntry)
        if (reminders.isEmpty()) {
            return
        }

        // The flag is cleared only when reminders exist, then set again if any of them is
        // cancelled below.
        showReminderCanceled = false
        // Cancel all pending reminders within 10 min of the just logged one
        reminders.forEach { time ->
            val diff = time - value
            // Reminders due before the entry give a negative diff and are cancelled too. Example:
            // with an entry at 1,000,000 ms, a reminder at 1,300,000 gives a diff of 300,000,
            // which is at most 600,000, so it is cancelled; one at 1,700,000 gives 700,000 and
            // stays.
            if (diff <= CANCEL_REMINDER_THRESHOLD.toMillis()) {
                showReminderCanceled = true
                reminderScheduler.cancelReminder(ReminderType.LogEntry, time)
            }
        }
    }

    @SuppressLint("LaunchActivityFromNotification")
    private fun showReminderNotification(reminderType: ReminderType) {
        val notification = NotificationCompat.Builder(
            context,
            LogbookNotificationChannel.Reminders.id
        )
        // The same id is used for notify and as the PendingIntent request code.
        val notificationId = notificationIdFactory.createNotificationId()

        when (reminderType) {
            ReminderType.LogEntry -> {
                notification.setContentText(
                    resourceProvider.getString(StringsR.string.bloodGlucoseReminderAlertBodyText)
                )
                // FLAG_IMMUTABLE is required by newer Android when creating a PendingIntent.
                // Each notification uses its own id as the request code, so FLAG_CANCEL_CURRENT
                // does not cancel the PendingIntent of a notification already shown.
                notification.setContentIntent(
                    PendingIntent.getActivity(
                        context,
                        notificationId,
                        intent(EntryDeepLink.New, true),
                        PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                )
            }

            ReminderType.SnackNCheckChallenge -> {
                notification.setContentText(
                    resourceProvider.getString(StringsR.string.bgReminderOneHourPush)
                )
                // Extras are ignored when PendingIntents are matched; the notification's own id as
                // request code keeps this apart from earlier reminders.
                notification.setContentIntent(
                    PendingIntent.getActivity(
                        context,
                        notificationId,
                        intent(EntryDeepLink.New, true).apply {
                            putExtra("EXTRA_SNACK_N_CHECK_REMINDER_CLICKED", true)
                        },
                        PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                )
            }
        }

        // Without POST_NOTIFICATIONS nothing is posted, and the content and PendingIntent built
        // above are dropped.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            return
        }

        // This runs on the UI dispatcher and suspends until the sound Uri is ready, so the
        // notification may be posted after onEvent has returned.
        scope.launch {
            notification.setSmallIcon(DrawableR.drawable.ic_notification)
            notification.setContentTitle(resourceProvider.getString(StringsR.string.bloodGlucoseReminderTitle))
            notification.setAutoCancel(true)
            notification.setVibrate(VIBRATION_PATTERN)
            notification.setOngoing(false)
            notification.setSound(reminderSoundUri.await(), AudioManager.STREAM_NOTIFICATION)

            val notificationManager = NotificationManagerCompat.from(context)
            // Posting under notificationId, the value also used as the request code, ties this
            // notification to its content intent.
            notificationManager.notify(notificationId, notification.build())
        }
    }
}
