/*
 * Keeps one partial wake lock per tag in a map keyed by a prefixed id derived from the tag, and
 * each lock times out after 12 minutes. acquire swaps any lock still held for the tag for a fresh
 * one; release frees a held lock and removes the entry.
 */
package com.meldalio.cgm.common.wakelock

import android.annotation.SuppressLint
import android.os.PowerManager

class AndroidWakeLock(
    private val powerManager: PowerManager,
) {
    companion object {
        /**
         * 12 × 60,000 ms = 720,000 ms.
         */
        const val WAKE_LOCK_TIMEOUT = 12 * (60 * 1000L) /* 12 minutes */
    }

    internal val String.wakeLockId: String get() = "com.meldalio.wakelock::pump-$this"

    private var wakeLocks = mutableMapOf<String, PowerManager.WakeLock>()

    fun acquire(tag: String) {
        val wakeLockId = tag.wakeLockId
        val oldWakeLock = wakeLocks[wakeLockId]
        // Only held locks are released, because releasing one that has already timed out throws.
        if (oldWakeLock.holdsWakeLock()) {
            oldWakeLock?.release()
        }
        val wakeLock = powerManager.newWakeLock(
            PowerManager.PARTIAL_WAKE_LOCK,
            wakeLockId,
        )
        wakeLock.acquire(WAKE_LOCK_TIMEOUT)
        wakeLocks[wakeLockId] = wakeLock
    }

    fun release(tag: String) {
        val wakeLockId = tag.wakeLockId
        val wakeLock = wakeLocks[wakeLockId]
        if (wakeLock.holdsWakeLock()) {
            wakeLock?.release()
        }
        wakeLocks.remove(wakeLockId)
    }

    @SuppressLint("WakelockTimeout")
    private fun PowerManager.WakeLock?.holdsWakeLock(): Boolean {
        return this?.isHeld == true
    }
}
