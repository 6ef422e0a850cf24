/*
 * Tags which kind of editable entry a saved-state bundle holds.
 */
package com.meldalio.logbook.features.editentry

internal enum class EntryType {
    LOG_ENTRY,
    DATA_POINT_CLUSTER,
}
