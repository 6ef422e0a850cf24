/*
 * Routes the logbook app between its home screen, entry editing, support and settings screens.
 * Every route except editing builds an AssumableFutureLocation, attaches back handling and a host
 * fragment configuration through its HasLocationAttributes view, then passes destination, location
 * and args to navigator.goToInternal. Home picks between the unified home coordinator and the grid
 * view from the class HomeFragmentProvider reports. Support and settings send back presses to
 * goToHome, and support falls back to the write-support screen when offline.
 */
package com.meldalio.logbook.main

import android.content.Context
import android.content.Intent

import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.HasLocationAttributes
import com.meldalio.architecture.navigation.location.attribute.onBack
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.feature.settings.SettingsFragment
import com.meldalio.logbook.feature.settings.SettingsPage
import com.meldalio.logbook.features.home.ui.HomeFragment
import com.meldalio.logbook.features.home.ui.navigation.EditEntryResult
import com.meldalio.logbook.features.home.ui.navigation.HomeCoordinator
import com.meldalio.logbook.features.home.ui.navigation.HostFragmentConfiguration
import com.meldalio.logbook.features.home.ui.navigation.setHostFragmentConfiguration
import com.meldalio.logbook.gridview.GridViewFragment
import com.meldalio.logbook.gridview.GridViewHomeArgs
import com.meldalio.logbook.legacy.api.EditEntryNavigator
import com.meldalio.logbook.support.SupportAndFeedbackFragment
import com.meldalio.logbook.support.SupportFragment
import com.meldalio.logbook.support.SupportFragmentArgs

import javax.inject.Inject

import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.asFlow

class LogbookCoordinator @Inject constructor(
    private val connectivityStateProvider: ConnectivityStateProvider,
    private val homeFragmentProvider: HomeFragmentProvider,
    private val unifiedHome: CoordinatorDestination<HomeCoordinator, EmptyDestinationArgs>,
    private val editEntryNavigator: EditEntryNavigator,
) : Coordinator<EmptyDestinationArgs>() {

    fun goToHome() {
        // Only HomeFragment and GridViewFragment are handled; any other class makes this a no-op.
        when (homeFragmentProvider.getHomeFragmentClass()) {
            HomeFragment::class.java -> navigator.goTo(unifiedHome)
            GridViewFragment::class.java -> {
                val location = AssumableFutureLocation()
                val attributes: HasLocationAttributes = location
                // Edit entry results are forwarded to the grid view through this channel
                val resultChannel = BroadcastChannel<Pair<EditEntryNavigator.Result, Intent?>>(Channel.BUFFERED)
                // The grid view is hosted with its own toolbar and a drawer toggle, and every
                // edit-entry result is paired with its intent and offered into the channel without
                // suspending.
                attributes.setHostFragmentConfiguration(
                    HostFragmentConfiguration(
                        GridViewFragment,
                        GridViewFragment.toolbarData,
                        HostFragmentConfiguration.ToolbarAction.TOGGLE_DRAWER,
                        EditEntryResult { result: EditEntryNavigator.Result, intent: Intent? ->
                            resultChannel.offer(result to intent)
                        }
                    )
                )
                // The grid view gets the channel as a flow; a BroadcastChannel flow subscribes on
                // collection, so results offered before the grid view collects are not delivered
                // to it.
                navigator.goToInternal(GridViewFragment, location, GridViewHomeArgs(resultChannel.asFlow()))
            }
            else -> return
        }
    }

    /**
     * Launches entry editing as an intent destination; a null logEntryId is passed unchanged to
     * createEditEntryIntent, and no back handler or host configuration is set here.
     */
    fun goToEditEntry(
        logEntryId: String? = null,
        intentDecorator: ((Intent) -> Unit)? = null,
        onCompleted: (EditEntryNavigator.Result, Intent?) -> Unit,
    ) {
        navigator.goTo(
            Destination(
                { context: Context, _: EmptyDestinationArgs ->
                    editEntryNavigator.createEditEntryIntent(context, logEntryId).also { intent ->
                        intentDecorator?.invoke(intent)
                    }
                },
                { resultCode: Int, data: Intent?, _: EmptyDestinationArgs ->
                    onCompleted(editEntryNavigator.onEditEntryActivityResult(resultCode), data)
                }
            )
        )
    }

    /**
     * Generic entry point for any destination and its matching args, shown with the caller's host
     * configuration; back always returns home.
     */
    fun <Args : DestinationArgs> goTo(
        destination: Destination<Args>,
        args: Args,
        configuration: HostFragmentConfiguration,
    ) {
        val location = AssumableFutureLocation()
        val attributes: HasLocationAttributes = location
        // Attributes are set on the location before goToInternal, so the screen is opened with
        // them already in place.
        attributes.onBack { goToHome() }
        attributes.setHostFragmentConfiguration(configuration)
        navigator.goToInternal(destination, location, args)
    }

    fun gotToSupportFragment() {
        // Connectivity is read once from the current state value, so this choice is not updated if
        // the connection changes later.
        if (!connectivityStateProvider.connectivityState.value.isConnected()) {
            // Offline users go straight to the write-support screen, and back from it returns
            // home.
            goToWriteSupportFragment(::goToHome)
        } else {
            val location = AssumableFutureLocation()
            val attributes: HasLocationAttributes = location
            attributes.onBack { goToHome() }
            attributes.setHostFragmentConfiguration(
                SupportFragment.hostFragmentConfiguration(toolbarData = SupportFragment.toolbarData)
            )
            navigator.goToInternal(
                SupportFragment,
                location,
                SupportFragmentArgs {
                    // Back from the write-support screen checks connectivity again: if online, the
                    // support screen opens again; if not, home opens. For example, a user who
                    // loses the connection while writing lands on home.
                    goToWriteSupportFragment {
                        if (connectivityStateProvider.connectivityState.value.isConnected()) {
                            gotToSupportFragment()
                        } else {
                            goToHome()
                        }
                    }
                }
            )
        }
    }

    /**
     * Opens the Personal page unless another SettingsPage is given.
     */
    fun goToSettings(
        settingsPage: SettingsPage = SettingsPage.Personal,
    ) {
        val location = AssumableFutureLocation()
        val attributes: HasLocationAttributes = location
        attributes.onBack { goToHome() }
        attributes.setHostFragmentConfiguration(
            SettingsFragment.hostFragmentConfiguration(toolbarData = SettingsFragment.toolbarData)
        )
        navigator.goToInternal(SettingsFragment, location, SettingsFragment.Args(settingsPage))
    }

    /**
     * Shared by the offline and online support paths, which differ only in the back action they
     * pass.
     */
    private fun goToWriteSupportFragment(
        onBack: () -> Unit
    ) {
        val location = AssumableFutureLocation()
        val attributes: HasLocationAttributes = location
        attributes.onBack { onBack() }
        attributes.setHostFragmentConfiguration(
            SupportAndFeedbackFragment.hostFragmentConfiguration(
                toolbarData = SupportAndFeedbackFragment.toolbarData,
            )
        )
        navigator.goToInternal(SupportAndFeedbackFragment, location, EmptyDestinationArgs)
    }
}
