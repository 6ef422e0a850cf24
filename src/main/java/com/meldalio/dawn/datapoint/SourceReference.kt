/*
 * Identifies where data came from by a source type and two strings.
 */
package com.meldalio.dawn.datapoint

public data class SourceReference(
    public val type: SourceType,
    public val instance: String,
    public val reference: String
)
