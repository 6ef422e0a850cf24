/*
 * Produces a random location in one of three shapes with roughly equal odds: the fixed name only,
 * coordinates only, or the same fixed name together with coordinates. Meta is always empty.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.types

import com.meldalio.dawn.registry.generated.context.location.GeographicalCoordinates
import com.meldalio.dawn.registry.generated.context.location.Location
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.Meta
import kotlin.random.Random

internal object LocationRandomizer : DataPointValueRandomizer {

    override fun random(): DataPointValue {
        return when (Random.nextInt(0, 3)) {
            0 -> Location.Named("Demo Office")
            1 -> Location.Coordinates(randomCoordinates())
            else -> Location.Enriched(
                description = "Demo Office",
                coordinates = randomCoordinates(),
            )
        }
    }

    override fun randomMeta(): Meta {
        return Meta.EMPTY
    }

    private fun randomCoordinates(): GeographicalCoordinates {
        // Latitude is drawn from [-90, 90) and longitude from [-180, 180), and both are then
        // narrowed to Float, so each lands within its valid range.
        return GeographicalCoordinates(
            latitude = Random.nextDouble(from = -90.0, until = 90.0).toFloat(),
            longitude = Random.nextDouble(from = -180.0, until = 180.0).toFloat(),
        )
    }
}
