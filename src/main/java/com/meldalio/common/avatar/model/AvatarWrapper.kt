/*
 * A serializable envelope that nests one Avatar under an image field.
 */
package com.meldalio.common.avatar.model

import kotlinx.serialization.Serializable

@Serializable
internal data class AvatarWrapper(
    val image: Avatar
)
