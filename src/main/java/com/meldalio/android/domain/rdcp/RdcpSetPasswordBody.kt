/*
 * Serializable request body that pairs a link token with a new password.
 */
package com.meldalio.android.domain.rdcp

import kotlinx.serialization.Serializable

@Serializable
data class RdcpSetPasswordBody(
    val linkToken: String,
    val password: String,
)
