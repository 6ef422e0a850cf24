/*
 * Represents a DataPointValue with three cases: a text description alone, coordinates alone, or
 * both together in Enriched.
 */
package com.meldalio.dawn.registry.generated.context.location

import com.quanoto.rmf.dawn.datapoint.DataPointValue

sealed interface Location : DataPointValue {
    companion object

    @JvmInline
    value class Named(val description: String) : Location

    @JvmInline
    value class Coordinates(val coordinates: GeographicalCoordinates) : Location

    data class Enriched(
        val description: String,
        val coordinates: GeographicalCoordinates,
    ) : Location
}
