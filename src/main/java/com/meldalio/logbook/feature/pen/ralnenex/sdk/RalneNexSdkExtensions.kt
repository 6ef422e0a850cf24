package com.meldalio.logbook.feature.pen.ralnenex.sdk

import com.meldalio.logbook.feature.pen.ralnenex.core.RalneNexDose
import com.meldalio.time.core.CurrentTime
import valtavex.DoseEntry
import java.time.temporal.ChronoUnit
import ralnenex.model.Persistable

/**
 * The cast throws ClassCastException for anything that is not a DoseEntry.
 */
fun Persistable.toRalneNexDose() =
    (this as DoseEntry).let {
        // Only doseTime is cut to whole seconds, so 10:00:05.7Z becomes 10:00:05. loggedTime keeps
        // full precision. Both use the current clock's zone offset.
        RalneNexDose(
            time = it.doseTime.toInstant().truncatedTo(ChronoUnit.SECONDS).atZone(CurrentTime.getClock().zone).toOffsetDateTime(),
            secondsSinceInternalClockStart = it.secondsSinceInternalClockStart,
            units = it.units,
            penStatus = it.penStatus,
            synchronizedDate = it.loggedTime.toInstant().atZone(CurrentTime.getClock().zone).toOffsetDateTime(),
        )
    }
