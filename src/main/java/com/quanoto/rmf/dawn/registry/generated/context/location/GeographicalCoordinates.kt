/*
 * Pairs latitude and longitude as Float values for location content.
 */
package com.quanoto.rmf.dawn.registry.generated.context.location

data class GeographicalCoordinates(val latitude: Float, val longitude: Float) {
    companion object
}
