/*
 * Checks three time block operations: shrinkTimeBlock cutting one block out of another,
 * validateAll storing validator results, and the merger's cleanUp joining overlapping blocks of
 * equal value.
 */
package com.meldalio.ui.components.timeblockmanagement.merger

import com.meldalio.ui.components.timeblockmanagement.Time
import com.meldalio.ui.components.timeblockmanagement.TimeBlock
import com.meldalio.ui.components.timeblockmanagement.TimeBlocks
import com.meldalio.ui.components.timeblockmanagement.validateAll
import com.meldalio.ui.components.timeblockmanagement.validation.TimeBlocksValidator
import com.meldalio.ui.components.timeblockmanagement.validation.ValueValidator
import org.junit.Assert.assertEquals
import org.junit.Test

class TimeBlockSplitTest {

    /**
     * Blocks start and end on whole hours; Time.from takes hour then minute, as the "08:00" below
     * shows.
     */
    private fun block(from: Int, to: Int, value: Int) = TimeBlock(start = Time.from(from, 0), end = Time.from(to, 0), value = value)

    @Test
    fun aBlockInsideAnotherSplitsItAndSharedBoundsLeaveNoEmptyPiece() {
        assertEquals(
            listOf(block(0, 12, 1), block(12, 20, 2), block(20, 24, 1)),
            block(0, 24, 1).shrinkTimeBlock(block(12, 20, 2)),
        )
        // With the shared start 0, no empty 0 to 0 piece comes before the inner block.
        assertEquals(listOf(block(0, 8, 2), block(8, 24, 1)), block(0, 24, 1).shrinkTimeBlock(block(0, 8, 2)))
        assertEquals("08:00 - 12:00: 3", block(8, 12, 3).toString())
    }

    @Test
    fun validateAllStoresEachResultAsTheBlockStatusAndKeepsTheValue() {
        val error = ValueValidator.Result.Error("too high")
        val blocks = TimeBlocks(listOf(block(0, 12, 5), block(12, 24, 50)))

        // The validator receives each block's value, possibly null, and its result becomes that
        // block's status: 5 passes, 50 is above 10 and gets the error.
        val validated = blocks.validateAll { if (it != null && it > 10) error else ValueValidator.Result.Success }

        assertEquals(listOf(5, 50), validated.blocks.map { it.value })
        assertEquals(listOf(ValueValidator.Result.Success, error), validated.blocks.map { it.status })
    }

    @Test
    fun cleanUpEndsAMergedGroupAtTheLatestEndOfAnyOfItsBlocks() {
        val merger = Merger(TimeBlocksValidator<Int> { TimeBlocksValidator.Result.Success(it) })

        // 0..6 overlaps 4..20 and 10..12 lies inside 4..20, so the group must end at 20, the
        // latest end, not at 12, the end of its last block.
        val result = merger.cleanUp(TimeBlocks(listOf(block(0, 6, 1), block(4, 20, 1), block(10, 12, 1))))

        val merged = (result as Merger.Result.Success).blocks.blocks.filter { it.value == 1 }
        assertEquals(listOf(block(0, 20, 1)), merged)
    }
}
