/*
 * Registers a menu provider on the hosting fragment activity from a composable, so that selecting
 * the item with id 1 sends ReportViewModel.Action.ShowInfo to onAction. onCreateMenu adds no
 * items, and any other id returns false so other handlers can take it. The provider is active from
 * STARTED and is removed when lifecycleOwner is destroyed.
 */
package com.meldalio.logbook.feature.report.menu

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import com.meldalio.logbook.feature.report.ReportViewModel
import com.meldalio.ui.base.locals.LocalFragmentActivity

@Composable
fun LaunchReportScreenMenuProvider(onAction: (ReportViewModel.Action) -> Unit) {
    val activity = LocalFragmentActivity.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on both locals, so a new activity or lifecycle owner registers a fresh provider.
    LaunchedEffect(activity, lifecycleOwner) {
        activity.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}
            override fun onPrepareMenu(menu: Menu) {}

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    // Info menu entry
                    1 -> {
                        onAction(ReportViewModel.Action.ShowInfo)
                        true
                    }

                    else -> false
                }
            }

            override fun onMenuClosed(menu: Menu) {}
        }, lifecycleOwner, Lifecycle.State.STARTED)
    }
}
