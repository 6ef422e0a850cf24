package com.quanoto.rmf.dawn.datapoint

/**
 * Marker interface to indicate that a class
 * represents the value of a [DataPoint]
 *
 * The interface exists purely for type safety of
 * the [DataPoint] type. It is an _open_ design
 * so that anyone can model their own DataPoint
 * values if they wish.
 */
interface DataPointValue
