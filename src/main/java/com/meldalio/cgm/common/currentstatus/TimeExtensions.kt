/*
 * Operator extensions that let a ZonedDateTime be compared with an Instant, and let a Duration be
 * divided or multiplied by a Long using / and *.
 */
package com.meldalio.cgm.common.currentstatus

import java.time.Duration
import java.time.Instant
import java.time.ZonedDateTime

operator fun ZonedDateTime.compareTo(other: Instant): Int {
    return toInstant().compareTo(other)
}

operator fun Duration.div(other: Long): Duration {
    return dividedBy(other)
}

operator fun Duration.times(other: Long): Duration {
    return multipliedBy(other)
}
