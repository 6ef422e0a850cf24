/*
 * Holds the fixed avatar image id and serializable avatar metadata.
 */
package com.meldalio.common.avatar.model

import kotlinx.serialization.Serializable

internal const val AVATAR_IMAGE_ID = "avatar"

@Serializable
internal data class Avatar(
    val id: String,
    val uploadedAt: Long,
    val takenAt: Long = 0
)
