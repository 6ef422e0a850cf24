package com.meldalio.logbook.common.logentry.core

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Unknown keys are ignored so extra stored fields don't fail decoding; defaults are encoded so
 * both ids are written even when null. Malformed input still throws.
 */
private val json: Json = Json(from = Json.Default) {
    ignoreUnknownKeys = true
    encodeDefaults = true
}

/**
 * exposes an extension function to convert an optional json representation of record reference
 * to a [PumpRecordReference] class.
 *
 * @return [PumpRecordReference] instance parsed from the converted json input, otherwise
 * an empty instance is returned in case of no input.
 */
fun String?.asBasalRecordReference(): PumpRecordReference =
    this?.let { json.decodeFromString<PumpRecordReference>(it) } ?: PumpRecordReference()

/**
 * exposes an extension function to convert an existing [PumpRecordReference] instance to
 * a json representation.
 */
fun PumpRecordReference.asString(): String = json.encodeToString(this)
