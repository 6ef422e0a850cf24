/*
 * One basal schedule entry: an insulin amount applied from an offset duration.
 */
package com.meldalio.logbook.common.statistics

import com.meldalio.datatype.number.FixedPointNumber
import java.time.Duration

data class PumpBasalRateConfigurationItem(
    val offset: Duration,
    val insulinAmount: FixedPointNumber,
)
