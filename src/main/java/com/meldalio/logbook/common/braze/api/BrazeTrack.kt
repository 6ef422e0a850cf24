/*
 * Declares event tracking, where each call returns a Boolean result.
 */
package com.meldalio.logbook.common.braze.api

interface BrazeTrack {
    fun event(brazeEvent: BrazeEvent): Boolean
}
