/*
 * Builds the bolus insulin tile, either by summing all bolus kinds from log entries or from a sum
 * the caller already has, and formats the amount with the resource locale.
 */
package com.meldalio.logbook.common.statistics.converters

import com.meldalio.datatype.insulin.format
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.toIntCentis
import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.logbook.common.logentrytile.TileValue
import com.meldalio.resources.tools.ResourceProvider

class BolusInsulinSumConverter(
    private val resourceProvider: ResourceProvider,
    private val sumUpInsulin: SumUpInsulinUseCase,
) {

    private fun toTileValue(amount: FixedPointNumber): TileValue.BolusInsulin {
        // The amount counts as active only when its centi value is above zero. Any amount whose
        // toIntCentis is 0 or negative shows "-" and is inactive.
        val isActive = amount.toIntCentis() > 0
        val value = if (isActive) {
            amount.format(resourceProvider.locale)
        } else "-"
        return TileValue.BolusInsulin.StandardBolusInsulin(
            formattedValue = value,
            isActive = isActive,
        )
    }

    fun toInsulinTileValue(logEntryList: List<LogEntry>): TileValue {
        // Sums every bolus kind listed in ALL_BOLUS, so the tile covers all bolus types, not just
        // one.
        val amount = sumUpInsulin(logEntryList, SumUpInsulinUseCase.ALL_BOLUS)
        return toTileValue(amount = amount)
    }

    /**
     * Use this method if you already have a sum of bolus insulin
     */
    fun toInsulinTileValue(amount: FixedPointNumber): TileValue {
        return toTileValue(amount = amount)
    }
}
