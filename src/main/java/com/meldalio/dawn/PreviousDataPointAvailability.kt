package com.meldalio.dawn

import java.time.ZonedDateTime

/**
 * Value-type to define whether a previous DataPoint is available or not.
 */
@InternalDawnApi
sealed interface PreviousDataPointAvailability {

    /**
     * Distinct from NoMoreDataAvailable: here the lookup has not been resolved yet.
     */
    data object NotDetermined : PreviousDataPointAvailability

    data object NoMoreDataAvailable : PreviousDataPointAvailability

    data class Previous(val start: ZonedDateTime) : PreviousDataPointAvailability

    /**
     * The empty companion allows extension members to be declared on the type itself.
     */
    companion object
}
