/*
 * Holds consecutive days' entries, one list per day, empty where none.
 */
package com.meldalio.logbook.common.estimatedhba1c.internal

internal data class Block(
    val entriesPerDay: List<List<InputEntry>>
)
