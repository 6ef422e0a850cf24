/*
 * Writes a Long agent id as its unsigned decimal value, emitted as an unquoted JSON number, so
 * negative ids become large positive numbers. This reverses AgentIdDeserializer.
 */
package com.meldalio.android.domain.logentry.boluscalculator.serialization

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider

internal class AgentIdSerializer : JsonSerializer<Long>() {

  override fun serialize(value: Long, generator: JsonGenerator, serializers: SerializerProvider?) {
    generator.writeNumber(value.toULong().toString())
  }
}
