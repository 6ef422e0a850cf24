package com.quanoto.rmf.dawn

import com.quanoto.rmf.dawn.datapoint.ComponentPath
import com.quanoto.rmf.dawn.datapoint.DataPointId
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.Meta
import java.time.ZonedDateTime

/**
 * Represents an update [UpdateDataPoint] for an existing [DataPoint].
 *
 * To create an instance, use [DataPoint.createUpdate] on an existing [DataPoint]. An update expects to
 * retrieve the id of an existing [DataPoint] and use the provided mandatory fields.
 */
public data class UpdateDataPoint(

    /**
     * The id of the [DataPoint] that is updated.
     */
    val id: DataPointId,

    /**
     * The modification timestamp of the [DataPoint] this update is based on.
     */
    internal val basedOnModification: ZonedDateTime,

    /**
     * The [ComponentPath] of the component that has created this update.
     */
    val modifyingComponent: ComponentPath,

    /**
     * The start [ZonedDateTime] of the updated [DataPoint] that results after this update was applied.
     */
    val start: ZonedDateTime,

    /**
     * The end [ZonedDateTime] of the updated [DataPoint] that results after this update was applied.
     */
    val end: ZonedDateTime,

    /**
     * The [DataPointValue] of the updated [DataPoint] that results after this update was applied.
     */
    val value: DataPointValue,

    /**
     * The [Meta] of the updated [DataPoint] that results after this update was applied.
     */
    val meta: Meta
)
