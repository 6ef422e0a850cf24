package com.meldalio.cgm.common.wakelock

import android.content.Context
import android.os.PowerManager

/**
 * Manages [PowerManager.WakeLock]s.
 */
class DefaultWakeLockManager(context: Context) : WakeLockManager {

    private val powerManager: PowerManager = context.getSystemService(PowerManager::class.java)!!

    /**
     * Keyed by the prefixed wake lock id rather than the raw tag. Holds at most one lock per tag.
     */
    private var wakeLocks: MutableMap<String, PowerManager.WakeLock> = mutableMapOf()

    /**
     * isHeld turns false once the timeout has expired, so release() is only called on a lock that
     * is still held.
     */
    private fun holdsWakeLock(wakeLock: PowerManager.WakeLock?): Boolean {
        return wakeLock != null && wakeLock.isHeld
    }

    /**
     * Acquire a wake lock for a given [tag].
     * If a wake lock already exists for this [tag], it will be released
     * and a new one will be acquired.
     *
     * The wake lock will be automatically released after [WAKE_LOCK_TIMEOUT] milliseconds.
     */
    override fun acquire(tag: String) {
        val wakeLockId = tag.getWakeLockId()

        // Implicitly release any previous wakelocks for this tag
        val previousWakeLock = wakeLocks[wakeLockId]
        if (holdsWakeLock(previousWakeLock)) {
            previousWakeLock?.release()
        }

        // Create the wake lock
        val wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, wakeLockId)

        // Acquire with explicit timeout, so the wake lock times out
        // even if release() is never called.
        wakeLock.acquire(WAKE_LOCK_TIMEOUT)

        // Replaces any previous entry for this tag.
        wakeLocks[wakeLockId] = wakeLock
    }

    /**
     * Build the wake lock id that is used as tag for the Android wake lock.
     */
    internal fun String.getWakeLockId() = "com.meldalio.wakelock::cgm-$this"

    /**
     * Release a wake lock for a given [tag].
     */
    override fun release(tag: String) {
        val wakeLockId = tag.getWakeLockId()
        val wakeLock = wakeLocks[wakeLockId]

        if (holdsWakeLock(wakeLock)) {
            wakeLock?.release()
        }

        // The entry is removed even if the lock had already timed out. Releasing an unknown tag
        // does nothing.
        wakeLocks.remove(wakeLockId)
    }

    companion object {

        /**
         * Timeout in milliseconds after which an acquired wake lock is
         * released automatically.
         */
        const val WAKE_LOCK_TIMEOUT = 30000L
    }

}
