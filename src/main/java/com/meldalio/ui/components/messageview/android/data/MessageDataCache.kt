/*
 * Keeps MessageData in one process-wide map under random UUID keys, so a key returned by cache
 * works with get until release removes its entry.
 */
package com.meldalio.ui.components.messageview.android.data

import com.meldalio.ui.components.messageview.api.MessageData
import java.util.UUID

object MessageDataCache {
    private val map = mutableMapOf<String, MessageData>()

    fun cache(messageData: MessageData): String {
        val key = UUID.randomUUID().toString()
        map[key] = messageData
        return key
    }

    /**
     * Throws IllegalStateException if the key was never cached or was already released.
     */
    fun get(key: String): MessageData = checkNotNull(map[key]) {
        "MessageData hasn't previously been persisted"
    }

    fun release(key: String) {
        map -= key
    }
}
