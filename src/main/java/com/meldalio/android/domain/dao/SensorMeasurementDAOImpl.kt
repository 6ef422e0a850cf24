/*
 * Reads and writes sensor measurements in Realm for both the DAO contract and the sync storage
 * provider. Each reader opens the realm with use, filters on fields such as type, dates or
 * recordReference, and returns either the first row or a list; one reader returns a flow fed by
 * asynchronous result updates. Every write runs inside counter.use, so waitForCompletion can block
 * until running writes have ended. Duplicates are judged on recordReference, sourceClass, sourceId
 * and sourceType. The status field drives syncing: imported rows get 0, getUnsyncedMeasurements
 * selects 1, and updateSyncStatus sets any value.
 */
package com.meldalio.android.domain.dao

import com.meldalio.android.domain.RealmSensorMeasurement
import com.meldalio.logbook.common.sensormeasurementsync.SensorMeasurementDTO
import com.meldalio.logbook.common.sensormeasurementsync.SensorMeasurementStorageProvider

import app.codec.e_2

import io.realm.a0_2
import io.realm.b0_2
import io.realm.o_2
import io.realm.z0_2

import java.time.Instant
import java.util.concurrent.atomic.AtomicInteger

import jy.h0_2
import jy.t_2

class SensorMeasurementDAOImpl : BaseRealmDAO<RealmSensorMeasurement>(),
    SensorMeasurementStorageProvider, SensorMeasurementDAO {

    override val clazz: Class<RealmSensorMeasurement>
        get() = RealmSensorMeasurement::class.java

    /**
     * If several rows share recordReference, the descending sort makes firstOrNull pick the one
     * with the largest startDateLocal, for example 1700 over 1600. No match yields null.
     */
    override fun getFirstByRecordReference(recordReference: String): RealmSensorMeasurement? {
        return realm.use { realm ->
            realm.B()
            val query = realm.j0(clazz)
            query.e("recordReference", recordReference)
            // descending
            query.n(2, "startDateLocal")
            // The row goes through realm.G while the instance is still open, because use closes it
            // as soon as the block returns.
            query.f().firstOrNull()?.let { realm.G(it) }
        }
    }

    /**
     * The result is the CGM row with the largest endDate that passes the epochSecond condition on
     * endDate, or null if none does.
     */
    override fun getLastCgmBeforeEpochSecond(epochSecond: Long): RealmSensorMeasurement? {
        return realm.use { realm ->
            realm.B()
            val query = realm.j0(clazz)
            query.e("type", "CGM")
            query.j(epochSecond, "endDate")
            // descending
            query.n(2, "endDate")
            query.f().firstOrNull()?.let { realm.G(it) }
        }
    }

    override fun getFirstStartDate(): Long? {
        return realm.use { realm ->
            realm.B()
            realm.j0(clazz).l()?.toLong()
        }
    }

    override fun getLastEndDate(): Long? {
        return realm.use { realm ->
            realm.B()
            realm.j0(clazz).k()?.toLong()
        }
    }

    override fun getInTimeWindowFilteredTypeAndSorted(
        startDate: Long,
        endDate: Long,
        type: String
    ): h0_2<z0_2<RealmSensorMeasurement>> = realm.let { realm ->
        realm.B()
        val query = realm.j0(clazz)
        val baseRealm = query.b
        query.h(startDate, "startDate")
        query.j(endDate, "startDate")
        query.e("type", type)
        baseRealm.b()
        // ascending
        query.n(1, "startDate")
        // Runs the query asynchronously; every update of the results is passed on
        baseRealm.b()
        (baseRealm.e.capabilities as e_2).a("Async query cannot be created on current thread.")
        val results = query.c(query.c, false)
        val flow = t_2<z0_2<RealmSensorMeasurement>>()
        results.d { updatedResults -> flow.a0(updatedResults) }
        flow
    }

    override fun getItemsBetween(startDateLocal: Long, endDateLocal: Long, type: String): List<RealmSensorMeasurement> =
        realm.use { realm ->
            realm.B()
            val query = realm.j0(clazz)
            // Each bound is applied to its own field, startDateLocal and endDateLocal, and no sort
            // order is set.
            query.h(startDateLocal, "startDateLocal")
            query.j(endDateLocal, "endDateLocal")
            query.e("type", type)
            realm.I(query.f())
        }

    override fun getItemsBetweenUtcTime(from: Instant, to: Instant, type: String): List<RealmSensorMeasurement> =
        realm.use { realm ->
            realm.B()
            val query = realm.j0(clazz)
            // epochSecond drops the sub-second part, so Instant.ofEpochSecond(1000, 900000000) is
            // queried as 1000. Both bounds apply to startDate.
            query.h(from.epochSecond, "startDate")
            query.j(to.epochSecond, "startDate")
            query.e("type", type)
            // ascending
            query.n(1, "startDate")
            realm.I(query.f())
        }

    override fun getLastCgmByEndDate(): RealmSensorMeasurement? =
        realm.use { realm ->
            realm.B()
            val query = realm.j0(clazz)
            query.e("type", "CGM")
            // descending
            query.n(2, "endDate")
            query.f().firstOrNull()?.let { realm.G(it) }
        }

    /**
     * Inside the g0 block, every incoming item is compared with all stored measurements of this
     * class, and only non-matching items reach Z. The return value is their count: 5 items of
     * which 2 are already stored gives 3. Items are not compared with each other, so a duplicate
     * pair within items is written twice.
     */
    override fun mergeAndSave(items: List<RealmSensorMeasurement>): Int {
        var unmergedItems = 0
        // counter.use marks the write as running for waitForCompletion, and the count drops only
        // after the realm has been closed.
        counter.use {
            realm.use { realm ->
                realm.g0 { transactionRealm ->
                    val data = transactionRealm.j0(clazz)
                        .f()
                    val filteredItems = items.filterNot {
                        it.isAlreadyIn(data)
                    }
                    unmergedItems = filteredItems.size
                    transactionRealm.Z(filteredItems)
                }
            }
        }
        return unmergedItems
    }

    /**
     * Only rows with status 1 are selected and mapped to DTOs; the status itself is not copied
     * into them.
     */
    override fun getUnsyncedMeasurements(): List<SensorMeasurementDTO> {
        return realm.use { realm ->
            realm.B()
            val query = realm.j0(clazz)
            // only measurements with status 1, which still have to be synced
            val status: Int? = 1
            val baseRealm = query.b
            baseRealm.b()
            query.c.a(baseRealm.k.e, "status", b0_2(o_2(status, a0_2.INTEGER)))
            realm.I(query.f())
                .toSensorMeasurementDTO()
        }
    }

    /**
     * Imported rows get status 0, so they miss the status 1 filter of getUnsyncedMeasurements
     * until updateSyncStatus changes them. No duplicate check is done here.
     */
    override fun saveAllSensorMeasurementDTO(items: List<SensorMeasurementDTO>) {
        saveAll(items.toRealmSensorMeasurements())
    }

    /**
     * Each id is looked up in turn and the status is set on the row the query returns. A null
     * result skips that id, and all ids share one counter.use.
     */
    override fun updateSyncStatus(itemIds: List<String>, status: Int) {
        counter.use {
            realm.use { realm ->
                realm.g0 {
                    itemIds.forEach { id ->
                        val query = realm.j0(clazz)
                        query.e("id", id)
                        query.g()?.apply {
                            this.status = status
                        }
                    }
                }
            }
        }
    }

    /**
     * Writes the list as given, without the four-key duplicate filter used by mergeAndSave and
     * save.
     */
    override fun saveAll(items: List<RealmSensorMeasurement>) {
        counter.use {
            realm.use { realm ->
                realm.g0 { transactionRealm ->
                    transactionRealm.Z(items)
                }
            }
        }
    }

    /**
     * item is written only when no stored row has the same recordReference, sourceClass, sourceId
     * and sourceType, so saving the same record twice leaves the store unchanged.
     */
    override fun save(item: RealmSensorMeasurement) {
        counter.use {
            realm.use { realm ->
                realm.g0 { transactionRealm ->
                    val query = transactionRealm.j0(clazz)
                    query.e("recordReference", item.recordReference)
                    query.e("sourceClass", item.sourceClass)
                    query.e("sourceId", item.sourceId)
                    query.e("sourceType", item.sourceType)
                    if (query.f().isEmpty()) {
                        transactionRealm.T(item)
                    }
                }
            }
        }
    }

    /**
     * Polls every 100 ms on the calling thread until no counted write is running, and returns at
     * once if none is. Reads are not counted, so this does not wait for them.
     */
    override fun waitForCompletion() {
        while (counter.isWorking) {
            // Wait for operation to complete
            Thread.sleep(100)
        }
    }

    private fun RealmSensorMeasurement.isAlreadyIn(items: List<RealmSensorMeasurement>) =
        items.any {
            isSameRecord(it)
        }

    /**
     * Two records match only when all four keys are non-null on the receiver and equal to
     * current's. If sourceId is null on both, they do not match and both are kept.
     */
    private fun RealmSensorMeasurement.isSameRecord(current: RealmSensorMeasurement) =
        recordReference != null && recordReference == current.recordReference
            && sourceClass != null && sourceClass == current.sourceClass
            && sourceId != null && sourceId == current.sourceId
            && sourceType != null && sourceType == current.sourceType

    /**
     * Every field is copied across, and status is set to 0 on each new row.
     */
    private fun List<SensorMeasurementDTO>.toRealmSensorMeasurements() =
        map { dto ->
            RealmSensorMeasurement().apply {
                this.id = dto.id
                this.modifiedAt = dto.modifiedAt
                this.startDate = dto.startDate
                this.startDateLocal = dto.startDateLocal
                this.endDate = dto.endDate
                this.endDateLocal = dto.endDateLocal
                this.dateUtcOffsetSeconds = dto.dateUtcOffsetSeconds
                this.type = dto.type
                this.value = dto.value
                this.unit = dto.unit
                this.sourceClass = dto.sourceClass
                this.sourceType = dto.sourceType
                this.sourceId = dto.sourceId
                this.recordReference = dto.recordReference
                this.status = 0
            }
        }

    private fun List<RealmSensorMeasurement>.toSensorMeasurementDTO() =
        map { measurement ->
            measurement.run {
                SensorMeasurementDTO(
                    id = id,
                    modifiedAt = modifiedAt,
                    startDate = startDate,
                    startDateLocal = startDateLocal,
                    endDate = endDate,
                    endDateLocal = endDateLocal,
                    dateUtcOffsetSeconds = dateUtcOffsetSeconds,
                    type = type,
                    value = value,
                    unit = unit,
                    sourceClass = sourceClass,
                    sourceType = sourceType,
                    sourceId = sourceId,
                    recordReference = recordReference
                )
            }
        }

    // Counts running write operations so that waitForCompletion can block until they have finished
    private val counter = ActionCounter()

    /**
     * Counts the actions currently inside use. The decrement sits in finally, so a thrown
     * exception still restores the count and isWorking does not stay true.
     */
    class ActionCounter {
        // This annotation is required because the public inline use reads this internal field,
        // which Kotlin allows only for @PublishedApi members.
        @PublishedApi
        internal val usageCount = AtomicInteger(0)
        val isWorking get() = usageCount.get() != 0

        inline fun use(action: () -> Unit) {
            usageCount.incrementAndGet()

            try {
                action()
            } finally {
                usageCount.decrementAndGet()
            }
        }
    }
}
