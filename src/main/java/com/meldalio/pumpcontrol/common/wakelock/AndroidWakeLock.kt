/*
 * Keeps one partial wake lock per caller tag so pump work keeps the CPU running, keyed by an id
 * built by prefixing the tag. acquire swaps any lock held under that id for a fresh one limited to
 * WAKE_LOCK_TIMEOUT. release frees the lock if still held and drops it from the map.
 */
package com.meldalio.pumpcontrol.common.wakelock

import android.os.PowerManager

class AndroidWakeLock(private val powerManager: PowerManager) {
    private var wakeLocks = mutableMapOf<String, PowerManager.WakeLock>()

    private fun holdsWakeLock(wakeLock: PowerManager.WakeLock?): Boolean {
        return wakeLock != null && wakeLock.isHeld
    }

    fun acquire(tag: String) {
        val wakeLockId = tag.wakeLockId
        val currentLock = wakeLocks[wakeLockId]
        if (holdsWakeLock(currentLock)) {
            currentLock?.release()
        }
        wakeLocks[wakeLockId] = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, wakeLockId).apply {
            acquire(WAKE_LOCK_TIMEOUT)
        }
    }

    internal val String.wakeLockId: String
        get() = "com.meldalio.wakelock::pump-$this"

    fun release(tag: String) {
        val wakeLockId = tag.wakeLockId
        val currentLock = wakeLocks[wakeLockId]
        if (holdsWakeLock(currentLock)) {
            currentLock?.release()
        }
        wakeLocks.remove(wakeLockId)
    }

    companion object {
        /**
         * 1000 × 60 × 12 = 720,000 ms, after which the system drops the lock even without release.
         */
        const val WAKE_LOCK_TIMEOUT = 1000L * 60L * 12L // 12 minutes
    }
}
