/*
 * Private-constructor marker type: its Class, not an instance, identifies this sync.
 */
package com.meldalio.logbook.common.sensormeasurementsync

import com.meldalio.logbook.common.sync.SyncSubject

class SensorMeasurementSyncSubject private constructor() : SyncSubject
