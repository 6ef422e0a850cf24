/*
 * Two modes for handling a pen entry: Fix or Update.
 */
package com.meldalio.logbook.common.pen.api

enum class FixPenEntryMode {
    Fix,
    Update,
}
