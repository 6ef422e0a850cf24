/*
 * Holds a basal rate schedule of dose items and the time it takes effect.
 */
package com.meldalio.logbook.common.statistics

import java.time.ZonedDateTime

data class PumpBasalRateConfiguration(
    val validFrom: ZonedDateTime,
    val pumpBasalRateConfigurationItems: List<PumpBasalRateConfigurationItem>,
)
