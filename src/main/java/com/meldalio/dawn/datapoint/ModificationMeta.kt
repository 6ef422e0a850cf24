/*
 * Records when a change happened and which component path made it.
 */
package com.meldalio.dawn.datapoint

import java.time.ZonedDateTime

public data class ModificationMeta(
    public val at: ZonedDateTime,
    public val by: ComponentPath
)
