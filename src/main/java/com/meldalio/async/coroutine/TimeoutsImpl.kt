/*
 * Supplies a fixed sixty-second default timeout through the Timeouts interface.
 */
package com.meldalio.async.coroutine

import java.util.concurrent.TimeUnit

class TimeoutsImpl : Timeouts {

    override val default = Timespan(60, TimeUnit.SECONDS)
}
