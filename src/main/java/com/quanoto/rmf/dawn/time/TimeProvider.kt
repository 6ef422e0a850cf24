/*
 * Supplies the current zoned date-time; as a fun interface it can be given as a lambda.
 */
package com.quanoto.rmf.dawn.time

import java.time.ZonedDateTime

public fun interface TimeProvider {
    public fun now(): ZonedDateTime
}
