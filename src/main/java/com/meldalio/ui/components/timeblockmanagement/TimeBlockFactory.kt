package com.meldalio.ui.components.timeblockmanagement

/**
 * Creates a [TimeBlock] for given [TimeBlocks]
 */
interface TimeBlockFactory<Value> {

    /**
     * An extension on TimeBlocks, so it can only be called with a TimeBlocks receiver.
     */
    fun TimeBlocks<Value>.create(): TimeBlock<Value>
}
