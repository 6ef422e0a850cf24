/*
 * Process-wide in-memory map from random UUID strings to MessageViewData. The data can be handed
 * around by key; entries stay until release is called.
 */
package com.meldalio.ui.components.messageview.android.data

import com.meldalio.ui.components.messageview.internal.MessageViewData
import java.util.UUID

internal object MessageViewDataCache {

    private val map = mutableMapOf<String, MessageViewData>()

    /**
     * Each call makes a new key, so caching the same data twice stores two entries.
     */
    fun cache(messageViewData: MessageViewData): String {
        val key = UUID.randomUUID().toString()
        map[key] = messageViewData
        return key
    }

    fun get(key: String): MessageViewData? {
        return map[key]
    }

    fun release(key: String) {
        map.remove(key)
    }
}
