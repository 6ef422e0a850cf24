/*
 * Extension functions on GridViewHomeArgs that forward its edit-entry results and
 * destination-reselect events to caller blocks, with each collection bound to a lifecycle.
 */
package com.meldalio.logbook.gridview

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.logbook.common.editentry.navigation.EditEntryNavigator
import com.meldalio.logbook.integration.navigation.legacy.GridViewHomeArgs
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

fun GridViewHomeArgs.observeLogEntryResult(
    lifecycleOwner: LifecycleOwner,
    block: (EditEntryNavigator.Result, Intent) -> Unit,
) {
    lifecycleOwner.lifecycleScope.launchWhenCreated {
        // Null values are skipped. Each pair is destructured so that block gets the result and its
        // Intent separately.
        editEntryResult.filterNotNull().onEach { (result: EditEntryNavigator.Result, intent: Intent) ->
            block(result, intent)
        }.launchIn(this)
    }
}

fun GridViewHomeArgs.observeScrollToTop(fragment: Fragment, block: () -> Unit) {
    // collect suspends for as long as the launched scope lives, and every reselection event calls
    // block.
    fragment.launchWhenViewStartedCancelWhenViewStopped { onDestinationReselected.collect { block() } }
}
