/*
 * Supplies the Clock that CurrentTime reads, defaulting to the system clock in the device's
 * default zone.
 */
package com.meldalio.time.core

import java.time.Clock

interface CurrentTimeProvider {
    fun getClock(): Clock = Clock.systemDefaultZone()
}
