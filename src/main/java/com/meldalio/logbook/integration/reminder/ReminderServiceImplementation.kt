/*
 * Turns ReminderEvent calls into scheduled log-entry reminders, cancellations and posted
 * notifications. Scheduling and cancelling go through ReminderScheduler, which keeps reminders as
 * epoch-millisecond times per ReminderType. Showing a reminder builds a notification with a deep
 * link to a new entry, then posts it on a coroutine once the sound URI has resolved. onNewEntry
 * sets a flag when it cancels a reminder, and shouldShowReminderCanceledNotification reads and
 * clears that flag.
 */
package com.meldalio.logbook.integration.reminder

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
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.deeplink.EntryDeepLink
import com.meldalio.logbook.common.deeplink.intent
import com.meldalio.logbook.common.notification.LogbookNotificationChannel
import com.meldalio.logbook.common.notification.NotificationIdFactory
import com.meldalio.logbook.common.notification.R
import com.meldalio.logbook.common.resources.drawable.R.drawable as Rdrawable
import com.meldalio.logbook.common.strings.R.string as Rstrings
import com.meldalio.logbook.common.reminder.ReminderEvent
import com.meldalio.logbook.common.reminder.ReminderScheduler
import com.meldalio.logbook.common.reminder.ReminderService
import com.meldalio.logbook.common.reminder.ReminderTrack
import com.meldalio.logbook.common.reminder.setting.ReminderType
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

class ReminderServiceImplementation(
    private val context: Context,
    private val reminderScheduler: ReminderScheduler,
    private val notificationIdFactory: NotificationIdFactory,
    private val resourceProvider: ResourceProvider,
    dispatcherProvider: DispatcherProvider,
) : ReminderService {
    /**
     * The SupervisorJob keeps one failed notification coroutine from cancelling the scope, so
     * later launches and the shared sound lookup still run.
     */
    private val scope = CoroutineScope(dispatcherProvider.ui + SupervisorJob())
    /**
     * Started once at construction and awaited by every notification, so the raw-resource URI is
     * resolved a single time and reused.
     */
    private val reminderSoundUri : Deferred<Uri?> = scope.async {
        context.stableUriFromRawRes(R.raw.blood_glucose_reminder_mp3)
    }

    /**
     * Set by onNewEntry and cleared when shouldShowReminderCanceledNotification reads it.
     */
    private var showReminderCanceled = false

    private fun cancelAllReminders() {
        reminderScheduler.cancelAllReminders()
    }

    private fun createEntryScheduleTimer(valueSec: Long) {
        // A value of zero means no reminder is scheduled.
        if (valueSec == 0L) return

        // The delay is in seconds and is converted to an absolute time, e.g. 3600 gives the
        // current time in milliseconds plus 3,600,000.
        reminderScheduler.setReminder(
            ReminderType.LogEntry,
            CurrentTime.clock.millis() + valueSec * 1000,
        )
    }

    /**
     * valueSec is read as the entry time in epoch seconds. Any LogEntry reminder due within ten
     * minutes after it is cancelled. Example: an entry at 1,000,000 s is 1,000,000,000 ms, so a
     * reminder at 1,000,600,000 ms differs by 600,000 ms, which equals the threshold, and is
     * cancelled.
     */
    private fun onNewEntry(valueSec: Long) {
        val time = valueSec * 1000
        val reminders = reminderScheduler.getReminders(ReminderType.LogEntry)
        // With no reminders, the flag keeps whatever value it already had.
        if (reminders.isEmpty()) return

        showReminderCanceled = false

        reminders.forEach { reminder ->
            if (reminder - time <= CANCEL_REMINDER_THRESHOLD.toMillis()) {
                showReminderCanceled = true

                reminderScheduler.cancelReminder(ReminderType.LogEntry, reminder)
            }
        }
    }

    @SuppressLint("LaunchActivityFromNotification")
    private fun showReminderNotification(reminderType: ReminderType) {
        val notificationBuilder = NotificationCompat.Builder(
            context,
            LogbookNotificationChannel.Reminders.id
        )
        // The id is taken even when permission is missing and nothing is posted.
        val notificationId = notificationIdFactory.createNotificationId()

        when (reminderType) {
            ReminderType.LogEntry -> {
                notificationBuilder.setContentText(
                    resourceProvider.getString(Rstrings.bloodGlucoseReminderAlertBodyText)
                )


                // Each notification uses its own id as the request code, so FLAG_CANCEL_CURRENT
                // does not cancel the PendingIntent of a notification already shown.
                val contentIntent = PendingIntent.getActivity(
                    context,
                    notificationId,
                    EntryDeepLink.New.intent(newTask = true),
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )

                notificationBuilder.setContentIntent(contentIntent)
            }
            ReminderType.SnackNCheckChallenge -> {
                notificationBuilder.setContentText(
                    resourceProvider.getString(Rstrings.bgReminderOneHourPush)
                )

                val intent = EntryDeepLink.New.intent(newTask = true)

                // Marks the launch as coming from the snack-and-check reminder, so the opened
                // screen can tell it apart from the plain entry reminder.
                intent.putExtra("EXTRA_SNACK_N_CHECK_REMINDER_CLICKED", true)

                val contentIntent = PendingIntent.getActivity(
                    context,
                    notificationId,
                    intent,
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )

                notificationBuilder.setContentIntent(contentIntent)
            }
        }

        // Without the POST_NOTIFICATIONS grant, nothing is posted and the method returns silently.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            // The builder is finished inside the coroutine because setSound needs the awaited URI.
            // A null URI passes null to setSound.
            scope.launch {
                notificationBuilder
                    .setSmallIcon(Rdrawable.ic_notification)
                    .setContentTitle(resourceProvider.getString(Rstrings.bloodGlucoseReminderTitle))
                    .setAutoCancel(true)
                    .setVibrate(VIBRATION_PATTERN)
                    .setOngoing(false)
                    .setSound(reminderSoundUri.await(), AudioManager.STREAM_NOTIFICATION)

                NotificationManagerCompat.from(context)
                    .notify(notificationId, notificationBuilder.build())
            }
        }
    }

    // region Public Methods

    override val isEntryReminderRunning: Boolean
        get() = reminderScheduler.getReminders(ReminderType.LogEntry).size != 0

    /**
     * Only these five events are handled, and any other event throws IllegalArgumentException.
     * valueSec is a delay for scheduling, an entry time for NewEntry, and unused otherwise.
     */
    override fun onEvent(event: ReminderEvent, valueSec: Long) {
        when (event) {
            ReminderEvent.ScheduleEntryReminder -> createEntryScheduleTimer(valueSec)
            ReminderEvent.CancelAllReminders -> cancelAllReminders()
            ReminderEvent.NewEntry -> onNewEntry(valueSec)
            ReminderEvent.ShowEntryReminder -> {
                ReminderTrack.displayed()
                showReminderNotification(ReminderType.LogEntry)
            }
            ReminderEvent.ShowSnacknCheckReminder -> {
                ChallengesTrack.snacknCheckChallengeReminderDisplayed()
                showReminderNotification(ReminderType.SnackNCheckChallenge)
            }
            else -> throw IllegalArgumentException("Illegal Event.")
        }
    }

    /**
     * Read-and-clear, so a single cancellation makes this return true at most once.
     */
    override fun shouldShowReminderCanceledNotification(): Boolean {
        val value = showReminderCanceled
        showReminderCanceled = false
        return value
    }

    // endregion

    companion object {
        private const val REQUEST_ADD_ENTRY_TO_GRIDVIEW = 1

        /**
         * In Android's pattern form this is a 300 ms delay, 300 ms on, 300 ms off and 300 ms on.
         */
        private val VIBRATION_PATTERN = longArrayOf(300L, 300L, 300L, 300L)
        /**
         * The window after an entry within which a pending reminder is cancelled in onNewEntry.
         */
        internal val CANCEL_REMINDER_THRESHOLD = Duration.ofMinutes(10)
    }
}
