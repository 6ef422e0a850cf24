/*
 * Location content as a description plus coordinates, a description only, or coordinates only.
 */
package com.quanoto.rmf.dawn.registry.generated.context.location

import ns.DataPointContent
import kotlin.jvm.JvmInline

sealed interface Location : DataPointContent {
  data class Enriched(val description: String, val coordinates: GeographicalCoordinates) : Location

  /**
   * Named and Coordinates are inline value classes that each wrap one field.
   */
  @JvmInline
  value class Named(val description: String) : Location

  @JvmInline
  value class Coordinates(val coordinates: GeographicalCoordinates) : Location

  companion object
}
