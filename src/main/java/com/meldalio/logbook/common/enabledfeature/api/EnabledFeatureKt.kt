/*
 * Maps serialized feature names to matching enum entries, silently dropping unknown names and
 * duplicates.
 */
@file:JvmName("EnabledFeatureKt")

package com.meldalio.logbook.common.enabledfeature.api

fun Iterable<String>.typed(): Set<EnabledFeature> = mapNotNull { serialized ->
    EnabledFeature.entries.find { it.serialized == serialized }
}.toSet()
