/*
 * Defines shared Json configurations for Dawn. The encoded-data and integrity configurations
 * reject unknown keys and write default values.
 */
@file:JvmName("DawnJsonKt")

package com.quanoto.rmf.dawn.serialization

import kotlinx.serialization.json.Json

val dawnDefaultJson: Json = Json.Default

val dawnEncodedDataJson: Json = Json {
    encodeDefaults = true
    isLenient = true
    ignoreUnknownKeys = false
    useArrayPolymorphism = false
}

/**
 * System-test parsing is strict about syntax but ignores unknown keys.
 */
val dawnSystemTestJson: Json = Json {
    isLenient = false
    ignoreUnknownKeys = true
}

val dawnIntegrityJson: Json = Json {
    ignoreUnknownKeys = false
    encodeDefaults = true
}
