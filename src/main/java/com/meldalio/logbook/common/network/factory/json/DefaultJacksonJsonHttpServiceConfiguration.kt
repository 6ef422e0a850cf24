/*
 * Builds one Jackson ObjectMapper per instance, using the supplied serializer provider and lenient
 * reading rules. Each call to create wraps that same mapper in a Jackson configuration.
 */
package com.meldalio.logbook.common.network.factory.json

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.SerializationFeature
import com.fasterxml.jackson.databind.ser.DefaultSerializerProvider
import com.fasterxml.jackson.module.kotlin.registerKotlinModule

internal class DefaultJacksonJsonHttpServiceConfiguration(
    private val defaultSerializerProvider: DefaultSerializerProvider,
) {

    val objectMapper: ObjectMapper = ObjectMapper().apply {
        setSerializerProvider(defaultSerializerProvider)
        disable(SerializationFeature.WRAP_ROOT_VALUE)
        disable(DeserializationFeature.UNWRAP_ROOT_VALUE)
        // Unknown JSON fields are skipped instead of failing. A lone value is read as a
        // one-element list, and an empty array becomes null for an object field.
        disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
        enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY)
        enable(DeserializationFeature.ACCEPT_EMPTY_ARRAY_AS_NULL_OBJECT)
        enable(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE)
        registerKotlinModule()
    }

    fun create(): JsonHttpServiceConfiguration.Jackson {
        return JsonHttpServiceConfiguration.Jackson(objectMapper)
    }
}
