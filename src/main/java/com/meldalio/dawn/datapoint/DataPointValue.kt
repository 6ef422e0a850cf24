/*
 * Sealed marker type for the values a data point can hold.
 */
package com.meldalio.dawn.datapoint

public sealed interface DataPointValue
