/*
 * Wraps a single s_2 value in an inline value class that implements DataPointValue.
 */
package com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm

import com.quanoto.rmf.dawn.datapoint.DataPointValue

import kotlin.jvm.JvmInline

import qt.b_2

import zs.s_2

@b_2
@JvmInline
public value class CgmCommunicationInterval(
    public val value: s_2,
) : DataPointValue {
    public companion object;
}
