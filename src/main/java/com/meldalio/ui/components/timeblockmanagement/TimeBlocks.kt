package com.meldalio.ui.components.timeblockmanagement

/**
 * An ordered sequence of [TimeBlock]s.
 *
 * Refer to [validateAll] and [valuesIntervalEquals] for example usages.
 *
 * @param Value The type of value for the time-based data point.
 * @property blocks The list of [TimeBlock]s.
 */
data class TimeBlocks<Value> internal constructor(
    val blocks: List<TimeBlock<Value>>,
) {
    /**
     * Multi-line form: a header with the block count, then one indented line per block.
     */
    override fun toString() = buildString {
        appendLine("${blocks.size} blocks:")
        blocks.forEach { appendLine("  $it") } // each block on its own line
    }
}
