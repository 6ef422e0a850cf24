package com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose

import datamodel.DataPoint3

/**
 * Represents glycated hemoglobin A1c.
 *
 * @property value  HbA1c value
 */
@JvmInline
public value class HbA1c(public val value: Float) : DataPoint3 {
    /**
     * The empty companion gives extensions declared elsewhere a HbA1c.Companion receiver.
     */
    public companion object
}
