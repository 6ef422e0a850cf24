/*
 * Converts a RecordReference to and from JSON text with one shared Jackson mapper.
 */
@file:JvmName("RecordReferenceKt")

package com.meldalio.logbook.common.merge.basalevent

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue

private val mapper: ObjectMapper = jacksonObjectMapper()

/**
 * A null string gives a default RecordReference, while malformed JSON makes readValue throw.
 */
fun String?.asBasalRecordReference(): RecordReference =
    this?.let { mapper.readValue<RecordReference>(it) } ?: RecordReference()

fun RecordReference.asString(): String =
    mapper.writeValueAsString(this)
