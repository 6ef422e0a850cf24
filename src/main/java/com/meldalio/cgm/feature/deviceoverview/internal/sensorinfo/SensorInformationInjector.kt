/*
 * Declares the single injection hook that the fragment resolves through Injectors.
 */
package com.meldalio.cgm.feature.deviceoverview.internal.sensorinfo

interface SensorInformationInjector {
    fun inject(fragment: SensorInformationFragment)
}
