/*
 * Provides a check for one fixed placeholder profile with id 1, the name "DUMMY", a single one-day
 * segment and a zero rate.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.basal

import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.ofCentis
import com.meldalio.pumpcontrol.common.pumpspecific.insight.history.entity.BasalRateProfile
import java.time.Duration

private val DB_MIGRATION_DUMMY = BasalRateProfile(
    1L, "DUMMY", listOf(Duration.ofDays(1L)), listOf(FixedPointNumber.ofCentis(0))
)

/**
 * Compares the whole entity with the placeholder through its equals, so every field must match.
 */
fun BasalRateProfile.isDbMigrationDummy(): Boolean {
    return this == DB_MIGRATION_DUMMY
}
