/*
 * Turns an agent id written as unsigned decimal text back into the Long bit pattern the entity
 * stores.
 */
package com.meldalio.android.domain.logentry.boluscalculator.serialization

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer

internal class AgentIdDeserializer : JsonDeserializer<Long>() {

  override fun deserialize(parser: JsonParser, context: DeserializationContext): Long {
    // Text above Long.MAX_VALUE wraps to a negative Long. A minus sign or non-digit text makes
    // toULong throw NumberFormatException.
    return parser.text.toULong().toLong()
  }
}
