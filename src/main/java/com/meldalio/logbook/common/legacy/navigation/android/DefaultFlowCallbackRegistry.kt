/*
 * Keeps flow callbacks in an in-memory map keyed by random UUIDs. register stores a callback and
 * returns a fresh key, get returns the stored callback cast to the caller's type, and release
 * removes it. Both get and release throw IllegalStateException for an unknown key.
 */
package com.meldalio.logbook.common.legacy.navigation.android

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCallback
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCallbackRegistry
import java.util.UUID

class DefaultFlowCallbackRegistry : FlowCallbackRegistry {

    private val cache = mutableMapOf<UUID, FlowCallback>()

    override fun <TFlowCallback : FlowCallback> get(uuid: UUID): TFlowCallback =
        (cache[uuid] as? TFlowCallback) ?: throw IllegalStateException("Callback with uuid $uuid couldn't be provided, because it doesn't exist.")

    override fun register(callback: FlowCallback): UUID {
        val uuid = UUID.randomUUID()
        cache[uuid] = callback
        return uuid
    }

    /**
     * Releasing the same key twice throws, because the first call already removed it.
     */
    override fun release(uuid: UUID) {
        if (!cache.containsKey(uuid)) {
            throw IllegalStateException("Callback with uuid $uuid couldn't be released, because it doesn't exist.")
        }
        cache.remove(uuid)
    }
}
