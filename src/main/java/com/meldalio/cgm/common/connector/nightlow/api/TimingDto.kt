/*
 * Wraps one Int, serialized as an object with a timing key.
 */
package com.meldalio.cgm.common.connector.nightlow.api

import kotlinx.serialization.Serializable

@Serializable
data class TimingDto(
    val timing: Int
)
