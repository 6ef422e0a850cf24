package com.meldalio.ui.components.timeblockmanagement.merger

import com.meldalio.ui.components.timeblockmanagement.Time
import com.meldalio.ui.components.timeblockmanagement.TimeBlock
import com.meldalio.ui.components.timeblockmanagement.TimeBlocks
import com.meldalio.ui.components.timeblockmanagement.validation.TimeBlocksValidator
import com.meldalio.ui.components.timeblockmanagement.validation.ValueValidator
import java.util.UUID

class Merger<Value : Comparable<Value>>(
    private val timeBlocksValidator: TimeBlocksValidator<Value>
) {

    sealed interface Result<out Value> {
        data class Success<Value>(
            val blocks: TimeBlocks<Value>
        ) : Result<Value>

        data class Error<Value>(
            val blocksValidationError: TimeBlocksValidator.Result.Error<Value>
        ) : Result<Value>
    }

    /**
     * The validator checks the merged list, and on error the validator's error is returned instead
     * of blocks. Unlike cleanUp, this does not fill gaps.
     */
    fun insert(
        blocks: TimeBlocks<Value>,
        timeBlock: TimeBlock<Value>
    ): Result<Value> = timeBlocksValidator.validate(
        blocks.copy(
            blocks = blocks.blocks.insertTimeBlock(newBlock = timeBlock)
                .sortedBy { it.start }
                .groupConsecutiveBy(groupIdentifier = timeBlockGroupingCondition)
                .mergeBlocks()
        )
    )
        .let { res ->
            when (res) {
                is TimeBlocksValidator.Result.Success<Value> -> Result.Success(res.timeBlocks)
                is TimeBlocksValidator.Result.Error<Value> -> Result.Error(res)
            }
        }

    /**
     * If no block has timeBlock's id, the blocks stay as they are, but they are still sorted,
     * merged and validated.
     */
    fun update(
        blocks: TimeBlocks<Value>,
        timeBlock: TimeBlock<Value>
    ): Result<Value> = timeBlocksValidator.validate(
        blocks.copy(
            blocks = blocks.blocks.updateTimeBlock(changedBlock = timeBlock)
                .sortedBy { it.start }
                .groupConsecutiveBy(groupIdentifier = timeBlockGroupingCondition)
                .mergeBlocks()
        )
    )
        .let { res ->
            when (res) {
                is TimeBlocksValidator.Result.Success<Value> -> Result.Success(res.timeBlocks)
                is TimeBlocksValidator.Result.Error<Value> -> Result.Error(res)
            }
        }

    /**
     * If no block has timeBlock's id, the blocks stay as they are, but they are still sorted,
     * merged and validated.
     */
    fun delete(
        blocks: TimeBlocks<Value>,
        timeBlock: TimeBlock<Value>
    ): Result<Value> = timeBlocksValidator.validate(
        blocks.copy(
            blocks = blocks.blocks.deleteTimeBlock(deletedBlockId = timeBlock.id)
                .sortedBy { it.start }
                .groupConsecutiveBy(groupIdentifier = timeBlockGroupingCondition)
                .mergeBlocks()
        )
    )
        .let { res ->
            when (res) {
                is TimeBlocksValidator.Result.Success<Value> -> Result.Success(res.timeBlocks)
                is TimeBlocksValidator.Result.Error<Value> -> Result.Error(res)
            }
        }

    /**
     * Merges matching neighbouring blocks and fills the gaps between the blocks with undefined blocks.
     */
    fun cleanUp(blocks: TimeBlocks<Value>): Result<Value> = timeBlocksValidator.validate(
        blocks.copy(
            blocks = blocks.blocks
                // order for grouping
                .sortedBy { it.start }
                // group matching neighbours (groupConsecutiveBy only lumps "adjacent" elements)
                .groupConsecutiveBy(timeBlockGroupingCondition)
                // merge them to a single group element
                .mergeBlocks()
                // add undefined blocks for the gaps
                .fillGaps()
        )
    )
        .let { res ->
            when (res) {
                is TimeBlocksValidator.Result.Success<Value> -> Result.Success(res.timeBlocks)
                is TimeBlocksValidator.Result.Error<Value> -> Result.Error(res)
            }
        }

    private fun List<TimeBlock<Value>>.insertTimeBlock(
        newBlock: TimeBlock<Value>
    ): List<TimeBlock<Value>> {
        // With no existing blocks the loop below would never run, so newBlock would never be
        // added.
        if (isEmpty()) return this + newBlock

        val updatedBlocks = toMutableList()
        // The loop runs over a sorted snapshot while updatedBlocks is changed, so removals and
        // additions do not disturb the iteration.
        sortedBy { it.start }.forEach { currentTimeBlock ->
            when {
                /* The currently added block contains an existing block, so the existing one should be deleted */
                newBlock.hasContainingBounds(currentTimeBlock) -> {
                    updatedBlocks.remove(currentTimeBlock)
                    // newBlock can contain several existing blocks, but it is added only once.
                    updatedBlocks.addIfNotExists(newBlock)
                }
                /* The currently added block is contained in an existing one, so
                    the existing block should be split (e.g. into a block from 0;12 and from 20;24)
                    and the new block added to the list */
                currentTimeBlock.hasContainingBounds(newBlock) -> {
                    val blocks = currentTimeBlock.shrinkTimeBlock(newBlock)
                    updatedBlocks.remove(currentTimeBlock)
                    // An earlier iteration may already have added newBlock, so it is removed
                    // before the split pieces are added.
                    updatedBlocks.remove(newBlock)
                    updatedBlocks.addAll(blocks)
                }
                /* The newly added block is neither split before end nor after start,
                * so the blocks should be split accordingly. */
                else -> {
                    val intersection = newBlock.hasIntersectingPart(currentTimeBlock)
                    when (val type = intersection?.timeBlockIntersectType) {
                        is TimeBlockIntersectType.SingleIntersection -> {
                            // The overlapped part is cut from currentTimeBlock, and newBlock takes
                            // over that time.
                            val shrinkedTimeBlock =
                                type.subtractIntersectionFromTimeBlock(currentTimeBlock, intersection.intersectingPart)
                            updatedBlocks.addIfNotExists(newBlock)
                            updatedBlocks.add(shrinkedTimeBlock)
                            updatedBlocks.remove(currentTimeBlock)
                        }
                        is TimeBlockIntersectType.Full -> {
                            /* This should never be hit on insert */
                            throw NoWhenBranchMatchedException()
                        }
                        // This block does not overlap newBlock, but newBlock must still end up in
                        // the list once.
                        null -> {
                            updatedBlocks.addIfNotExists(newBlock)
                        }
                    }
                }
            }
        }
        return updatedBlocks
    }

    private fun List<TimeBlock<Value>>.updateTimeBlock(
        changedBlock: TimeBlock<Value>
    ): List<TimeBlock<Value>> {
        /* Find the block to be updated */
        val oldBlock: TimeBlock<Value> =
            firstOrNull { it.id == changedBlock.id } ?: return this

        /*  If the new time already exist, it has to be split, shrinked or removed.
            The old block is left out of the insert, its remaining parts are added afterwards,
            since it might be "cut" from the front, rear or "in half" */
        var updatedTimeBlocks: List<TimeBlock<Value>> =
            (this - oldBlock).insertTimeBlock(changedBlock)

        var newTimeBlockKeys: List<TimeBlock<Value>> = emptyList()
        changedBlock.hasIntersectingPart(oldBlock).let { intersectRes ->
            when (val type = intersectRes?.timeBlockIntersectType) {
                is TimeBlockIntersectType.SingleIntersection<Value> -> {
                    // Only keep the shrunk remainder if it does not end where the old block started.
                    val shrinkedTimeBlock =
                        type.subtractIntersectionFromTimeBlock(oldBlock, intersectRes.intersectingPart)

                    // A Front remainder keeps oldBlock.start, so a remainder ending there would
                    // span nothing and is not kept.
                    if (shrinkedTimeBlock.end != oldBlock.start) {
                        newTimeBlockKeys = listOf(shrinkedTimeBlock)
                    }
                }
                is TimeBlockIntersectType.Full<Value> -> {
                    // Full yields both the front and the rear remainder of oldBlock.
                    newTimeBlockKeys =
                        type.subtractIntersectionFromTimeBlock(oldBlock, intersectRes.intersectingPart)
                }
                null -> {
                    // Without overlap the old block stays whole, unless changedBlock covers it
                    // entirely.
                    if(!changedBlock.hasContainingBounds(oldBlock)) {
                        newTimeBlockKeys = listOf(oldBlock)
                    }
                }
            }
        }

        if (newTimeBlockKeys.isNotEmpty()) {
            updatedTimeBlocks =
                updatedTimeBlocks.toMutableList().apply {
                    // The part of the old range not covered by changedBlock becomes an undefined
                    // block with a new id, a null value and Success status. These pieces are
                    // appended directly and do not go through insertTimeBlock.
                    newTimeBlockKeys.forEach { key ->
                        this.add(key.copy(id = UUID.randomUUID(), value = null, status = ValueValidator.Result.Success))
                    }
                }
        }

        return updatedTimeBlocks
    }

    private fun List<TimeBlock<Value>>.deleteTimeBlock(
        deletedBlockId: UUID
    ): List<TimeBlock<Value>> {
        val updatedBlocks = toMutableList()
        val deletedBlock = updatedBlocks.find { it.id == deletedBlockId } ?: return this

        // A lone block has no neighbour to take over its time, so the result is empty.
        if (updatedBlocks.size == 1) {
            return this - deletedBlock
        }

        // The neighbour is chosen by list position, so this expects blocks stored in start order.
        // With 0;6, 6;12 and 12;24, deleting 6;12 stretches 0;6 to 0;12, and deleting 0;6
        // stretches 6;12 to 0;12.
        val deletedIndex = updatedBlocks.indexOf(deletedBlock)

        if (deletedIndex == 0) {
            val timeBlockToBeResized = updatedBlocks[1]
            updatedBlocks.add(0, timeBlockToBeResized.copy(start = deletedBlock.start))
            updatedBlocks.remove(timeBlockToBeResized)
        } else {
            val timeBlockToBeResized = updatedBlocks[deletedIndex - 1]
            updatedBlocks.add(timeBlockToBeResized.copy(end = deletedBlock.end))
            updatedBlocks.remove(timeBlockToBeResized)
        }

        updatedBlocks.remove(deletedBlock)
        return updatedBlocks
    }

    private fun List<List<TimeBlock<Value>>>.mergeBlocks(): List<TimeBlock<Value>> {
        return map { timeBlocksForGroup ->
            /* first in a sorted group has the lowest start */
            val startedBlock: TimeBlock<Value> = timeBlocksForGroup.first()

            /* last in a sorted group has the highest start */
            val endedBlock: TimeBlock<Value> = timeBlocksForGroup.last()

            // The group ends with the latest end of any of its blocks. 0;6 and 4;12 merge to 0;12,
            // while 0;10 and 5;8 merge to 0;10. The merged block keeps the first block's id, value
            // and status.
            val end: Time = when {
                /* if the first block does not contain the last, a later block may still end last */
                !startedBlock.hasContainingBounds(endedBlock) -> timeBlocksForGroup.maxOf { it.end }
                else -> timeBlocksForGroup.maxOf { it.end }
            }

            TimeBlock(
                id = startedBlock.id,
                value = startedBlock.value,
                status = startedBlock.status,
                start = startedBlock.start,
                end = end
            )
        }
    }

    private fun List<TimeBlock<Value>>.fillGaps(): List<TimeBlock<Value>> {
        // This starts from one undefined block covering Time(0) to Time.MAX and inserts every
        // block into it, so uncovered ranges remain as undefined pieces. An empty list yields only
        // the full-range undefined block.
        return fold(listOf(TimeBlock(start = Time(0), end = Time.MAX, value = null, status = ValueValidator.Result.Success))) { currentTimeBlocks, newBlock ->
            currentTimeBlocks.insertTimeBlock(newBlock)
        }
    }

    /* Puts consecutive elements into the same group as long as they match the last element of the current group */
    private fun <T> Iterable<T>.groupConsecutiveBy(groupIdentifier: (T, T) -> Boolean): List<List<T>> {
        // Empty input gives no groups. Otherwise the first element opens the first group.
        if (!any()) return emptyList()

        val remaining = drop(1)
        var groups: List<List<T>> = listOf(listOf(first()))
        for (element in remaining) {
            val lastGroup = groups.last()
            groups = if (groupIdentifier(lastGroup.last(), element)) {
                // Groups are rebuilt without mutation, and the last group is found by equality and
                // extended with the element.
                groups.map { group -> if (group == lastGroup) lastGroup + element else group }
            } else {
                groups + listOf(listOf(element))
            }
        }
        return groups
    }

    /**
     * Blocks with a null value are never grouped, so undefined blocks stay separate. Other blocks
     * group only when they intersect and hold equal values.
     */
    private val timeBlockGroupingCondition = { timeBlock: TimeBlock<Value>, timeBlock2: TimeBlock<Value> ->
        timeBlock.value != null && timeBlock2.value != null &&
            timeBlock.hasIntersectionWith(timeBlock2) && timeBlock.value == timeBlock2.value
    }
}
