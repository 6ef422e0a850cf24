/*
 * Request body serialized to JSON for the set-password email request.
 */
package com.meldalio.logbook.feature.rochediabetescareplatform.http

import kotlinx.serialization.Serializable

@Serializable
data class RdcpRequestSetPasswordEmailBody(
    val email: String,
    val rocheId: String
)
