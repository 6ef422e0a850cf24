/*
 * Runs DawnFixIncompletePenInjection.fixEntry on one imported pen injection whose value is
 * erroneous, then checks the single update sent to Dawn. RecordingDawn replays the stored point
 * when it is observed by id and collects every update. SingleClusterRepo returns that point's
 * cluster only for a matching id list. fixEntry receives the id as the string "[42]", and the
 * update it sends must target DataPointId 42.
 */
package com.meldalio.android.domain.pen

import com.meldalio.common.entity.insulin.InsulinCategory
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.ofCentis
import com.meldalio.dawn.registry.generated.Components
import com.meldalio.dawn.registry.generated.SourceTypes
import com.meldalio.dawn.registry.generated.medication.insulin.Insulin
import com.meldalio.dawn.registry.generated.medication.insulin.InsulinAmount
import com.meldalio.dawn.registry.generated.medication.insulin.InsulinDeliveryDetails
import com.meldalio.dawn.registry.generated.medication.insulin.InsulinDosage
import com.meldalio.dawn.registry.generated.medication.insulin.InsulinErroneous
import com.meldalio.dawn.registry.generated.medication.insulin.InsulinSplit
import com.meldalio.dawn.registry.generated.medication.insulin.brand.InsulinBolusBrand
import com.meldalio.dawn.registry.generated.medication.insulin.brand.InsulinBrand
import com.meldalio.dawn.registry.generated.medication.insulin.propertyorigin.InsulinPropertyOrigin
import com.meldalio.dawn.registry.generated.medication.insulin.propertyorigin.InsulinPropertyOriginSummary
import com.meldalio.dawn.registry.generated.medication.insulin.propertyorigin.PropertyOrigin
import com.meldalio.logbook.common.data.DataPointClusterRepo
import com.meldalio.logbook.common.data.clustering.DataPointCluster
import com.quanoto.rmf.dawn.ClientChanges
import com.quanoto.rmf.dawn.CompletenessRequirement
import com.quanoto.rmf.dawn.Dawn
import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.ModifiedDataPointsResult
import com.quanoto.rmf.dawn.NewDataPoint
import com.quanoto.rmf.dawn.Order
import com.quanoto.rmf.dawn.QueryItem
import com.quanoto.rmf.dawn.QueryResult
import com.quanoto.rmf.dawn.SourceFilter
import com.quanoto.rmf.dawn.TimeRangeFilter
import com.quanoto.rmf.dawn.UpdateDataPoint
import com.quanoto.rmf.dawn.UpsertDataPoint
import com.quanoto.rmf.dawn.datapoint.ComponentPath
import com.quanoto.rmf.dawn.datapoint.Component
import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.datapoint.DataPointId
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.Meta
import com.quanoto.rmf.dawn.datapoint.ModificationMeta
import com.quanoto.rmf.dawn.datapoint.SourceReference
import com.quanoto.rmf.dawn.paging.DawnPager
import com.quanoto.rmf.dawn.paging.DawnPagerConfiguration
import com.quanoto.rmf.dawn.persistence.conflictresolving.ManualConflictResolution
import com.quanoto.rmf.dawn.sync.ChangeIndex
import com.quanoto.rmf.dawn.time.TimeRange
import com.quanoto.rmf.dawn.time.Timestamp
import java.math.BigDecimal
import java.time.Instant
import java.time.ZonedDateTime
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Fixing an incomplete pen injection stored in Dawn: the user's amount and category replace the
 * erroneous value, and the origins the user just supplied are marked as entered in the app.
 */
class DawnFixIncompletePenInjectionTest {

    /**
     * A single offset time serves as start, end, created and modified of the stored point, and the
     * update is expected to keep it.
     */
    private val start = ZonedDateTime.parse("2026-03-01T08:30:00+01:00")
    /**
     * Attributes creation and modification of the stored point to the import feature, in contrast
     * to the manual-entry path expected on the update.
     */
    private val importPath = ComponentPath(listOf(Component(Components.Feature.IMPORT, "")))

    /**
     * Erroneous with a time but no amount or brand. Its initial and current origins both have
     * DEVICE_SENSOR first and MISSING for the other two.
     */
    private val incompleteInjection = DataPoint(
        id = DataPointId(42),
        start = start,
        end = start,
        created = ModificationMeta(start, importPath),
        modified = ModificationMeta(start, importPath),
        source = SourceReference(SourceTypes.Pen.RalneNex, "pen-1", "3/1200"),
        value = Insulin.Erroneous(InsulinErroneous(isTimeProvided = true, amount = null, brand = null)),
        meta = Meta(
            setOf(
                InsulinPropertyOriginSummary(
                    initial = InsulinPropertyOrigin(PropertyOrigin.DEVICE_SENSOR, PropertyOrigin.MISSING, PropertyOrigin.MISSING),
                    current = InsulinPropertyOrigin(PropertyOrigin.DEVICE_SENSOR, PropertyOrigin.MISSING, PropertyOrigin.MISSING),
                ),
            ),
        ),
    )

    @Test
    fun fixEntryWritesTheUsersBolusAndMarksTheSuppliedOriginsAsManual() = runBlocking {
        // RecordingDawn keeps every update so it can be inspected after fixEntry returns.
        val dawn = RecordingDawn(incompleteInjection)
        val fix = DawnFixIncompletePenInjection(dawn, SingleClusterRepo(DataPointCluster(incompleteInjection)))

        // No new time, 450 centis, which is 4.5 units, as a bolus and not an airshot.
        fix.fixEntry(
            id = "[42]",
            newTime = null,
            newImpacts = FixedPointNumber.ofCentis(450),
            newInsulinCategory = InsulinCategory.BOLUS,
            isAirshot = false,
        )

        // single() fails the test unless exactly one update was sent.
        val update = dawn.updates.single()
        assertEquals(DataPointId(42), update.id)
        // The edit is attributed to manual entry, not to the import path the stored point carries.
        assertEquals(ComponentPath(listOf(Component(Components.Feature.MANUALENTRY, ""))), update.modifyingComponent)
        // No new time: the imported time stays.
        assertEquals(start, update.start)
        assertEquals(start, update.end)
        val dosage = (update.value as Insulin.Administration).dosage
        // Only a category is given, so the brand becomes the unknown bolus brand.
        assertEquals(InsulinBrand.BolusBrand(InsulinBolusBrand.UNKNOWN_BOLUS), dosage.brand)
        assertEquals(InsulinDeliveryDetails.Immediate, dosage.delivery)
        // All 4.5 units go to the correction part and the food part is zero.
        val split = dosage.amount as InsulinSplit.Split
        // compareTo is used instead of equals because BigDecimal equality also compares scale, so
        // 4.50 would not equal 4.5.
        assertEquals(0, split.food.value.value.compareTo(BigDecimal.ZERO))
        assertEquals(0, split.correction.value.value.compareTo(BigDecimal("4.5")))
        // The two origins that were MISSING become APP_MANUAL, and the DEVICE_SENSOR origin stays.
        val origins = update.meta.items.filterIsInstance<InsulinPropertyOriginSummary>().single()
        assertEquals(
            InsulinPropertyOrigin(PropertyOrigin.DEVICE_SENSOR, PropertyOrigin.APP_MANUAL, PropertyOrigin.APP_MANUAL),
            origins.current,
        )
        // initial is carried over unchanged from the stored point.
        assertEquals(incompleteInjection.meta.items.filterIsInstance<InsulinPropertyOriginSummary>().single().initial, origins.initial)
    }

    /** Answers the integrity wait for the one stored point and records every update. */
    private class RecordingDawn(private val stored: DataPoint<Insulin>) : Dawn {
        /**
         * Updates are appended in the order they are passed to update.
         */
        val updates = mutableListOf<UpdateDataPoint>()

        override suspend fun update(dataPointUpdates: Iterable<UpdateDataPoint>) {
            updates += dataPointUpdates
        }

        /**
         * Any id gets the stored point, valid with unknown integrity and pristine client changes,
         * as a one-element flow that then completes.
         */
        override fun observe(id: DataPointId): Flow<QueryItem<DataPointValue>?> =
            flowOf(QueryItem.Valid.UnknownIntegrity(stored, ClientChanges.PRISTINE))

        /**
         * This and every other unused Dawn call throws, so if the fix takes any other path the
         * test fails.
         */
        override suspend fun insert(newDataPoints: Iterable<NewDataPoint<out DataPointValue>>): List<DataPointId> = error("not used")
        override suspend fun upsert(upsertDataPoints: Iterable<UpsertDataPoint<out DataPointValue>>): List<DataPointId> = error("not used")
        override suspend fun deleteById(deletionComponent: ComponentPath, dataPointIds: Iterable<DataPointId>) = error("not used")
        override suspend fun deleteBySource(deletionComponent: ComponentPath, dataPointSourceReferences: Iterable<SourceReference>) = error("not used")
        override fun observe(
            dataTypes: List<KClass<out DataPointValue>>,
            observedTimeRange: TimeRange,
            completenessRequirement: CompletenessRequirement,
            timeRangeFilter: TimeRangeFilter,
            sourceFilter: SourceFilter,
            order: Order,
            limit: Int?,
            requireIntegrityVerification: Boolean,
        ): Flow<QueryResult<DataPointValue>> = error("not used")
        override suspend fun paging(configuration: DawnPagerConfiguration): DawnPager = error("not used")
        @InternalDawnApi
        override suspend fun <T : DataPointValue> queryModifiedSince(
            dataType: KClass<T>,
            modifiedSince: Timestamp,
            changeIndexGreaterThan: ChangeIndex,
            sourceFilter: SourceFilter,
        ): ModifiedDataPointsResult<T> = error("not used")
        override suspend fun resolveConflict(resolution: ManualConflictResolution) = error("not used")
    }

    private class SingleClusterRepo(private val cluster: DataPointCluster) : DataPointClusterRepo {
        /**
         * Returns the cluster only when the id list matches exactly, and null otherwise.
         */
        override suspend fun getDirtyClusterWithId(dataPointIds: List<DataPointId>): DataPointCluster? =
            cluster.takeIf { it.id.dataPointIds == dataPointIds }

        /**
         * The remaining repo calls throw, so any use of them fails the test.
         */
        override fun observeClustersInRange(start: Instant, end: Instant, requirement: CompletenessRequirement) = error("not used")
        override fun observeAllClusters() = error("not used")
        override fun observeClusterContaining(dataPointId: DataPointId) = error("not used")
        override suspend fun getClusterContainingDataPoint(dataPointId: DataPointId) = error("not used")
        override fun observeClusterChanges(dataPointIds: List<DataPointId>) = error("not used")
        override fun observeClusterWithId(dataPointIds: List<DataPointId>) = error("not used")
        override suspend fun getExactClusterWithId(dataPointIds: List<DataPointId>) = error("not used")
        override suspend fun getDataPointsInRange(start: Instant, end: Instant, requirement: CompletenessRequirement, includeDirty: Boolean) = error("not used")
        override suspend fun getClustersInRange(start: Instant, end: Instant, requirement: CompletenessRequirement, includeDirty: Boolean) = error("not used")
        override suspend fun deleteEntry(entryIds: List<DataPointId>, isUserDeletion: Boolean, onDataPointDeleted: ((DataPointId) -> Unit)?) = error("not used")
        override fun observeExactClusterWhileUnchanged(cluster: DataPointCluster) = error("not used")
    }
}
