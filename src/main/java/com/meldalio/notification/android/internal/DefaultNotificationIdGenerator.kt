/*
 * Hands out increasing notification ids atomically, starting just above initialValue.
 */
package com.meldalio.notification.android.internal

import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.max

internal class DefaultNotificationIdGenerator(
    initialValue: Int
) : NotificationIdGenerator {

    private val lastId = AtomicInteger(max(0, initialValue))

    override fun nextId(): Int {
        return lastId.updateAndGet {
            // At Int.MAX_VALUE, it + 1 wraps negative, so ids restart at 1.
            max(1, it + 1)
        }
    }
}
