package com.meldalio.pumpcontrol.common.foreground

import android.app.PendingIntent
import com.meldalio.foreground.ForegroundTag
import com.meldalio.notification.android.Notifier
import com.meldalio.notification.android.notify
import com.meldalio.notification.api.nonAutoCancelable
import com.meldalio.notification.api.nonDismissible
import com.meldalio.pumpcontrol.common.navigation.PumpActivityIntentFactory
import com.meldalio.pumpcontrol.common.service.connection.ConnectionService
import com.meldalio.pumpcontrol.common.shutdown.PumpControlEnabledProvider
import com.meldalio.time.core.CurrentTime
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Manages the foreground state of a [PumpCommunicationService].
 *
 * **A note on concurrency:**
 *  - Controlling concurrency within this class is done using a mutex; every foreground session additionally holds a
 *    connection lock created from its own coroutine scope.
 *  - A `ForegroundContext` is only created once for the first tag that starts foreground (with its tag), it is solely deleted when the last tag finishes foreground.
 *    For all other tags these functions just update the `activeSessions` and make a `notify()` call to indicate a change.
 *    Or, when the tag of the foreground context finishes, the foreground notification is switched to one of the other active tags.
 */
public class AndroidServicePumpConnectionForegroundRunner(
    private val connectionService: ConnectionService,
    private val pumpActivityIntentFactory: PumpActivityIntentFactory,
    private val pumpControlEnabledProvider: PumpControlEnabledProvider,
    private val serviceBinder: ServiceBinder<PumpCommunicationServiceBinder, PumpCommunicationService>,
) : PumpConnectionForegroundRunner {

    /**
     * Non-null exactly while activeSessions is non-empty; it is set on the first start and cleared
     * when the last session finishes.
     */
    private var foregroundContext: ForegroundContext? = null
    private var updateTimeMillis: Long = 0L
    private val mutex = Mutex()
    private val activeSessions = mutableMapOf<ForegroundTag, ForegroundSession>()

    override suspend fun startForeground(
        tag: ForegroundTag,
        foregroundNotification: AddressableNotification,
    ) = mutex.withLock {
        // A duplicate tag is rejected before any session or lock is created.
        if (activeSessions.containsKey(tag)) {
            throw AlreadyInForegroundException("Tag $tag is already in foreground.")
        }

        val data = foregroundNotification.data
        // The notification must stay pinned while the session is active; the caller's data object
        // is changed in place.
        data.nonDismissible()
        data.nonAutoCancelable()
        val session = createSession(tag, foregroundNotification)

        ifServiceInForeground(
            foreground = {
                // The service is already in foreground - we can update the notification directly.
                notify(foregroundNotification, session.notificationId)
            }, notForeground = {
                // The service is not in foreground - we must connect and start the foreground state.
                try {
                    val binder = serviceBinder.bind()
                    foregroundContext = ForegroundContext(binder, tag)
                    binder.startForeground(
                        notificationId = session.notificationId,
                        notification = foregroundNotification.data,
                        params = getNotificationIntent(foregroundNotification),
                    )
                } catch (e: Throwable) {
                    // Roll back so the tag can be started again.
                    finishSession(tag)
                    if (foregroundContext != null) {
                        foregroundContext = null
                        serviceBinder.unbind()
                    }
                    throw e
                }
            }
        )
    }

    override suspend fun stopForeground(
        tag: ForegroundTag,
        endNotification: AddressableNotification?
    ): NotificationCancelHandle? = mutex.withLock {
        // waits to ensure the notification is visible for at least 1s
        val diff = CurrentTime.nowInstant.toEpochMilli() - updateTimeMillis
        // Keeps the last update visible for at least UPDATE_DELAY_THRESHOLD_MILLIS: an update 300
        // ms ago means waiting 700 ms more. If no update was ever made, updateTimeMillis is 0, the
        // gap is huge and there is no wait.
        delayIf(diff) { diff < UPDATE_DELAY_THRESHOLD_MILLIS }

        // When the user has disabled pump control any notification should not be shown.
        val actualEndNotification = endNotification.takeIf { pumpControlEnabledProvider.enabled.value }

        ifServiceInForeground(
            foreground = { foregroundContext ->
                val removedSession = finishSession(tag)

                if (activeSessions.isEmpty()) {
                    // Last tag finished foreground mode: Stop foreground mode and disconnect from the service.
                    foregroundContext.binder.stopForeground(actualEndNotification == null)
                    serviceBinder.unbind()
                    this.foregroundContext = null
                } else if (tag == foregroundContext.tag) {
                    // Another tag remains in foreground: Update the notification to represent that tag.
                    val nextSession = activeSessions.values.first()
                    foregroundContext.binder.updateNotification(
                        notificationId = nextSession.notificationId,
                        notification = nextSession.notification.data,
                        params = getNotificationIntent(nextSession.notification)
                    )
                    // mutableMapOf keeps insertion order, so keys.first() is the tag of
                    // nextSession, the oldest remaining session.
                    this.foregroundContext = foregroundContext.copy(
                        tag = activeSessions.keys.first(),
                    )
                }

                // Place the new end notification (cannot restore the "active" state)
                actualEndNotification?.let {
                    // Reuses the removed session's id, so the end notification replaces its
                    // ongoing one.
                    notify(it, notificationId = removedSession.notificationId)
                    DefaultNotificationCancelHandle(removedSession.notificationId)
                } ?: run {
                    // Without an end notification, the session's notification is removed entirely.
                    Notifier.cancel(removedSession.notificationId)
                    null
                }
            }, notForeground = {
                // Called when we're not in foreground: Not allowed.
                throw NotInForegroundException("Cannot stopForeground for $tag, the service is not in foreground")
            }
        )
    }

    override suspend fun updateNotification(
        tag: ForegroundTag,
        updatedNotification: AddressableNotification
    ) = mutex.withLock {
        // Updating a tag without an active session throws IllegalStateException.
        val session = checkNotNull(activeSessions[tag])
        val data = updatedNotification.data
        data.nonDismissible()
        data.nonAutoCancelable()
        activeSessions[tag] = session.copy(notification = updatedNotification)
        // Reuses the session's id, so the shown notification is replaced in place.
        notify(updatedNotification, session.notificationId)

        // remember the update time so stopForeground keeps this notification visible for a while
        updateTimeMillis = CurrentTime.nowInstant.toEpochMilli()
    }

    private suspend fun delayIf(delayMillis: Long, block: () -> Boolean) {
        if (block()) {
            delay(UPDATE_DELAY_THRESHOLD_MILLIS - delayMillis)
        }
    }

    private fun createSession(
        tag: ForegroundTag,
        notification: AddressableNotification
    ): ForegroundSession {
        // Each session gets its own scope so finishing one cancels only its own work.
        val coroutineScope = MainScope()
        val session = ForegroundSession(
            notificationId = Notifier.generateId(),
            notification = notification,
            coroutineScope = coroutineScope,
        )

        // The lock is created from the session's own scope, which finishSession cancels, so it
        // lasts as long as the session.
        connectionService.createConnectionLock(coroutineScope)
        activeSessions[tag] = session

        return session
    }

    /**
     * Throws for an unknown tag even while other sessions keep the service in foreground.
     */
    private fun finishSession(tag: ForegroundTag): ForegroundSession {
        val session = activeSessions.remove(tag)
            ?: throw NotInForegroundException("Cannot finishSession for $tag, no session found.")
        session.coroutineScope.cancel()
        return session
    }

    private fun getNotificationIntent(
        notification: AddressableNotification,
    ): PendingIntent? = notification.destination?.let { pumpActivityIntentFactory.createPendingIntentFromDestination(it) }

    private fun notify(
        notification: AddressableNotification,
        notificationId: Int,
    ): Unit = notification.data.notify(notificationId, getNotificationIntent(notification))

    /**
     * Reads the property once so the chosen branch gets the same context it was tested on.
     */
    private suspend fun <T> ifServiceInForeground(
        foreground: suspend (foregroundContext: ForegroundContext) -> T,
        notForeground: suspend () -> T
    ): T {
        val foregroundContext = this.foregroundContext
        return if (foregroundContext != null) {
            foreground(foregroundContext)
        } else {
            notForeground()
        }
    }

    private companion object {
        const val UPDATE_DELAY_THRESHOLD_MILLIS = 1_000L
    }
}
