/*
 * Wraps an unsigned byte, 0 to 255, as an inline data point value.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose.cgm

import com.quanoto.rmf.dawn.datapoint.DataPointValue

@JvmInline
public value class CgmCommunicationInterval(public val `value`: UByte) : DataPointValue {
  public companion object
}
