/*
 * Handle to a held connection lock; holders call release when finished.
 */
package com.meldalio.cgm.common.entity.connection

interface ConnectionLock {
    fun release()
}
