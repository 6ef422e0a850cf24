/*
 * Keeps pending notification posts in an ordered list: append adds at the tail, poll takes from
 * the head, and prepend jumps the head while keeping same-notification order. The removal methods
 * filter by id, by channel id or by tag name and return what they took out. removeUpdates instead
 * collapses repeated entries for one id and tag pair down to the oldest. Tags are matched by name
 * and channels by their id string, not by object equality.
 */
package com.meldalio.notification.android.internal

import android.app.Notification
import com.meldalio.notification.api.ChannelId
import com.meldalio.notification.api.Tag
import com.meldalio.notification.api.NotificationDeliveryStatus

internal class NotificationQueue {
    private val queue = ArrayList<NotificationPackage>()

    fun append(id: Int, notification: Notification, channelId: ChannelId, tag: Tag) {
        queue.add(
            NotificationPackage(id, notification, channelId, tag)
        )
    }

    fun isEmpty(): Boolean = queue.isEmpty()

    /**
     * Throws IndexOutOfBoundsException on an empty queue, so callers check isEmpty first.
     */
    fun poll(): NotificationPackage = queue.removeAt(0)

    /**
     * Puts the package at the head, so it is polled before anything appended earlier, but after
     * any package still queued for the same id and tag name, so the newer content is posted last.
     */
    fun prepend(
        id: Int,
        notification: Notification,
        channelId: ChannelId,
        tag: Tag,
        onDeliveryStatus: ((NotificationDeliveryStatus) -> Unit)? = null
    ) {
        // With no match, indexOfLast gives -1 and the insert is at 0. For [A(1,x), B(2,y),
        // C(1,x)], prepending D(1,x) finds index 2 and gives [A, B, C, D].
        queue.add(
            queue.indexOfLast { it.id == id && it.tag.name == tag.name } + 1,
            NotificationPackage(id, notification, channelId, tag, onDeliveryStatus)
        )
    }

    /**
     * Matches by id alone, so entries with that id under any tag are removed.
     */
    fun removeAll(id: Int): List<NotificationPackage> {
        val removeItems = ArrayList<NotificationPackage>()
        with(queue.iterator()) {
            while (hasNext()) {
                val notificationContainer = next()
                if (notificationContainer.id == id) {
                    removeItems.add(notificationContainer)
                    remove()
                }
            }
        }
        return removeItems
    }

    /**
     * The first match nearest the head is kept and later ones are dropped. For example, [A(1,x),
     * B(2,y), C(1,x)] becomes [A, B].
     */
    fun removeUpdates(id: Int, tag: Tag) {
        var foundAlready = false
        with(queue.iterator()) {
            while (hasNext()) {
                val notificationContainer = next()
                if (notificationContainer.id == id && notificationContainer.tag.name == tag.name) {
                    if (foundAlready) {
                        remove()
                    }
                    foundAlready = true
                }
            }
        }
    }

    /**
     * Compares channel id strings, so distinct ChannelId instances with the same id match.
     */
    fun removeAll(channelId: ChannelId): List<NotificationPackage> {
        val removeItems = ArrayList<NotificationPackage>()
        with(queue.iterator()) {
            while (hasNext()) {
                val notificationContainer = next()
                if (notificationContainer.channelId.id == channelId.id) {
                    removeItems.add(notificationContainer)
                    remove()
                }
            }
        }
        return removeItems
    }

    fun removeAll(tag: Tag): List<NotificationPackage> {
        val removeItems = ArrayList<NotificationPackage>()
        with(queue.iterator()) {
            while (hasNext()) {
                val notificationContainer = next()
                if (notificationContainer.tag.name == tag.name) {
                    removeItems.add(notificationContainer)
                    remove()
                }
            }
        }
        return removeItems
    }
}
