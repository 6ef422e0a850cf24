/*
 * Pairs the app version text with the last sync text.
 */
package com.meldalio.logbook.feature.more

data class MoreAppSyncInfo(
    val appVersionInfo: String,
    val lastSyncInfo: String,
)
