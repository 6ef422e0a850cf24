/*
 * Drives navigation for a DataPoints test section, starting from a list screen whose Args carry
 * callbacks that open the sync, pruning, filter, delete, add, detail and modified-since screens.
 * Each goTo method creates a fresh AssumableFutureLocation, may configure its back handler,
 * animations and toolbar inside apply, and hands it with screen Args to navigator.goToInternal.
 * Child screens close themselves through finishLocation bound to their own location, while the
 * list's back and toolbar actions finish the coordinator's location. The detail sheet can open a
 * value editor on top of it, and the filter screen returns its result through a callback after it
 * closes.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.attribute.onBack
import com.meldalio.architecture.navigation.location.attribute.setEnterAnimation
import com.meldalio.architecture.navigation.location.attribute.setExitAnimation
import com.meldalio.logbook.feature.dawntestsection.datapoints.add.AddDataPointFragment
import com.meldalio.logbook.feature.dawntestsection.datapoints.delete.DeleteDataPointFragment
import com.meldalio.logbook.feature.dawntestsection.datapoints.detail.DataPointDetailBottomSheetDialogFragment
import com.meldalio.logbook.feature.dawntestsection.datapoints.detail.datapointvalueeditor.DataPointValueEditorFragment
import com.meldalio.logbook.feature.dawntestsection.datapoints.filter.DataPointFilter
import com.meldalio.logbook.feature.dawntestsection.datapoints.filter.DataPointFilterFragment
import com.meldalio.logbook.feature.dawntestsection.datapoints.list.DataPointListScreen
import com.meldalio.logbook.feature.dawntestsection.datapoints.pruning.DawnPruningFragment
import com.meldalio.logbook.feature.dawntestsection.datapoints.sync.LorneLinFragment
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.QueryModifiedSinceScreen
import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import com.meldalio.ui.components.toolbar.ToolbarData
import com.meldalio.ui.components.toolbar.setToolbarConfiguration
import com.quanoto.rmf.dawn.datapoint.DataPointId
import java.time.ZonedDateTime
import kotlin.reflect.KClass

/**
 * Takes no arguments, and its first screen is pushed from onStart.
 */
class DataPointsCoordinator : Coordinator<EmptyDestinationArgs>() {

    override fun onStart() {
        super.onStart()
        // The list is the root screen of this flow and opens with the default FORWARD enter
        // animation.
        goToList()
    }

    /**
     * The enter animation is a parameter, but the only call shown uses the FORWARD default.
     */
    private fun goToList(
        enterAnimation: Animation = Animation.FORWARD,
    ) {
        // The location object exists before navigation, so its methods can be bound into the apply
        // block and the Args before the screen is shown.
        val futureLocation = AssumableFutureLocation()
        navigator.goToInternal(
            DataPointListScreen,
            futureLocation.apply {
                // the list screen closes the whole coordinator
                onBack(location::finish)
                // Back and toolbar close the whole coordinator here, so the BACKWARD exit
                // animation plays when leaving the section.
                setEnterAnimation(enterAnimation)
                setExitAnimation(Animation.BACKWARD)

                // The toolbar has five overflow entries (showAlways = false) with ids 1 to 5. The
                // toolbar navigation icon calls location::finish, the same action as back.
                setToolbarConfiguration(
                    ToolbarConfiguration.Visible(
                        ToolbarData(
                            "DAWN DataPoints",
                            navigationIcon = ToolbarData.NavigationIcon.Back(),
                        ),
                        menuItems = listOf(
                            ToolbarConfiguration.MenuItem(
                                itemId = 1,
                                title = "DataPoint Sync",
                                showAlways = false,
                            ),
                            ToolbarConfiguration.MenuItem(
                                itemId = 2,
                                title = "DataPoint Pruning",
                                showAlways = false,
                            ),
                            ToolbarConfiguration.MenuItem(
                                itemId = 3,
                                title = "DataPoint Filter",
                                showAlways = false,
                            ),
                            ToolbarConfiguration.MenuItem(
                                itemId = 4,
                                title = "Delete DataPoint",
                                showAlways = false,
                            ),
                            ToolbarConfiguration.MenuItem(
                                itemId = 5,
                                title = "Query Modified Since",
                                showAlways = false,
                            ),
                        ),
                        onToolbarNavigationIconClick = location::finish,
                    )
                )
            },
            args = DataPointListScreen.Args(
                onGoToDetail = ::goToDetail,
                onGoToSync = ::goToSync,
                onGoToPruning = ::goToPruning,
                onGoToQueryModifiedSince = ::goToQueryModifiedSince,
                onGoToDelete = ::goToDelete,
                onGoToFilterDataTypes = { input, output ->
                    goToFilter(input) { filter ->
                        output(filter)
                    }
                },
                onAddDataPoint = ::goToAddDataPoint
            )
        )
    }

    /**
     * Opens the modified-since query screen. Picking a result reuses goToDetail, so details open
     * the same way from here as from the list.
     */
    internal fun goToQueryModifiedSince() {
        val futureLocation = AssumableFutureLocation()
        navigator.goToInternal(
            QueryModifiedSinceScreen,
            futureLocation.apply {
                // This is bound to the new location rather than the coordinator's location. Back
                // therefore closes only this screen, unlike the list, where back ends the whole
                // flow.
                onBack(futureLocation::finishLocation)
                setEnterAnimation(Animation.FORWARD)
                setExitAnimation(Animation.BACKWARD)

                setToolbarConfiguration(
                    ToolbarConfiguration.Visible(
                        ToolbarData(
                            "Query Modified Since",
                            navigationIcon = ToolbarData.NavigationIcon.Back(),
                        ),
                        onToolbarNavigationIconClick = futureLocation::finishLocation
                    )
                )
            },
            QueryModifiedSinceScreen.Args(::goToDetail)
        )
    }

    /**
     * Opens the add screen with slide-up and slide-down animations and a Close icon. Back, the
     * icon and the screen's own onFinished all call finishLocation on this one location.
     */
    internal fun goToAddDataPoint() {
        val futureLocation = AssumableFutureLocation()
        navigator.goToInternal(
            AddDataPointFragment,
            futureLocation.apply {
                onBack(futureLocation::finishLocation)
                setEnterAnimation(Animation.SLIDE_UP)
                setExitAnimation(Animation.SLIDE_DOWN)

                setToolbarConfiguration(
                    ToolbarConfiguration.Visible(
                        ToolbarData(
                            "Add DataPoint",
                            navigationIcon = ToolbarData.NavigationIcon.Close(),
                        ),
                        onToolbarNavigationIconClick = futureLocation::finishLocation
                    )
                )
            },
            AddDataPointFragment.Args(
                onFinished = futureLocation::finishLocation
            )
        )
    }

    /**
     * Opens the delete screen with the same slide-up, slide-down and Close-icon setup as the add
     * screen. It closes through back, the icon or onFinished.
     */
    internal fun goToDelete() {
        val futureLocation = AssumableFutureLocation()
        navigator.goToInternal(
            DeleteDataPointFragment,
            futureLocation.apply {
                onBack(futureLocation::finishLocation)
                setEnterAnimation(Animation.SLIDE_UP)
                setExitAnimation(Animation.SLIDE_DOWN)

                setToolbarConfiguration(
                    ToolbarConfiguration.Visible(
                        ToolbarData(
                            "Delete DataPoint",
                            navigationIcon = ToolbarData.NavigationIcon.Close(),
                        ),
                        onToolbarNavigationIconClick = futureLocation::finishLocation
                    )
                )
            },
            DeleteDataPointFragment.Args(
                onFinished = futureLocation::finishLocation
            )
        )
    }

    /**
     * Opens the sync screen. The location is passed without an apply block, so no back handler,
     * animations or toolbar are set here. The screen closes itself when onSyncCompleted fires.
     */
    internal fun goToSync() {
        val futureLocation = AssumableFutureLocation()
        navigator.goToInternal(
            LorneLinFragment,
            futureLocation,
            LorneLinFragment.Args(
                onSyncCompleted = futureLocation::finishLocation
            )
        )
    }

    /**
     * Opens the pruning screen in the same way as sync, with no location configuration, and closes
     * it when onPruneCompleted fires.
     */
    internal fun goToPruning() {
        val futureLocation = AssumableFutureLocation()
        navigator.goToInternal(
            DawnPruningFragment,
            futureLocation,
            DawnPruningFragment.Args(
                onPruneCompleted = futureLocation::finishLocation
            )
        )
    }

    /**
     * Receives the id, time and KClass type from either the list or the query screen and passes
     * them to the detail bottom sheet.
     */
    private fun goToDetail(
        dataPointId: DataPointId,
        dataPointTime: ZonedDateTime,
        type: KClass<*>
    ) {
        // Deleting the data point finishes this sheet's location. Asking to update its value opens
        // the editor without finishing the sheet.
        val futureLocation = AssumableFutureLocation()
        navigator.goToInternal(
            DataPointDetailBottomSheetDialogFragment,
            futureLocation,
            DataPointDetailBottomSheetDialogFragment.Args(
                id = dataPointId,
                date = dataPointTime,
                type = type,
                onDataPointDeleted = futureLocation::finishLocation,
                onUpdateDataPointValue = { id, datatype ->
                    goToDataPointValueEditor(
                        dataPointId = id,
                        type = datatype,
                    )
                }
            )
        )
    }

    /**
     * Opens the value editor for the id and type chosen in the detail sheet. onFinished finishes
     * only the editor's location; the detail sheet's location is not finished here.
     */
    private fun goToDataPointValueEditor(dataPointId: DataPointId, type: KClass<*>) {
        val futureLocation = AssumableFutureLocation()
        navigator.goToInternal(
            DataPointValueEditorFragment,
            futureLocation,
            DataPointValueEditorFragment.Args(
                id = dataPointId,
                type = type,
                onFinished = futureLocation::finishLocation
            )
        )
    }

    /**
     * Opens the filter screen seeded with the current filter. For example, the list calls
     * onGoToFilterDataTypes(current, output), which leads here with input = current. When the
     * screen reports a filter F, this location is finished first and output(F) is called next, so
     * the list gets F only after the filter screen has been closed.
     */
    private fun goToFilter(
        input: DataPointFilter,
        onDataTypesFiltered: (DataPointFilter) -> Unit,
    ) {
        val futureLocation = AssumableFutureLocation()
        navigator.goToInternal(
            DataPointFilterFragment,
            futureLocation,
            DataPointFilterFragment.Args(
                input = input,
                onResult = { filter ->
                    futureLocation.finishLocation()
                    onDataTypesFiltered(filter)
                }
            )
        )
    }
}
