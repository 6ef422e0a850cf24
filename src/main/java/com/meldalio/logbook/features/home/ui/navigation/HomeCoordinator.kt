/*
 * Drives navigation for the home area. On start it opens the home fragment, and row clicks open
 * either log entry detail or the edit activity. Each home visit creates one broadcast channel that
 * gathers edit results from the host's result receiver, the edit activity and detail-screen
 * deletions. The channel is handed to the home fragment as a flow. The detail and edit paths only
 * get a callback that offers into that channel.
 */
package com.meldalio.logbook.features.home.ui.navigation

import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore
import com.meldalio.logbook.features.home.ui.HomeArgs
import com.meldalio.logbook.features.home.ui.HomeFragment
import com.meldalio.logbook.features.home.ui.R
import com.meldalio.logbook.features.home.ui.logentrydetail.LogEntryDetailArgs
import com.meldalio.logbook.features.home.ui.logentrydetail.LogEntryDetailFragment
import com.meldalio.logbook.legacy.api.EditEntryNavigator
import com.meldalio.ui.components.toolbar.ToolbarData

import javax.inject.Inject

import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.asFlow

class HomeCoordinator @Inject constructor(
    private val enabledFeatureStore: EnabledFeatureStore,
    private val editEntryNavigator: EditEntryNavigator,
) : Coordinator<EmptyDestinationArgs>() {

    override fun onStart() {
        goHome()
    }

    /**
     * offer never suspends; it returns false when the value can't be added, and that boolean is
     * dropped here. asFlow subscribes once per collector, so a result reaches only collectors that
     * are active when it is offered.
     */
    private fun goHome() {
        // Forwards results of the edit screens to the home screen
        val editEntryResultChannel = BroadcastChannel<EditEntryNavigator.Result>(Channel.BUFFERED)
        // The feature flag is read once, when HomeArgs is built, so its value at that moment
        // decides where row clicks go for this whole visit. Both branches feed the same channel.
        navigator.goToInternal(
            destination = HomeFragment.Companion,
            futureLocation = AssumableFutureLocation().also {
                // The home host toggles the drawer from a Menu icon on a transparent background.
                // Its EditEntryResult receiver forwards results delivered to the host into the
                // channel, ignoring the Intent.
                it.setHostFragmentConfiguration(
                    HostFragmentConfiguration(
                        fragment = HomeFragment.Companion,
                        toolbarData = ToolbarData(
                            navigationIconBackground = android.R.color.transparent,
                            navigationIconBackgroundOnlyVisibleForAccessibility = false,
                            navigationIcon = ToolbarData.NavigationIcon.Menu(
                                color = R.color.mymidnight
                            ),
                            layoutParam = ToolbarData.LayoutParam.WrapContent,
                        ),
                        toolbarAction = HostFragmentConfiguration.ToolbarAction.TOGGLE_DRAWER,
                        customResultReceiver = EditEntryResult { result, _ ->
                            editEntryResultChannel.offer(result)
                        },
                    )
                )
            },
            destinationArgs = HomeArgs(
                onRowClicked =
                    if (enabledFeatureStore.isFeatureEnabled("F_LOGBOOK_UNIFIED_HOMESCREEN_ENTRY_DETAIL")) {
                        { id ->
                            goToLogEntryDetail(id) { result ->
                                editEntryResultChannel.offer(result)
                            }
                        }
                    } else {
                        { id ->
                            goToEditEntry(id) { result ->
                                editEntryResultChannel.offer(result)
                            }
                        }
                    },
                editEntryResult = editEntryResultChannel.asFlow(),
            )
        )
    }

    /**
     * logEntryId may be null and is passed to createEditEntryIntent unchanged. Only the activity's
     * result code is mapped to a Result; the returned data Intent is ignored.
     */
    fun goToEditEntry(logEntryId: String? = null, onCompleted: (EditEntryNavigator.Result) -> Unit) {
        navigator.goTo(
            destination = Destination(
                createIntent = { context, _ ->
                    editEntryNavigator.createEditEntryIntent(context, logEntryId)
                },
                onResult = { resultCode, _, _ ->
                    editEntryNavigator.onEditEntryActivityResult(resultCode).let(onCompleted)
                },
            )
        )
    }

    fun goToLogEntryDetail(logEntryId: String, onCompleted: (EditEntryNavigator.Result) -> Unit) {
        // Kept in a local so that the deletion callback can finish this location later.
        val futureLocation = AssumableFutureLocation().also {
            it.setHostFragmentConfiguration(
                HostFragmentConfiguration(
                    fragment = LogEntryDetailFragment.Companion,
                    toolbarData = LogEntryDetailFragment.toolbarData,
                    toolbarAction = HostFragmentConfiguration.ToolbarAction.CLOSE,
                )
            )
        }
        // onEditClick reuses onCompleted, so edits started from detail still reach home. On
        // deletion, ENTRY_DELETED is reported before finishLocation closes the detail screen.
        navigator.goToInternal(
            destination = LogEntryDetailFragment.Companion,
            futureLocation = futureLocation,
            destinationArgs = LogEntryDetailArgs(
                logEntryId = logEntryId,
                onEditClick = { id ->
                    goToEditEntry(id, onCompleted)
                },
                onLogEntryDeleted = {
                    onCompleted(EditEntryNavigator.Result.ENTRY_DELETED)
                    futureLocation.finishLocation()
                },
            )
        )
    }
}
