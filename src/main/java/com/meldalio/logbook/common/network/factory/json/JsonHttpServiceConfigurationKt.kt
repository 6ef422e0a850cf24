/*
 * Turns a serializer configuration into a Retrofit converter factory. Jackson uses its mapper
 * directly, while KotlinX serialization is given an explicit application/json media type.
 */
@file:JvmName("JsonHttpServiceConfigurationKt")

package com.meldalio.logbook.common.network.factory.json

import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Converter
import retrofit2.converter.jackson.JacksonConverterFactory
import retrofit2.converter.kotlinx.serialization.asConverterFactory

@PublishedApi
internal fun JsonHttpServiceConfiguration.createConverterFactory(): Converter.Factory = when (this) {
    is JsonHttpServiceConfiguration.Jackson -> JacksonConverterFactory.create(objectMapper)
    is JsonHttpServiceConfiguration.KotlinXSerialization -> json.asConverterFactory("application/json".toMediaType())
}
