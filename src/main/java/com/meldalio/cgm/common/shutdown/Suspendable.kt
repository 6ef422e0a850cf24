/*
 * Declares a pair of pause and resume hooks for implementers.
 */
package com.meldalio.cgm.common.shutdown

interface Suspendable {
    fun suspend()
    fun resume()
}
