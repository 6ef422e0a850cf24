/*
 * Contract for persisting a batch of Google Fit data points.
 */
package com.meldalio.logbook.feature.googlefit.core

import com.google.android.gms.fitness.data.DataPoint

interface GoogleFitSensorMeasurementStorage {
    suspend fun insert(dataPoints: List<DataPoint>)
}
