/*
 * Records and reports the user's answer on whether location access may be used.
 */
package com.meldalio.logbook.feature.location.store

interface AllowLocationAccessStore {

    fun allowLocationAccess()

    fun skipLocationAccess()

    fun isAnswerToLocationAccessGiven(): Boolean

    fun getShouldUseLocation(): Boolean
}
