/*
 * Checks that two notifications queued under the same id are both kept. They must come out of the
 * queue in arrival order, even though each is added with prepend.
 */
package com.meldalio.notification.android.internal

import android.app.Notification
import com.meldalio.notification.api.ChannelId
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NotificationQueueTest {

    /**
     * A minimal channel id, needed only to satisfy prepend's parameters.
     */
    private val channel = object : ChannelId {
        override val id = "channel"
    }

    @Test
    fun twoNewNotificationsForTheSameIdArePostedInTheOrderTheyCame() {
        val queue = NotificationQueue()
        val older = Notification()
        val newer = Notification()
        // Both calls use id 7, so the second must not replace the first.
        queue.prepend(7, older, channel, EmptyTag)
        queue.prepend(7, newer, channel, EmptyTag)
        // The first one added comes out first.
        assertSame(older, queue.poll().notification)
        assertSame(newer, queue.poll().notification)
    }
}
