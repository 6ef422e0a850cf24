/*
 * Wraps one integer count, serialized by kotlinx.serialization under the key newPatterns.
 */
package com.meldalio.cgm.common.connector.pattern.api

import kotlinx.serialization.Serializable

@Serializable
data class NewPatternsDto(val newPatterns: Int)
