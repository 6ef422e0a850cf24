/*
 * Holds consecutive days of readings, one entry list per day, oldest first.
 */
package com.meldalio.logbook.estimatedhba1c.internal

internal data class Block(val entriesPerDay: List<List<InputEntry>>)
