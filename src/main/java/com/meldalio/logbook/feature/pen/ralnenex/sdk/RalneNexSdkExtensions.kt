package com.meldalio.logbook.feature.pen.ralnenex.sdk

import com.meldalio.logbook.feature.pen.ralnenex.core.RalneNexDose
import com.meldalio.time.core.CurrentTime
import java.time.temporal.ChronoUnit
import com.pelbera.digitalhealth.ralnenex.sdk.Dose

fun Dose.toRalneNexDose() =
    let {
        // Only doseTime is cut to whole seconds, so 10:00:05.7Z becomes 10:00:05. synchronizedDate keeps
        // full precision. Both use the current clock's zone offset.
        RalneNexDose(
            time = it.doseTime.toInstant().truncatedTo(ChronoUnit.SECONDS).atZone(CurrentTime.getClock().zone).toOffsetDateTime(),
            secondsSinceInternalClockStart = it.secondsSinceInternalClockStart,
            units = it.units,
            penStatus = it.penStatus,
            synchronizedDate = it.synchronizedDate.toInstant().atZone(CurrentTime.getClock().zone).toOffsetDateTime(),
        )
    }
