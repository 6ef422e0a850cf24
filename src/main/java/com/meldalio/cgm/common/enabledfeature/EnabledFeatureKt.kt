/*
 * Parses serialized names into EnabledFeature values, dropping unknown names and duplicates.
 */
package com.meldalio.cgm.common.enabledfeature

internal fun Iterable<String>.toEnabledFeatures(): Set<EnabledFeature> = mapNotNullTo(mutableSetOf()) { serializedFeature ->
    EnabledFeature.entries.find { it.serialized == serializedFeature }
}
