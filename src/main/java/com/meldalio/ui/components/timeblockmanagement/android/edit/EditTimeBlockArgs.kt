/*
 * Holds the destination arguments for editing one time block: whether it is new, the block,
 * related TimeBlocks, a Merger, the Configuration, a time ValueFormatter and an onSave callback
 * that receives TimeBlocks. As a data class, its equality compares every field, and the onSave
 * lambda is compared by reference.
 */
package com.meldalio.ui.components.timeblockmanagement.android.edit

import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.ui.components.timeblockmanagement.Configuration
import com.meldalio.ui.components.timeblockmanagement.Time
import com.meldalio.ui.components.timeblockmanagement.TimeBlock
import com.meldalio.ui.components.timeblockmanagement.TimeBlocks
import com.meldalio.ui.components.timeblockmanagement.ValueFormatter
import com.meldalio.ui.components.timeblockmanagement.merger.Merger

internal data class EditTimeBlockArgs<Value : Comparable<Value>>(
    val isNew: Boolean,
    val timeBlock: TimeBlock<Value>,
    val timeDependentBlocks: TimeBlocks<Value>,
    val merger: Merger<Value>,
    val configuration: Configuration<Value>,
    val timeFormatter: ValueFormatter<Time>,
    val onSave: (TimeBlocks<Value>) -> Unit,
) : DestinationArgs
