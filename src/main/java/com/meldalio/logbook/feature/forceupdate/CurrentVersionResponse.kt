/*
 * Serializable shape of a version-check reply: the current version string and whether the update
 * is mandatory.
 */
package com.meldalio.logbook.feature.forceupdate

import kotlinx.serialization.Serializable

@Serializable
data class CurrentVersionResponse(
    val currentVersion: CurrentVersion,
) {

    @Serializable
    data class CurrentVersion(
        val version: String,
        val mandatory: Boolean,
    )
}
