package com.meldalio.cgm.common.wakelock

/**
 * Manages [PowerManager.WakeLock]s.
 */
interface WakeLockManager {

    /**
     * Acquire a wake lock for a given [tag].
     * If a wake lock already exists for this [tag], it will be released
     * and a new one will be acquired.
     *
     * The wake lock may be automatically released after a certain timeout.
     */
    fun acquire(tag: String)


    /**
     * Release a wake lock for a given [tag].
     */
    fun release(tag: String)

}
