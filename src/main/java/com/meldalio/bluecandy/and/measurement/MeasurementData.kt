package com.meldalio.bluecandy.and.measurement

/**
 * A generic device measurement.
 */
interface MeasurementData
