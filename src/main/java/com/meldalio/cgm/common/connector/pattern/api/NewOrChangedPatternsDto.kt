/*
 * Wraps one integer count, serialized by kotlinx.serialization under the key newOrChangedPatterns.
 */
package com.meldalio.cgm.common.connector.pattern.api

import kotlinx.serialization.Serializable

@Serializable
data class NewOrChangedPatternsDto(val newOrChangedPatterns: Int)
