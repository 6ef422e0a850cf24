/*
 * Body pairing a link token with the new password for setPassword.
 */
package com.meldalio.logbook.feature.rochediabetescareplatform.http

import kotlinx.serialization.Serializable

@Serializable
data class RdcpSetPasswordBody(
    val linkToken: String,
    val password: String
)
