/*
 * Defines a five-second Timespan as the default delay for reconnecting a glucometer.
 */
package com.meldalio.logbook.feature.glucometer.generic.dataconnection.configuration

import com.meldalio.async.coroutine.Timespan
import java.util.concurrent.TimeUnit

val DEFAULT_GLUCOMETER_RECONNECT_DELAY = Timespan(5L, TimeUnit.SECONDS)
