/*
 * Expands an InstructionList into rows that carry connector flags.
 */
@file:JvmName("InstructionListViewItemKt")

package com.meldalio.ui.components.instructionview.api

/**
 * For three connected items, the (lower, upper) flags are (true, false), (true, true) and (false,
 * true). A single item gets neither.
 */
fun InstructionList.toInstructionListViewItemList(): List<InstructionListViewItem> = items.mapIndexed { index, instruction ->
    InstructionListViewItem(
        instruction,
        index != items.lastIndex && itemsConnected,
        index != 0 && itemsConnected
    )
}
