package com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose

import com.quanoto.rmf.dawn.datapoint.DataPointValue

/**
 * Represents glycated hemoglobin A1c.
 *
 * @property value  HbA1c value
 */
@JvmInline
public value class HbA1c(public val value: Float) : DataPointValue {
    /**
     * The empty companion gives extensions declared elsewhere a HbA1c.Companion receiver.
     */
    public companion object
}
