/*
 * Compose destination for the monitoring logs list. The companion obtains the screen from the
 * TestSectionComposeInjector, using the navigation context. Its content registers a menu provider
 * that dispatches DeleteAll, then renders MonitoringLogsView with the view model's collected state
 * and its dispatch function as the action handler.
 */
package com.meldalio.logbook.feature.testsection.monitoring.logs

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.ComposeDestination
import com.meldalio.architecture.navigation.destination.ComposeNavigationContext
import com.meldalio.architecture.navigation.destination.ComposeScreen
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.android.collectState
import com.meldalio.logbook.common.sharing.ShareInfo
import com.meldalio.logbook.feature.testsection.TestSectionComposeInjector
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.locals.LocalFragmentActivity

class MonitoringLogsScreen(viewModel: MonitoringLogsViewModel): ComposeScreen {
    // The screen is created by the test section injector of the navigation context.
    companion object: Destination<Args> by ComposeDestination(
        false,
        { context: ComposeNavigationContext<Args> ->
            (
                Injectors.get(
                    InjectorArgs(
                        context,
                        TestSectionComposeInjector::class,
                        "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                        context,
                    )
                ) as TestSectionComposeInjector
                ).monitoringLogsScreen()
        }
    )

    /**
     * Filled in by MonitoringLogsCoordinator, whose onShare opens ShareDestination with the given
     * ShareInfo.
     */
    data class Args(
        val onShare: (shareInfo: ShareInfo) -> Unit,
    ) : DestinationArgs

    /**
     * The menu provider draws no UI, so it sits outside the theme.
     */
    override val content: @Composable () -> Unit = {
        LaunchMonitoringLogsMenuProvider {
            viewModel.dispatch(MonitoringLogsViewModel.Action.DeleteAll)
        }
        MeldaLioTheme(true) {
            val state = viewModel.collectState()
            MonitoringLogsView(
                state = state,
                actions = viewModel::dispatch,
            )
        }
    }
}

/**
 * Turns a selection of the toolbar's "Delete All" menu item (id 1, set by MonitoringLogsCoordinator)
 * into onDeleteAll.
 */
@Composable
fun LaunchMonitoringLogsMenuProvider(onDeleteAll: () -> Unit) {
    val activity = LocalFragmentActivity.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed only on activity and lifecycle owner, so the provider is added once per pair and keeps
    // the first onDeleteAll lambda. With STARTED, AndroidX shows the provider only while the owner
    // is at least started and removes it when the owner is destroyed.
    LaunchedEffect(activity, lifecycleOwner) {
        activity.addMenuProvider(object : MenuProvider {
            // Adds no menu items of its own; it only reacts to selections.
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}
            override fun onPrepareMenu(menu: Menu) {}

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Id 1 runs onDeleteAll and returns true to mark the selection handled. Any other
                // id returns false, leaving it to other handlers.
                return when (menuItem.itemId) {
                    1 -> {
                        onDeleteAll()
                        true
                    }

                    else -> false
                }
            }

            override fun onMenuClosed(menu: Menu) {}
        }, lifecycleOwner, Lifecycle.State.STARTED)
    }
}
