/*
 * Declares a SyncSubject type whose private constructor blocks creating instances from outside the
 * class.
 */
package com.meldalio.common.legacy.sensormeasurement

import com.meldalio.logbook.common.sync.SyncSubject

class SensorMeasurementSyncSubject private constructor() : SyncSubject
