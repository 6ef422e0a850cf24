/*
 * Serializable body pairing email with rocheId; both fields required, having no defaults.
 */
package com.meldalio.android.domain.rdcp

import kotlinx.serialization.Serializable

@Serializable
data class RdcpRequestSetPasswordEmailBody(
    val email: String,
    val rocheId: String)
