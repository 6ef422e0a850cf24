/*
 * Posts an announcement through the base handler while a recording notifier is installed globally.
 * It checks that the post goes out under the handler's tag and id, and that the status the
 * notifier reports reaches the caller's callback. The fake implements every notify overload, but
 * only the tag-and-id one records; the others throw, so a post through any other overload fails
 * the test.
 */
package com.meldalio.cgm.feature.status.statusmanager.announcement

import android.app.PendingIntent
import com.meldalio.cgm.common.entity.cgm.CgmId
import com.meldalio.cgm.common.notification.CgmNotificationTag
import com.meldalio.cgm.feature.status.notifier.NotificationProvider
import com.meldalio.cgm.feature.status.notifier.announcement.Announcement
import com.meldalio.cgm.feature.status.notifier.notification.NotificationContent
import com.meldalio.notification.android.Notifier
import com.meldalio.notification.android.api.INotifier
import com.meldalio.notification.api.ChannelId
import com.meldalio.notification.api.NotificationData
import com.meldalio.notification.api.NotificationDeliveryStatus
import com.meldalio.notification.api.Tag
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test

class BaseAnnouncementHandlerDeliveryTest {

    // A glucose alarm's delivery outcome goes to the vigilance tracker: posting an announcement
    // hands the caller's callback to the notifier together with the handler's notification.
    @Test
    fun postHandsTheDeliveryCallbackToTheNotifier() {
        // This fixed status is handed back on every recorded notify.
        val notifier = DeliveringNotifier(NotificationDeliveryStatus.Delivered(pollingCheckpointMs = 5))
        // The handler is built without a notifier, so it reaches this fake only through the global
        // install. That is why the install must come first.
        Notifier.init(notifier)
        val tag = CgmNotificationTag(CgmId(UUID.randomUUID()))
        // The provider supplies id 7 and the tag, and both must appear in the recorded post.
        val handler = BaseAnnouncementHandler(NotificationProvider(7, tag))
        val channel = object : ChannelId { override val id = "cgm" }
        val statuses = mutableListOf<NotificationDeliveryStatus>()

        // The callback appends each status it gets, so the list shows how often and with what the
        // callback was called.
        handler.post(Announcement(NotificationContent(NotificationData(channel)), null)) { statuses += it }

        // Exactly one post, under the provider's tag and id 7.
        assertEquals(listOf(tag to 7), notifier.posted)
        // The status comes back once and compares equal by value to the one the fake was given.
        assertEquals(listOf(NotificationDeliveryStatus.Delivered(5)), statuses)
    }

    private class DeliveringNotifier(private val status: NotificationDeliveryStatus) : INotifier {
        val posted = mutableListOf<Pair<Tag, Int>>()

        override fun notify(
            tag: Tag, id: Int, data: NotificationData, intent: PendingIntent?, actionIntents: List<PendingIntent>,
            groupedChildPriorityHandler: ((NotificationDeliveryStatus) -> Unit)?,
        ) {
            posted += tag to id
            // The callback is called inside notify itself. The status is therefore already in the
            // list when post returns, with no waiting needed.
            groupedChildPriorityHandler?.invoke(status)
        }

        /**
         * The remaining overloads throw, so any post that skips the tag or the id fails the test
         * at once.
         */
        override fun notify(
            data: NotificationData, intent: PendingIntent?, actionIntents: List<PendingIntent>,
            groupedChildPriorityHandler: ((NotificationDeliveryStatus) -> Unit)?,
        ): Int = error("not posted by id-less notify")

        override fun notify(
            id: Int, data: NotificationData, intent: PendingIntent?, actionIntents: List<PendingIntent>,
            groupedChildPriorityHandler: ((NotificationDeliveryStatus) -> Unit)?,
        ) = error("not posted without a tag")

        override fun notify(
            tag: Tag, data: NotificationData, intent: PendingIntent?, actionIntents: List<PendingIntent>,
            groupedChildPriorityHandler: ((NotificationDeliveryStatus) -> Unit)?,
        ): Int = error("not posted without an id")

        override fun cancel(id: Int) = Unit
        override fun cancel(channelId: ChannelId) = Unit
        override fun cancel(tag: Tag) = Unit
        /**
         * A fixed id, since no tested path asks for a generated one.
         */
        override fun generateId(): Int = 1
    }
}
