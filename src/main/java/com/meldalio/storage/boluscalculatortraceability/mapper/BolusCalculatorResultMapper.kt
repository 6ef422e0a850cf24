/*
 * Turns a log entry string and a bolus calculator result into one trace entity whose JSON value
 * holds both under fixed keys. One Jackson mapper is built per instance and reused for every call.
 */
package com.meldalio.storage.boluscalculatortraceability.mapper

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.ser.DefaultSerializerProvider
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import com.meldalio.android.boluscalculator.engine.BolusCalculatorResult
import com.meldalio.storage.boluscalculatortraceability.entity.BolusCalculatorResultEntity
import com.meldalio.storage.jsonstore.Mapper

class BolusCalculatorResultMapper(
    private val defaultSerializerProvider: DefaultSerializerProvider
) : Mapper<Pair<String, BolusCalculatorResult>, BolusCalculatorResultEntity> {
    /**
     * Serializes with the given DefaultSerializerProvider instead of the default one,
     * with the Kotlin and Java time modules registered.
     */
    private val objectMapper = ObjectMapper().apply {
        setSerializerProvider(defaultSerializerProvider)
        registerKotlinModule()
        registerModule(JavaTimeModule())
    }

    override fun map(input: Pair<String, BolusCalculatorResult>): BolusCalculatorResultEntity {
        // Serializing the String produces a quoted, escaped JSON literal, so abc becomes "abc" and
        // stays valid inside the wrapper.
        val logEntry = objectMapper.writeValueAsString(input.first)
        val bcResultJson = objectMapper.writeValueAsString(input.second)
        // The value is built by concatenation, giving for example
        // {"logEntry":"abc","BCResult":{...}}, and is valid only because both parts are already
        // JSON.
        val value = "{\"logEntry\":$logEntry,\"BCResult\":$bcResultJson}"
        return BolusCalculatorResultEntity(value)
    }
}
