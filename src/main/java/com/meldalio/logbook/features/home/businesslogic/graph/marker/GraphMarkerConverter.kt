package com.meldalio.logbook.features.home.businesslogic.graph.marker

import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.repos.cgm.CgmEntry
import com.meldalio.time.core.extensions.epochMilliseconds

/**
 * Float keeps 24 significant bits, so current epoch millis round to 131072 ms steps.
 */
val LogEntry.xPosition: Float
    get() = dateTime.epochMilliseconds.toFloat()

val CgmEntry.xPosition: Float
    get() = dateTime.epochMilliseconds.toFloat()

val CgmEntry.yPosition: Float
    get() = value.toMgDL().toFloat()
