/*
 * Serializable key paired with a JSON value of any shape.
 */
package com.meldalio.cgm.common.connector.pattern.api

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class PatternMetaEntry(val key: String, val value: JsonElement)
