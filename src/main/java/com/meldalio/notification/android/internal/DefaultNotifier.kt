/*
 * Posts Android notifications through a throttled, one-at-a-time queue and reports what happened
 * to each post to an optional status callback. Each notify builds the Notification first, then,
 * under the shared lock, queues it and sends one processQueue action to a channel whose single
 * consumer runs actions 250 ms apart. processQueue posts the head package and starts a delivery
 * check keyed by tag name and id, kept in pendingVerifications until its job completes. Cancels by
 * id, channel or tag drop matching checks and queued packages, report Cancelled, then cancel in
 * the manager. A per-check AtomicBoolean lets at most one status reach each callback.
 */
package com.meldalio.notification.android.internal

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import com.meldalio.lock.Lock
import com.meldalio.notification.android.AreNotificationsEnabledUseCase
import com.meldalio.notification.android.api.INotifier
import com.meldalio.notification.android.toNotification
import com.meldalio.notification.api.ChannelId
import com.meldalio.notification.api.NotificationData
import com.meldalio.notification.api.NotificationDeliveryStatus
import com.meldalio.notification.api.Tag
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DefaultNotifier internal constructor(
    private val context: Context,
    private val generator: NotificationIdGenerator,
    private val notificationManager: INotificationManager,
    dispatcher: CoroutineDispatcher,
    private val deliveryVerifier: NotificationDeliveryVerifier,
    private val areNotificationsEnabled: AreNotificationsEnabledUseCase,
) : INotifier {

    /**
     * Keyed by tag name, not the Tag object, so tags with equal names share one check slot;
     * untagged posts use EmptyTag's name.
     */
    data class VerificationKey(val tagName: String, val id: Int)

    /**
     * callbackFired is shared between the check coroutine and the cancel and supersede paths;
     * whichever flips it first is the only one to report.
     */
    data class PendingVerification(
        val job: Job,
        val callback: ((NotificationDeliveryStatus) -> Unit),
        val callbackFired: AtomicBoolean,
        val channelId: ChannelId,
        val tag: Tag,
    )

    /**
     * Guards the queue and the status-bar check. pendingVerifications is a concurrent map because
     * the job completion handler removes entries without this lock.
     */
    private val lock = Lock()
    private val queue = NotificationQueue()
    private val pendingVerifications = ConcurrentHashMap<VerificationKey, PendingVerification>()

    /**
     * With a SupervisorJob, a failure in one launched callback does not cancel the other
     * coroutines, including the channel consumer.
     */
    private val scope = CoroutineScope(dispatcher + SupervisorJob())

    // Runs queued actions one after another, pausing between each to throttle posting.
    private val notifyChannel = Channel<() -> Unit>(Int.MAX_VALUE).apply {
        /**
         * One action is sent per enqueue and each polls one package. If a cancel empties the queue
         * first, the extra actions find it empty but still wait the delay. Example: two notifies
         * then a cancel of both leave two no-op actions.
         */
        scope.launch {
            for (item in this@apply) {
                item()
                delay(THROTTLE_DELAY_MS)
            }
        }
    }

    /**
     * Matches checks on id under any tag, then drops queued packages, then cancels what is already
     * shown.
     */
    override fun cancel(id: Int) = synchronized(lock) {
        cancelAndRemoveVerifications { it.key.id == id }
        fireCancelledCallbacks(queue.removeAll(id))
        notificationManager.cancel(id)
    }

    override fun generateId() = generator.nextId()

    override fun notify(
        data: NotificationData,
        intent: PendingIntent?,
        actions: List<PendingIntent>,
        onDeliveryStatus: ((NotificationDeliveryStatus) -> Unit)?,
    ): Int {
        val id = generateId()
        notify(id, data, intent, actions, onDeliveryStatus)
        return id
    }

    override fun notify(
        tag: Tag,
        data: NotificationData,
        intent: PendingIntent?,
        actions: List<PendingIntent>,
        onDeliveryStatus: ((NotificationDeliveryStatus) -> Unit)?,
    ): Int {
        val id = generateId()
        notify(tag, id, data, intent, actions, onDeliveryStatus)
        return id
    }

    /**
     * EmptyTag makes processQueue use the manager's untagged notify.
     */
    override fun notify(
        id: Int,
        data: NotificationData,
        intent: PendingIntent?,
        actions: List<PendingIntent>,
        onDeliveryStatus: ((NotificationDeliveryStatus) -> Unit)?,
    ) = notify(EmptyTag, id, data, intent, actions, onDeliveryStatus)

    override fun notify(
        tag: Tag,
        id: Int,
        data: NotificationData,
        intent: PendingIntent?,
        actions: List<PendingIntent>,
        onDeliveryStatus: ((NotificationDeliveryStatus) -> Unit)?,
    ) {
        // Built outside the lock so the slower build does not block other callers.
        val notification = data.toNotification(
            context = context,
            id = id,
            pendingIntent = intent,
            actions = actions
        )

        val channelId = data.channel

        synchronized(lock) {
            // Checked under the lock so a cancel cannot change the queue between this check and
            // the enqueue.
            val alreadyInStatusBar = notificationManager.hasNotificationInStatusBar(id, tag)
            if (alreadyInStatusBar) {
                // The callback gets AlreadyVisible at once and is not passed to the queued update.
                // The update's post still supersedes any pending check for this key, but starts no
                // new one.
                onDeliveryStatus?.let { callback ->
                    scope.launch {
                        callback(NotificationDeliveryStatus.AlreadyVisible)
                    }
                }
                notifyDelayed(id, notification, channelId, tag)
            } else {
                // New notifications are prepended, so they are posted ahead of pending updates,
                // though after one still queued for the same id and tag.
                notifyImmediate(id, notification, channelId, tag, onDeliveryStatus)
            }
        }
    }

    /**
     * Channels are compared by their id field.
     */
    override fun cancel(channelId: ChannelId) = synchronized(lock) {
        cancelAndRemoveVerifications { it.value.channelId.id == channelId.id }
        fireCancelledCallbacks(queue.removeAll(channelId))
        notificationManager.cancel(channelId)
    }

    override fun cancel(tag: Tag) = synchronized(lock) {
        cancelAndRemoveVerifications { it.value.tag.name == tag.name }
        fireCancelledCallbacks(queue.removeAll(tag))
        notificationManager.cancel(tag)
    }

    private fun cancelAndRemoveVerifications(
        predicate: (Map.Entry<VerificationKey, PendingVerification>) -> Boolean,
    ) {
        // Removal through the iterator works on the concurrent map while other threads add or
        // remove entries.
        val iterator = pendingVerifications.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (predicate(entry)) {
                // Removed before cancelling, so the job's completion handler finds nothing left to
                // remove.
                iterator.remove()
                cancelPendingVerification(entry.value)
            }
        }
    }

    private fun cancelPendingVerification(verification: PendingVerification) {
        verification.job.cancel()
        // If the check already reported its result, no Cancelled follows.
        if (verification.callbackFired.compareAndSet(false, true)) {
            scope.launch { verification.callback(NotificationDeliveryStatus.Cancelled) }
        }
    }

    /**
     * These packages were never posted, so Cancelled is reported straight away; packages without a
     * callback are skipped.
     */
    private fun fireCancelledCallbacks(packages: List<NotificationPackage>) {
        packages.forEach { nPkg ->
            nPkg.onDeliveryStatus?.let { callback ->
                scope.launch { callback(NotificationDeliveryStatus.Cancelled) }
            }
        }
    }

    // Replaces any queued update for the same notification and posts it after the throttle delay.
    private fun notifyDelayed(
        id: Int,
        notification: Notification,
        channelId: ChannelId,
        tag: Tag,
    ) {
        queue.removeUpdates(id, tag)
        queue.append(id, notification, channelId, tag)
        // The channel is unlimited, so trySend does not fail for lack of space.
        notifyChannel.trySend { processQueue() }
    }

    private fun notifyImmediate(
        id: Int,
        notification: Notification,
        channelId: ChannelId,
        tag: Tag,
        onDeliveryStatus: ((NotificationDeliveryStatus) -> Unit)?,
    ) {
        queue.prepend(id, notification, channelId, tag, onDeliveryStatus)
        notifyChannel.trySend { processQueue() }
    }

    /**
     * Posts at most one package per action, which keeps the throttle per notification.
     */
    private fun processQueue() = synchronized(lock) {
        if (!queue.isEmpty()) {
            val np = queue.poll()
            if (np.tag == EmptyTag)
                notificationManager.notify(np.id, np.notification)
            else
                notificationManager.notify(np.tag, np.id, np.notification)

            startDeliveryVerification(np)
        }
    }

    private fun startDeliveryVerification(pkg: NotificationPackage) {
        val key = VerificationKey(pkg.tag.name, pkg.id)
        // A newer post with the same key supersedes the old check. If the old one has not reported
        // yet, it gets Superseded.
        pendingVerifications.remove(key)?.let { previous ->
            previous.job.cancel()
            if (previous.callbackFired.compareAndSet(false, true)) {
                scope.launch { previous.callback.invoke(NotificationDeliveryStatus.Superseded) }
            }
        }

        // Without a callback no check is started, though any earlier one has already been cleared
        // above.
        val callback = pkg.onDeliveryStatus ?: return
        // The app setting is checked first, so when both are off the reason is
        // APP_NOTIFICATIONS_DISABLED.
        val appNotificationsDisabled = !areNotificationsEnabled()
        val channelNotificationsDisabled = !areNotificationsEnabled.invoke(pkg.channelId)
        if (appNotificationsDisabled || channelNotificationsDisabled) {
            val reason = if (appNotificationsDisabled) {
                NotificationDeliveryStatus.NotificationsDisabled.NotificationDisabledReason.APP_NOTIFICATIONS_DISABLED
            } else {
                NotificationDeliveryStatus.NotificationsDisabled.NotificationDisabledReason.CHANNEL_NOTIFICATIONS_DISABLED
            }
            scope.launch {
                callback(
                    NotificationDeliveryStatus.NotificationsDisabled(reason)
                )
            }
            return
        }

        val callbackFired = AtomicBoolean(false)
        val job = scope.launch {
            val result = deliveryVerifier.verify(pkg.id, pkg.tag)
            // Loses to a cancel or supersede that already flipped the flag; then the result is
            // dropped.
            val wonRace = callbackFired.compareAndSet(false, true)
            if (wonRace) {
                val status = when (result) {
                    is NotificationDeliveryVerifier.VerificationResult.Delivered ->
                        NotificationDeliveryStatus.Delivered(result.pollingCheckpointMs)
                    NotificationDeliveryVerifier.VerificationResult.NotDelivered ->
                        NotificationDeliveryStatus.NotDelivered
                }
                callback(status)
            }
        }

        val pending = PendingVerification(
            job = job,
            callback = callback,
            callbackFired = callbackFired,
            channelId = pkg.channelId,
            tag = pkg.tag
        )
        // Stored after launch. If the job already finished, invokeOnCompletion below runs its
        // handler at once and removes the entry again.
        pendingVerifications[key] = pending

        job.invokeOnCompletion {
            // Two-argument remove deletes only this exact entry, so a newer check stored under the
            // same key is left in place.
            pendingVerifications.remove(key, pending)
        }
    }

    private companion object {
        /**
         * Gap between successive queue actions, and so between posts.
         */
        private const val THROTTLE_DELAY_MS = 250L
    }
}
