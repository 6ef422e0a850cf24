package com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose

import com.quanoto.rmf.dawn.datapoint.DataPointValue

/**
 * Represents a concentration of ketones.
 *
 * @property value  ketones value
 */
@JvmInline
public value class Ketones(public val value: Float) : DataPointValue {
    /**
     * The empty companion gives extensions declared elsewhere a Ketones.Companion receiver.
     */
    public companion object
}
