/*
 * Declares the storage contract for sensor measurements. It combines the generic DAO and
 * repository-cleaner roles with merge-saving, latest-CGM lookups, date-range queries and lookup by
 * record reference.
 */
package com.meldalio.android.domain.dao

import com.meldalio.android.domain.RealmSensorMeasurement
import com.meldalio.logbook.common.logout.SensorMeasurementRepositoryCleaner

import io.realm.RealmResults

import java.time.Instant

import kotlinx.coroutines.Deferred

interface SensorMeasurementDAO : DAO<RealmSensorMeasurement>, SensorMeasurementRepositoryCleaner {
    /**
     * The implementation returns how many of the given items matched no stored row on the four
     * source keys and so were written.
     */
    fun mergeAndSave(items: List<RealmSensorMeasurement>): Int
    fun getLastCgmByEndDate(): RealmSensorMeasurement?
    fun getLastCgmBeforeEpochSecond(epochSecond: Long): RealmSensorMeasurement?
    fun getFirstStartDate(): Long?
    fun getLastEndDate(): Long?
    fun getInTimeWindowFilteredTypeAndSorted(
        startDate: Long,
        endDate: Long,
        type: String
    ): Deferred<RealmResults<RealmSensorMeasurement>>
    fun getItemsBetween(
        startDateLocal: Long,
        endDateLocal: Long,
        type: String
    ): List<RealmSensorMeasurement>
    /**
     * Unlike getItemsBetween, which takes local-time longs, this takes Instants and queries UTC
     * epoch seconds.
     */
    fun getItemsBetweenUtcTime(
        from: Instant,
        to: Instant,
        type: String
    ): List<RealmSensorMeasurement>
    fun getFirstByRecordReference(recordReference: String): RealmSensorMeasurement?
}
