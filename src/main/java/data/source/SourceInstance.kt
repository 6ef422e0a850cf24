package data.source

import datamodel.SourceType

/**
 * Represents a [sourceInstance] of a [sourceType]
 */
data class SourceInstance(val sourceType: SourceType, val sourceInstance: String) : SourceMarker
