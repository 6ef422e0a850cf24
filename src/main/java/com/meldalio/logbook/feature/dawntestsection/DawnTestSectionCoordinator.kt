/*
 * Drives navigation through a DAWN test section: on start it shows a loading screen, waits for the
 * user service to return its instances, then shows a data point list. Each private go-to method
 * builds a fresh AssumableFutureLocation, sets its back handler, animations and toolbar, and
 * passes it to the navigator with Args specific to the fragment. Screens reach each other through
 * callbacks in those Args: the list opens detail, event log, force sync and filter, and detail
 * opens the value editor. Going back from detail does not pop anything; it navigates to a new list
 * location with a backward animation.
 */
package com.meldalio.logbook.feature.dawntestsection

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.attribute.activeScope
import com.meldalio.architecture.navigation.location.attribute.onBack
import com.meldalio.architecture.navigation.location.attribute.setEnterAnimation
import com.meldalio.architecture.navigation.location.attribute.setExitAnimation
import com.meldalio.architecture.navigation.location.attribute.navigationBarColor
import com.meldalio.architecture.navigation.location.attribute.NavigationBarColor
import com.quanoto.rmf.dawn.datapoint.DataPointId
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.meldalio.logbook.common.dawn.service.DawnUserService
import com.meldalio.logbook.feature.dawntestsection.datapoints.detail.DataPointDetailFragment
import com.meldalio.logbook.feature.dawntestsection.datapoints.detail.datapointvalueeditor.DataPointValueEditorFragment
import com.meldalio.logbook.feature.dawntestsection.eventlog.DawnEventLogFragment
import com.meldalio.logbook.feature.dawntestsection.filter.DataPointFilter
import com.meldalio.logbook.feature.dawntestsection.filter.DataPointFilterFragment
import com.meldalio.logbook.feature.dawntestsection.forcesync.DawnForceSyncFragment
import com.meldalio.logbook.feature.dawntestsection.list.DataPointListFragment
import com.meldalio.logbook.feature.dawntestsection.loading.LoadingFragment
import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import com.meldalio.ui.components.toolbar.ToolbarData
import com.meldalio.ui.components.toolbar.setToolbarConfiguration
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlinx.coroutines.launch

/**
 * The coordinator takes empty destination args, and its only dependency is the user service, which
 * is used once in onStart.
 */
class DawnTestSectionCoordinator @Inject constructor(
    private val dawnUserService: DawnUserService,
) : Coordinator<EmptyDestinationArgs>() {

    override fun onStart() {
        super.onStart()

        // The loading screen is shown before the coroutine starts, so something is on screen while
        // the DAWN instances are fetched or created.
        goToLoading()
        // Show the list only once the DAWN instances are available
        location.activeScope.launch {
            // The returned instances are ignored; the call is only awaited so that goToList runs
            // after it completes, and if it throws, goToList is not reached.
            dawnUserService.getInstances()
            goToList()
        }
    }

    private fun goToLoading() {
        // The loading location gets only an enter animation, with no back handler or toolbar set
        // here.
        val targetLocation = AssumableFutureLocation()
        targetLocation.setEnterAnimation(Animation.FORWARD)
        navigator.goToInternal(LoadingFragment, targetLocation, EmptyDestinationArgs)
    }

    /**
     * The animation defaults to FORWARD for the first entry from loading, while detail's back
     * handler passes BACKWARD so that returning to the list looks like going back.
     */
    private fun goToList(enterAnimation: Animation = Animation.FORWARD) {
        val targetLocation = AssumableFutureLocation()
        // Back on the list finishes the coordinator's own location, leaving the whole section, the
        // same as the toolbar navigation icon below.
        targetLocation.onBack(location::finish)
        targetLocation.setEnterAnimation(enterAnimation)
        targetLocation.setExitAnimation(Animation.BACKWARD)
        targetLocation.setToolbarConfiguration(
            ToolbarConfiguration.Visible(
                ToolbarData(
                    title = "",
                    navigationIcon = ToolbarData.NavigationIcon.Back(),
                ),
                menuItems = listOf(
                    ToolbarConfiguration.MenuItem(122857, "DAWN Event Log"),
                    ToolbarConfiguration.MenuItem(122858, "Force DAWN Sync"),
                    ToolbarConfiguration.MenuItem(122859, "Filter"),
                    ToolbarConfiguration.MenuItem(122861, "Delete All CGM Measurements"),
                    ToolbarConfiguration.MenuItem(122860, "Prune local data"),
                ),
                onToolbarNavigationIconClick = location::finish,
            ),
        )
        // The list's Args carry every onward route: detail gets the chosen id and value type, and
        // filter receives the list's current filter plus the callback that takes the new one.
        navigator.goToInternal(
            DataPointListFragment,
            targetLocation,
            DataPointListFragment.Args(
                onGoToDetail = { id, type -> goToDetail(id, type) },
                onGoBack = location::finish,
                onGoToEventLog = ::goToEventLog,
                onGoToForceSync = ::goToForceSync,
                onGoToFilterDataTypes = { input, onDataTypesFiltered ->
                    goToFilter(input) {
                        // This runs only after the filter screen has finished its own location, as
                        // ordered in goToFilter.
                        onDataTypesFiltered(it)
                    }
                },
            ),
        )
    }

    private fun goToDetail(
        id: DataPointId,
        type: KClass<out DataPointValue>,
        enterAnimation: Animation = Animation.FORWARD,
    ) {
        val targetLocation = AssumableFutureLocation()
        // One lambda serves back press, the toolbar icon and deletion, so all three leave detail
        // the same way, by opening a new list location rather than finishing this one.
        val onGoBack: () -> Unit = {
            goToList(Animation.BACKWARD)
        }
        targetLocation.onBack(onGoBack)
        targetLocation.setEnterAnimation(enterAnimation)
        targetLocation.setExitAnimation(Animation.BACKWARD)
        targetLocation.setToolbarConfiguration(
            ToolbarConfiguration.Visible(
                ToolbarData(
                    title = "DAWN DataPoint",
                    navigationIcon = ToolbarData.NavigationIcon.Back(),
                ),
                menuItems = listOf(
                    ToolbarConfiguration.MenuItem(
                        itemId = 121857,
                        titleRes = com.meldalio.logbook.common.strings.R.string.delete,
                        iconRes = com.meldalio.logbook.feature.dawntestsection.R.drawable.ic_delete_datapoint,
                    ),
                ),
                onToolbarNavigationIconClick = onGoBack,
            ),
        )
        // onUpdateDataPointValue opens the editor for the same id and type that detail shows.
        navigator.goToInternal(
            DataPointDetailFragment,
            targetLocation,
            DataPointDetailFragment.Args(
                id = id,
                type = type,
                onDataPointDeleted = onGoBack,
                onUpdateDataPointValue = ::goToDataPointValueEditor,
            ),
        )
    }

    private fun goToDataPointValueEditor(
        id: DataPointId,
        type: KClass<out DataPointValue>,
    ) {
        val targetLocation = AssumableFutureLocation()
        // The editor finishes only its own location, unlike detail; back, the toolbar icon and
        // onFinished all call the same finishLocation, paired with the SLIDE_UP and SLIDE_DOWN
        // animations.
        targetLocation.onBack(targetLocation::finishLocation)
        targetLocation.setEnterAnimation(Animation.SLIDE_UP)
        targetLocation.setExitAnimation(Animation.SLIDE_DOWN)
        targetLocation.setToolbarConfiguration(
            ToolbarConfiguration.Visible(
                ToolbarData(
                    title = "DAWN DataPointValue",
                    navigationIcon = ToolbarData.NavigationIcon.Back(),
                ),
                onToolbarNavigationIconClick = targetLocation::finishLocation,
            ),
        )
        navigator.goToInternal(
            DataPointValueEditorFragment,
            targetLocation,
            DataPointValueEditorFragment.Args(
                id = id,
                type = type,
                onFinished = targetLocation::finishLocation,
            ),
        )
    }

    private fun goToFilter(
        input: DataPointFilter,
        onFiltered: (DataPointFilter) -> Unit,
    ) {
        val targetLocation = AssumableFutureLocation()
        // The filter location sets only a navigation bar color, with no back handler, animations
        // or toolbar configured here.
        targetLocation.navigationBarColor = NavigationBarColor(
            com.meldalio.resources.colors.R.color.mylight,
        )
        navigator.goToInternal(
            DataPointFilterFragment,
            targetLocation,
            DataPointFilterFragment.Args(
                input,
                onResult = {
                    targetLocation.finishLocation()
                    onFiltered(it)
                },
            ),
        )
    }

    /**
     * Force sync closes its own location when the fragment reports the sync completed; the list
     * reaches it through a function reference in its Args.
     */
    internal fun goToForceSync() {
        val targetLocation = AssumableFutureLocation()
        navigator.goToInternal(
            DawnForceSyncFragment,
            targetLocation,
            DawnForceSyncFragment.Args(
                onSyncCompleted = targetLocation::finishLocation,
            ),
        )
    }

    internal fun goToEventLog() {
        // Unlike the other routes, this uses navigator.goTo with no location, so this coordinator
        // sets no animations, back handler or toolbar for the event log.
        navigator.goTo(DawnEventLogFragment)
    }
}
