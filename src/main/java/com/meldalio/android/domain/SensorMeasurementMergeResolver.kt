/*
 * Resolves any pair of sensor measurements by passing both into a MergeResult unchanged, with the
 * third argument true.
 */
package com.meldalio.android.domain

class SensorMeasurementMergeResolver : MergeResolver<SensorMeasurement> {

	override fun resolve(first: SensorMeasurement, second: SensorMeasurement): MergeResult<SensorMeasurement> {
		return MergeResult(first, second, true)
	}

}
