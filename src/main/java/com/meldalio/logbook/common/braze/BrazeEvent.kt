/*
 * Lists the tracked events, each holding the lowercase string kept in eventName.
 */
package com.meldalio.logbook.common.braze

@Suppress("EnumEntryName")
enum class BrazeEvent(val eventName: String) {
    NEW_BASAL_RATE_SETTINGS_SHOWN("new_basal_rate_settings_shown"),
}
