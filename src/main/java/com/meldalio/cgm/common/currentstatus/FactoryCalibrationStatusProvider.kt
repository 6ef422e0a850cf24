/*
 * Reports a factory-calibration flag; as a fun interface it can be implemented with a lambda.
 */
package com.meldalio.cgm.common.currentstatus

fun interface FactoryCalibrationStatusProvider {
	fun isFactoryCalibrated(): Boolean
}
