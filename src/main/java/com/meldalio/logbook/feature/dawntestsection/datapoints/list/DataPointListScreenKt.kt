/*
 * Connects the activity's options menu to the data point list's actions. Each time the activity or
 * lifecycle owner changes, it registers a menu provider that maps item ids 1 to 5 to one
 * navigation action each.
 */
@file:JvmName("DataPointListScreenKt")

package com.meldalio.logbook.feature.dawntestsection.datapoints.list

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import com.meldalio.logbook.feature.dawntestsection.datapoints.list.DataPointListViewModel.Action
import com.meldalio.ui.base.locals.LocalFragmentActivity

@Composable
fun LaunchDataPointListMenuProvider(actions: (Action) -> Unit) {
    val fragmentActivity = LocalFragmentActivity.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed only on the activity and the lifecycle owner, so a new actions lambda on its own does
    // not register the provider again.
    LaunchedEffect(fragmentActivity, lifecycleOwner) {
        // Because the owner is given with STARTED, the provider is active only while the owner is
        // at least started, and it is removed when the owner is destroyed.
        fragmentActivity.addMenuProvider(
            object : MenuProvider {
                // Adds no items; this provider only reacts to selections.
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    // A recognised id sends one action and returns true to consume the click; for
                    // example, id 3 sends GoToFilterDataTypes. Any other id returns false, so
                    // other handlers can still process it.
                    return when (menuItem.itemId) {
                        1 -> {
                            actions(Action.GoToSync)
                            true
                        }

                        2 -> {
                            actions(Action.GoToPruning)
                            true
                        }

                        3 -> {
                            actions(Action.GoToFilterDataTypes)
                            true
                        }

                        4 -> {
                            actions(Action.GoToDelete)
                            true
                        }

                        5 -> {
                            actions(Action.GoToQueryModifiedSince)
                            true
                        }

                        else -> false
                    }
                }

                // Nothing needs adjusting before the menu is shown or after it closes.
                override fun onPrepareMenu(menu: Menu) {
                }

                override fun onMenuClosed(menu: Menu) {
                }
            },
            lifecycleOwner,
            Lifecycle.State.STARTED
        )
    }
}
