/*
 * MAC contract: update feeds bytes, doFinal yields the tag, reset discards input.
 */
package com.meldalio.crypto.android.pseudorandom.wrappers

interface MacWrapper {
    fun doFinal(): UByteArray

    fun reset()

    fun update(data: UByteArray)
}
