/*
 * Supplies a default timeout of 60 seconds as the Timeouts implementation.
 */
package com.meldalio.logbook.async

import java.util.concurrent.TimeUnit

class TimeoutsImpl: Timeouts {

    override val default: Timeout = Timeout(60, TimeUnit.SECONDS)
}
