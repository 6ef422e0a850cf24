/*
 * Declares a start, stop and reset lifecycle with no arguments and no results.
 */
package com.meldalio.cgm.common.timeinrange

interface TimeInRangeManager {
    fun start()
    fun stop()
    fun reset()
}
