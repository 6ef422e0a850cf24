/*
 * Marker interface declaring no members; implementers share only the type.
 */
package com.meldalio.core.units

interface MeasurementData
