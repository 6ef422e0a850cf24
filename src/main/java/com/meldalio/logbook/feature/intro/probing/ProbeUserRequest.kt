/*
 * Serializable request body holding the email address of the user to probe.
 */
package com.meldalio.logbook.feature.intro.probing

import kotlinx.serialization.Serializable

@Serializable
data class ProbeUserRequest(
    val emailAddress: String,
)
