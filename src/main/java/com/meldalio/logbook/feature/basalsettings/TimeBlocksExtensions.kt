/*
 * Reports whether any block lacks a value. An empty list gives false, since reduce would throw on
 * it.
 */
package com.meldalio.logbook.feature.basalsettings

import com.meldalio.ui.components.timeblockmanagement.TimeBlocks

public fun <T> TimeBlocks<T>.hasEmptyBlocks(): Boolean = when {
    blocks.isEmpty() -> false
    else -> blocks.map { it.value == null }.reduce { acc, b -> acc || b }
}
