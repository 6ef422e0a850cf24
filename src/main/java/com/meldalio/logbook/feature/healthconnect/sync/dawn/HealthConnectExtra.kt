package com.meldalio.logbook.feature.healthconnect.sync.dawn

import app.icons2.IconCatalog
import com.meldalio.dawn.registry.generated.context.healthconnect.HealthConnectExtra
import k6.c_2

/**
 * The last-modified time is stored as epoch milliseconds.
 */
fun c_2.toHealthConnectExtra() =
    HealthConnectExtra(
        dataOrigin = c.a,
        recordId = e,
        lastModified = IconCatalog.instantToEpochMillis(d),
    )
