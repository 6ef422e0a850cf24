/*
 * A developer-menu section for the Dawn store, shown only in alpha and debug builds. It links to
 * three coordinator destinations and offers two bulk-delete actions. Each delete launches in the
 * click receiver's lifecycleScope and runs on the default dispatcher. It takes one snapshot of
 * every CgmMeasurement or Insulin item and deletes those items by id under
 * testSectionComponentPath. The outcome, or the caught exception text, is reported in a toast.
 */
package com.meldalio.logbook.feature.dawntestsection

import androidx.lifecycle.lifecycleScope
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.testsection.TestSection
import com.meldalio.logbook.feature.dawntestsection.datapoints.DataPointsCoordinator
import com.meldalio.logbook.feature.dawntestsection.eventlog.DawnEventLogCoordinator
import com.meldalio.logbook.feature.dawntestsection.paging.DawnPagingCoordinator
import com.meldalio.ui.components.toast.toast
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.CgmMeasurement
import com.meldalio.dawn.registry.generated.medication.insulin.Insulin
import com.quanoto.rmf.dawn.Dawn as LocalStore
import com.quanoto.rmf.dawn.QueryItem as DawnDataPointRecord
import com.quanoto.rmf.dawn.QueryItem.Invalid.Conflict
import com.quanoto.rmf.dawn.QueryItem.Invalid.Unknown
import com.quanoto.rmf.dawn.QueryItem.Valid as SourceHolder
import com.quanoto.rmf.dawn.datapoint.DataPointId
import com.quanoto.rmf.dawn.observe
import com.quanoto.rmf.dawn.time.TimeRange
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

internal class DawnTestSection(
    buildType: BuildType,
    private val dispatcherProvider: DispatcherProvider,
    private val dawn: LocalStore,
    dataPoints: CoordinatorDestination<DataPointsCoordinator, EmptyDestinationArgs>,
    dawnPaging: CoordinatorDestination<DawnPagingCoordinator, EmptyDestinationArgs>,
    eventLog: CoordinatorDestination<DawnEventLogCoordinator, EmptyDestinationArgs>,
) : TestSection {

    /**
     * Fixed at construction from buildType; any build type other than ALPHA or DEBUG hides the
     * section.
     */
    override val isVisible: Boolean = buildType == BuildType.ALPHA || buildType == BuildType.DEBUG

    override val title = "DAWN"

    /**
     * Built once when the section is created; the list keeps the order of the += calls below.
     */
    override val items: List<TestSection.Item> = buildList {
        this += TestSection.Item.GoToDestination(
            label = "DAWN DataPoints",
            value = "A List of all DataPoints by the user with different functionality such as force syncing and pruning data.",
            onClickGoTo = dataPoints,
        )

        this += TestSection.Item.GoToDestination(
            label = "DAWN Event Log",
            value = "Displays all cached DAWN events that have been logged since app startup.",
            onClickGoTo = eventLog,
        )

        this += TestSection.Item.GoToDestination(
            label = "DAWN Paging Test",
            value = "Demonstrates Dawn.paging functionality with time range observation.",
            onClickGoTo = dawnPaging,
        )

        this += TestSection.Item.Click(
            label = "Delete all CGMMeasurements",
            value = "This might take a while.",
            onClick = {
                lifecycleScope.launch {
                    // Any exception thrown by the suspend deletion ends up in onFailure and is
                    // shown to the user instead of escaping the launched coroutine.
                    runCatching {
                        deleteAllCgmMeasurements()
                    }.apply {
                        onSuccess {
                            // this@Click names the onClick receiver, the same object that supplies
                            // lifecycleScope; inside apply, plain this would be the Result.
                            this@Click.toast("Successfully deleted all CgmMeasurements")
                        }
                        onFailure {
                            this@Click.toast("Error while deleting CgmMeasurements: $it")
                        }
                    }
                }
            },
        )

        // Same launch, runCatching and toast flow as the CgmMeasurement item, but it calls the
        // Insulin deletion instead.
        this += TestSection.Item.Click(
            label = "Delete all Insulin DPs",
            value = "This might take a while.",
            onClick = {
                lifecycleScope.launch {
                    runCatching {
                        deleteAllInsulinDataPoints()
                    }.apply {
                        onSuccess {
                            this@Click.toast("Successfully deleted all Insulin DPs")
                        }
                        onFailure {
                            this@Click.toast("Error while deleting Insulin DPs: $it")
                        }
                    }
                }
            },
        )
    }

    /**
     * Runs on the default dispatcher so fetching and deleting many records stays off the main
     * thread. first() takes one snapshot of the whole time range (MIN_TO_MAX).
     */
    private suspend fun deleteAllCgmMeasurements() = withContext(dispatcherProvider.default) {
        // first() collects a single emission of the observed flow and then stops, so only items
        // present in that snapshot are deleted.
        val allCgmMeasurements =
            dawn.observe(CgmMeasurement::class, observedTimeRange = TimeRange.MIN_TO_MAX).first()
                .items
        // All surviving ids go to one deleteById call; mapNotNull drops the nulls returned for
        // conflicted items.
        dawn.deleteById(testSectionComponentPath, allCgmMeasurements.mapNotNull {
            it.toDataPointIdOrNull()
        })
    }

    /**
     * Mirrors deleteAllCgmMeasurements with Insulin as the observed type, including the single
     * snapshot and the skipped conflicts.
     */
    private suspend fun deleteAllInsulinDataPoints() = withContext(dispatcherProvider.default) {
        val allInsulinDataPoints =
            dawn.observe(Insulin::class, observedTimeRange = TimeRange.MIN_TO_MAX).first()
                .items
        dawn.deleteById(testSectionComponentPath, allInsulinDataPoints.mapNotNull {
            it.toDataPointIdOrNull()
        })
    }

    /**
     * SourceHolder and Unknown items give their data point's id, while Conflict gives null, so
     * conflicts are never deleted. For example, a snapshot with three SourceHolder, one Conflict
     * and one Unknown item yields four ids.
     */
    private fun DawnDataPointRecord<*>.toDataPointIdOrNull(): DataPointId? {
        return when (this) {
            is SourceHolder -> dataPoint.id
            is Conflict -> null
            is Unknown -> dataPoint.id
        }
    }
}
