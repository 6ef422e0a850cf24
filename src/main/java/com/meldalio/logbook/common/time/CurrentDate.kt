/*
 * Builds a java.util.Date for the current instant, from either a provider's clock or CurrentTime's
 * shared clock.
 */
package com.meldalio.logbook.common.time

import com.meldalio.time.core.CurrentTime
import com.meldalio.time.core.CurrentTimeProvider
import java.util.Date

public fun CurrentTimeProvider.nowJavaDate(): Date = Date(getClock().millis())

public fun CurrentTime.nowJavaDate(): Date = Date(CurrentTime.clock.millis())
