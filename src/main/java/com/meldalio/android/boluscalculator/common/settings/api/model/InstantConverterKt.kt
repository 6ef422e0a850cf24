/*
 * Builds a Gson that reads and writes Instant values through InstantConverter.
 */
@file:JvmName("InstantConverterKt")

package com.meldalio.android.boluscalculator.common.settings.api.model

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import java.time.Instant

fun createGson(): Gson = GsonBuilder()
    .apply {
        // Applies to values whose declared type is exactly Instant.
        registerTypeAdapter(Instant::class.java, InstantConverter)
    }
    .create()
