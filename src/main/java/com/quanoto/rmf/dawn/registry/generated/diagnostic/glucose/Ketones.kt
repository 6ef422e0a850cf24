package com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose

import datamodel.DataPoint3

/**
 * Represents a concentration of ketones.
 *
 * @property value  ketones value
 */
@JvmInline
public value class Ketones(public val value: Float) : DataPoint3 {
    /**
     * The empty companion gives extensions declared elsewhere a Ketones.Companion receiver.
     */
    public companion object
}
