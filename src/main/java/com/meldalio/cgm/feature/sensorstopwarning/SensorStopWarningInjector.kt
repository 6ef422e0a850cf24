/*
 * Injection contract that SensorStopWarningFragment's onCreate uses for its fields.
 */
package com.meldalio.cgm.feature.sensorstopwarning

interface SensorStopWarningInjector {
    fun inject(fragment: SensorStopWarningFragment)
}
