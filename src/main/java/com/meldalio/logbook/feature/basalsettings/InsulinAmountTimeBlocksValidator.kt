/*
 * Checks a whole block list before it is accepted. An empty list, or a list longer than the
 * configured maximum, yields an Error with a localized title, message and confirm button; any
 * other list yields Success.
 */
package com.meldalio.logbook.feature.basalsettings

import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.timeblockmanagement.TimeBlocks
import com.meldalio.ui.components.timeblockmanagement.validation.TimeBlocksValidator
import com.meldalio.logbook.common.strings.R as StringsR

internal class InsulinAmountTimeBlocksValidator(
    private val resourceProvider: ResourceProvider,
    private val maxAmountOfTimeBlocks: Int
) : TimeBlocksValidator<FixedPointNumber> {

    override fun validate(
        blocks: TimeBlocks<FixedPointNumber>
    ): TimeBlocksValidator.Result<FixedPointNumber> {

        if (blocks.blocks.isEmpty()) {
            return TimeBlocksValidator.Result.Error(
                title = resourceProvider.getString(StringsR.string.deleteNotPossible),
                message = resourceProvider.getString(StringsR.string.deleteNotPossibleBody),
                primaryButton = resourceProvider.getString(StringsR.string.okGotIt)
            )
        }
        // The comparison is strictly greater, so exactly maxAmountOfTimeBlocks passes: with 48,
        // the 49th block fails. The limit is passed as the message's format argument.
        if (blocks.blocks.size > maxAmountOfTimeBlocks) {
            return TimeBlocksValidator.Result.Error(
                title = resourceProvider.getString(StringsR.string.limitReached),
                message = resourceProvider.getString(StringsR.string.limitReachedBody, maxAmountOfTimeBlocks),
                primaryButton = resourceProvider.getString(StringsR.string.okGotIt)
            )
        }

        // Success carries the same blocks object it received.
        return TimeBlocksValidator.Result.Success(blocks)
    }
}
