/*
 * A process-wide Notifier that passes every INotifier call to a delegate installed through init.
 * init must run before any generateId, notify or cancel call, or the lateinit delegate throws
 * UninitializedPropertyAccessException. Dismissals are exposed as a Flow that only code inside
 * this module can assign.
 */
package com.meldalio.notification.android

import android.app.PendingIntent

import com.meldalio.notification.api.NotificationDeliveryStatus

import com.meldalio.notification.android.api.INotifier
import com.meldalio.notification.api.ChannelId
import com.meldalio.notification.api.NotificationData
import com.meldalio.notification.api.Tag

import kotlinx.coroutines.flow.Flow

object Notifier : INotifier {

    /**
     * The flow can be read from anywhere but only set internally, and reading it before assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var dismissedNotifications: Flow<DismissedNotification>
        internal set
    private lateinit var delegate: INotifier

    /**
     * Calling init again replaces the delegate, so later calls go to the new one.
     */
    @JvmStatic
    fun init(delegate: INotifier) {
        this.delegate = delegate
    }

    override fun generateId(): Int = delegate.generateId()

    /**
     * The returned Int comes from the delegate, and the other notify overloads also pass the
     * optional delivery callback through unchanged.
     */
    override fun notify(data: NotificationData, intent: PendingIntent?, actions: List<PendingIntent>, callback: ((NotificationDeliveryStatus) -> Unit)?): Int = delegate.notify(data, intent, actions, callback)

    override fun notify(tag: Tag, data: NotificationData, intent: PendingIntent?, actions: List<PendingIntent>, callback: ((NotificationDeliveryStatus) -> Unit)?): Int = delegate.notify(tag, data, intent, actions, callback)

    override fun notify(id: Int, data: NotificationData, intent: PendingIntent?, actions: List<PendingIntent>, callback: ((NotificationDeliveryStatus) -> Unit)?) = delegate.notify(id, data, intent, actions, callback)

    override fun notify(tag: Tag, id: Int, data: NotificationData, intent: PendingIntent?, actions: List<PendingIntent>, callback: ((NotificationDeliveryStatus) -> Unit)?) = delegate.notify(tag, id, data, intent, actions, callback)

    override fun cancel(id: Int) = delegate.cancel(id)

    override fun cancel(tag: Tag) = delegate.cancel(tag)

    override fun cancel(channelId: ChannelId) = delegate.cancel(channelId)
}
