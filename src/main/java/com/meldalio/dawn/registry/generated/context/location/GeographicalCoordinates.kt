/*
 * Holds a latitude and longitude pair as Floats, with no range checks.
 */
package com.meldalio.dawn.registry.generated.context.location

data class GeographicalCoordinates(
    val latitude: Float,
    val longitude: Float,
) {
    companion object
}
