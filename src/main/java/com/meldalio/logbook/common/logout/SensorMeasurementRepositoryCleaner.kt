package com.meldalio.logbook.common.logout

/** Allows waiting for the end of a potentially ongoing cleaning operation as part of the logout. */
interface SensorMeasurementRepositoryCleaner {
    /** Waits for the end of a potential cleaning operation. */
    fun waitForCompletion()
}
