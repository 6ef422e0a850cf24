/*
 * Runs any number of tagged foreground sessions on one bound Android service. The first session
 * binds the service and starts it in foreground with that session's notification, and later
 * sessions may post their own notifications through the notifier. The public start, stop and
 * update calls run under a coroutine mutex that guards the session map, the foreground context and
 * the last update time. Plugin registration and intent building use a separate synchronized lock.
 * Each session owns a main-thread coroutine scope that plugin start actions receive and that is
 * cancelled when the session finishes, and the service is unbound once the last session stops.
 */
package com.meldalio.foreground

import android.app.PendingIntent
import com.meldalio.foreground.plugin.ForegroundServiceRunnerPlugin
import com.meldalio.foreground.plugin.Plugin
import com.meldalio.lock.Lock
import com.meldalio.notification.android.Notifier
import com.meldalio.notification.android.notify
import com.meldalio.notification.api.nonAutoCancelable
import com.meldalio.notification.api.nonDismissible
import com.meldalio.time.core.CurrentTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class AndroidServiceForegroundRunner<ServiceType : TypeSafeService<ForegroundBinder>>(
    private val serviceBinder: ServiceBinder<ForegroundBinder, ServiceType>
) : ForegroundRunner {

    /**
     * Set after a successful bind in startForeground and cleared when the last session stops or a
     * start fails; its tag names the session whose notification the service is showing.
     */
    private var foregroundContext: ForegroundContext? = null

    private val compositeIntentFactory = CompositeIntentFactory()
    private val plugins = mutableSetOf<Plugin>()

    private val lock = Lock()
    private val mutex = Mutex()

    /**
     * Epoch millis of the last updateNotification call. It starts at zero, so a stop with no
     * earlier update does not wait.
     */
    private var updateTimeMillis = 0L

    /**
     * Holds at most one session per tag; startForeground rejects a tag that is already present.
     */
    private val activeSessions = mutableMapOf<ForegroundTag, ForegroundSession>()

    /**
     * Picks a branch by whether a foreground context exists at call time; every caller already
     * holds the mutex.
     */
    private suspend fun <T> ifServiceInForeground(
        doIfForeground: suspend (ForegroundContext) -> T,
        doIfNotForeground: suspend () -> T
    ): T = foregroundContext.let {
        if (it != null) doIfForeground(it) else doIfNotForeground()
    }

    private fun createSession(
        tag: ForegroundTag,
        notification: AddressableNotification,
        notificationRequired: Boolean
    ): ForegroundSession {
        val notificationId = Notifier.generateId()
        // Each session gets its own Job, so cancelling one session's scope in finishSession leaves
        // the other sessions' coroutines running.
        val coroutineScope = CoroutineScope(Job() + Dispatchers.Main)
        val session = ForegroundSession(
            notificationId = notificationId,
            notification = notification,
            notificationRequired = notificationRequired,
            coroutineScope = coroutineScope
        )

        // Plugin start actions run before the session is stored, so an exception thrown by one
        // leaves no entry for the tag.
        getStartSessionActions().forEach { action ->
            action.invoke(tag, session.coroutineScope)
        }

        activeSessions[tag] = session

        return session
    }

    /**
     * Throws if the tag has no session; otherwise it removes the session, cancels its scope and
     * runs the plugin stop actions. The removed session is returned so the caller can still use
     * its notification id.
     */
    private fun finishSession(tag: ForegroundTag): ForegroundSession {
        val session = activeSessions.remove(tag)
            ?: throw NotInForegroundException("Cannot finishSession for $tag, no session found.")

        session.coroutineScope.cancel()

        getStopSessionActions().forEach { action ->
            action.invoke(tag)
        }

        return session
    }

    /**
     * A null destination list yields an empty list, and destinations for which the factory returns
     * no intent are dropped; the lock keeps plugin changes from altering the factory mid-lookup.
     */
    private fun getActionIntents(notification: AddressableNotification): List<PendingIntent> =
        notification.actionableDestinations?.mapNotNull { destination ->
            synchronized(lock) {
                compositeIntentFactory.getPendingIntentFromDestination(destination)
            }
        } ?: emptyList()

    private fun getNotificationIntent(notification: AddressableNotification): PendingIntent? =
        notification.destination?.let {
            synchronized(lock) {
                compositeIntentFactory.getPendingIntentFromDestination(it)
            }
        }

    private fun ForegroundIBinder<*>.startForeground(session: ForegroundSession) =
        startForeground(
            session.notificationId,
            session.notification.data,
            getNotificationIntent(session.notification),
            getActionIntents(session.notification)
        )

    private fun ForegroundIBinder<*>.updateNotification(session: ForegroundSession) =
        updateNotification(
            session.notificationId,
            session.notification.data,
            getNotificationIntent(session.notification),
            getActionIntents(session.notification)
        )

    private fun notify(notification: AddressableNotification, notificationId: Int) =
        notification.data.notify(
            notificationId,
            getNotificationIntent(notification),
            getActionIntents(notification)
        )

    /**
     * Requires the tag to have a session, or the !! throws. The copy with a fresh id is stored
     * before the callback posts under that id, and the old notification is cancelled only after
     * the callback has run.
     */
    private fun updateNotificationUnderNewId(
        tag: ForegroundTag,
        doWithNewSession: (ForegroundSession) -> Unit
    ) {
        val oldSession = activeSessions[tag]!!

        val oldNotificationId = oldSession.notificationId
        val newSession = oldSession.copy(
            notificationId = Notifier.generateId()
        )
        activeSessions[tag] = newSession

        doWithNewSession(newSession)

        Notifier.cancel(oldNotificationId)
    }

    override suspend fun hasActiveForeground(tag: ForegroundTag): Boolean = mutex.withLock {
        activeSessions.containsKey(tag)
    }

    override suspend fun startForeground(
        tag: ForegroundTag,
        notification: AddressableNotification,
        notificationRequired: Boolean
    ) = mutex.withLock {
        if (activeSessions.containsKey(tag))
            throw AlreadyInForegroundException("Tag $tag is already in foreground.")

        val data = notification.data
        // The notification data is marked non-dismissible and non-auto-cancelable before anything
        // is posted.
        data.nonDismissible()
        data.nonAutoCancelable()

        val session = createSession(tag, notification, notificationRequired)

        // If the service is already foreground, the new session's notification is posted
        // separately only when it is required. Otherwise the service is bound and started with
        // this session's notification, and this tag becomes the context tag.
        ifServiceInForeground(
            {
                if (notificationRequired) {
                    notify(notification, session.notificationId)
                }
            },
            {
                try {
                    val binder = serviceBinder.bind()
                    foregroundContext = ForegroundContext(
                        binder = binder,
                        tag = tag
                    )
                    binder.startForeground(session)
                } catch (e: Throwable) {
                    // Roll back so the tag can be started again.
                    finishSession(tag)
                    // The context is non-null only if the bind succeeded, so unbinding happens
                    // only in that case.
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
        notification: AddressableNotification?,
    ): NotificationCancelHandle? = mutex.withLock {
        val now = CurrentTime.getNowInstant().toEpochMilli()
        // For example, with the last update at 10,000 ms and now at 10,300 ms, the gap is 300,
        // which is under 1000, so the stop waits 700 ms.
        val notificationUpdateDelay = now - updateTimeMillis

        // Allow notifications to update before stopping foreground.
        if (notificationUpdateDelay < UPDATE_DELAY_THRESHOLD_MILLIS) {
            delay(UPDATE_DELAY_THRESHOLD_MILLIS - notificationUpdateDelay)
        }

        // Throws NotInForegroundException when no context exists, and finishSession throws when
        // the tag is unknown.
        ifServiceInForeground(
            { context ->
                val session = finishSession(tag)

                if (activeSessions.isEmpty()) {
                    // On the last session the service leaves foreground, removing its notification
                    // only when a final notification was passed in, and then unbinds.
                    context.binder.stopForeground(removeNotification = notification != null)
                    serviceBinder.unbind()
                    foregroundContext = null
                } else if (tag == context.tag) {
                    // If the stopped tag was the one the service showed, the service switches to
                    // the first remaining session that requires a notification, or else to the
                    // first one. mutableMapOf keeps insertion order, so "first" means the earliest
                    // started.
                    val nextTagWithSession = activeSessions.entries.firstOrNull { it.value.notificationRequired }
                            ?: activeSessions.entries.first()
                    val (nextTag, nextSession) = nextTagWithSession

                    context.binder.updateNotification(nextSession)

                    foregroundContext = context.copy(
                        tag = nextTag
                    )
                }

                // A final notification is posted under the stopped session's id, and a cancel
                // handle for that id is returned; without one, that id is cancelled and null is
                // returned.
                notification?.let {
                    notify(it, session.notificationId)
                    DefaultNotificationCancelHandle(session.notificationId)
                } ?: run {
                    Notifier.cancel(session.notificationId)
                    null
                }
            },
            {
                throw NotInForegroundException("Cannot stopForeground for $tag, the service is not in foreground")
            }
        )
    }

    override suspend fun updateNotification(
        tag: ForegroundTag,
        notification: AddressableNotification,
        notificationRequired: Boolean
    ) = mutex.withLock {
        // Throws if the tag has no session or if the service is not in foreground.
        val currentSession = checkNotNull(activeSessions[tag])
        val currentContext = foregroundContext!!

        val isCurrentForeground = (currentContext.tag == tag)

        val previousNotificationChannel = currentSession.notification.data.channel
        val sameChannel = previousNotificationChannel == notification.data.channel

        val data = notification.data
        data.nonDismissible()
        data.nonAutoCancelable()

        activeSessions[tag] = currentSession.copy(
            notification = notification,
            notificationRequired = notificationRequired
        )

        // When updating a notification within the same channel, use same id.
        if (sameChannel && (isCurrentForeground || notificationRequired)) {
            // The four cases are: same channel and either shown by the service or required reuses
            // the id; a different channel on the service moves the service notification to a new
            // id; a different channel that is required reposts under a new id; anything else,
            // including same-channel updates that are neither shown nor required, cancels the old
            // notification.
            notify(notification, currentSession.notificationId)
        } else if (isCurrentForeground) {
            updateNotificationUnderNewId(tag) {
                currentContext.binder.updateNotification(it)
            }
        } else if (notificationRequired) {
            updateNotificationUnderNewId(tag) {
                notify(notification, it.notificationId)
            }
        } else {
            Notifier.cancel(currentSession.notificationId)
        }

        // Recorded so that a stop arriving within a second waits for this update to appear.
        updateTimeMillis = CurrentTime.getNowInstant().toEpochMilli()
    }

    override fun register(plugin: Plugin) = apply {
        synchronized(lock) {
            // Plugin names must be unique; a duplicate throws and leaves the set unchanged.
            if (plugins.any { it.name == plugin.name }) {
                throw ForegroundRunnerPluginException("Plugin \"${plugin.name}\" already added.")
            }

            plugins.add(plugin)

            // Only runner plugins contribute intent factories, and these feed the composite
            // factory used for notification and action intents.
            if (plugin is ForegroundServiceRunnerPlugin) {
                compositeIntentFactory.add(plugin.intentFactories)
            }
        }
    }

    override fun remove(plugin: Plugin) = apply {
        synchronized(lock) {
            plugins.remove(plugin)

            if (plugin is ForegroundServiceRunnerPlugin) {
                compositeIntentFactory.remove(plugin.intentFactories)
            }
        }
    }

    override fun removeByName(name: String) = apply {
        synchronized(lock) {
            // filter builds a new list, so removing from plugins while iterating over it is safe.
            // The nested synchronized in remove uses the same lock, which is reentrant.
            plugins
                .filter {
                    it.name == name
                }
                .forEach {
                    remove(it)
                }
        }
    }

    /**
     * The actions are collected into a list under the lock and invoked after it is released, in
     * plugin iteration order.
     */
    private fun getStartSessionActions(): List<(ForegroundTag, CoroutineScope) -> Unit> =
        synchronized(lock) {
            plugins
                .filterIsInstance<ForegroundServiceRunnerPlugin>()
                .map {
                    it.startSessionActions
                }
                .flatten()
        }

    private fun getStopSessionActions(): List<(ForegroundTag) -> Unit> =
        synchronized(lock) {
            plugins
                .filterIsInstance<ForegroundServiceRunnerPlugin>()
                .map {
                    it.stopSessionActions
                }
                .flatten()
        }

    companion object {
        // How long to wait before actually stopping the foreground to allow for notifications to actually update.
        private const val UPDATE_DELAY_THRESHOLD_MILLIS = 1000L
    }
}
