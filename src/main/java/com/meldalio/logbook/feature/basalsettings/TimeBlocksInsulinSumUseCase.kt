/*
 * Adds up the insulin delivered across all time blocks in integer micro units and wraps the sum
 * back into a FixedPointNumber. A block with no totalUnitsDelivered counts as 0, and an empty list
 * returns zero built from centis.
 */
package com.meldalio.logbook.feature.basalsettings

import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.ofCentis
import com.meldalio.logbook.feature.basalsettings.data.ofMicro
import com.meldalio.logbook.feature.basalsettings.data.toIntMicro
import com.meldalio.logbook.feature.basalsettings.data.totalUnitsDelivered
import com.meldalio.ui.components.timeblockmanagement.TimeBlocks

public class TimeBlocksInsulinSumUseCase {

    internal operator fun invoke(timeBlocks: TimeBlocks<FixedPointNumber>): FixedPointNumber =
        sum(timeBlocks)

    private fun sum(timeBlocks: TimeBlocks<FixedPointNumber>): FixedPointNumber {
        return if (timeBlocks.blocks.isEmpty())
            FixedPointNumber.ofCentis(0)
        else
            FixedPointNumber.ofMicro(timeBlocks.blocks.sumOf { it.totalUnitsDelivered?.toIntMicro() ?: 0 })
    }
}
