/*
 * Opens the grid view fragment and carries edit-entry results from the host fragment to it. Each
 * navigation creates a new shared flow. The host configuration's callback emits into that flow,
 * and the same flow is passed to the fragment in GridViewHomeArgs, so results reach whoever
 * observes those args.
 */
package com.meldalio.logbook.gridview

import android.content.Intent
import com.meldalio.architecture.navigation.Navigator
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.logbook.common.crossmodulenavigation.EditEntryResult
import com.meldalio.logbook.common.crossmodulenavigation.HostFragmentConfiguration
import com.meldalio.logbook.common.crossmodulenavigation.setHostFragmentConfiguration
import com.meldalio.logbook.common.editentry.navigation.EditEntryNavigator
import com.meldalio.logbook.integration.navigation.legacy.GridViewNavigator
import kotlinx.coroutines.flow.MutableSharedFlow

class DefaultGridViewNavigator : GridViewNavigator {

    override fun Navigator.goToGridView() {
        // The flow has no replay, so a result emitted while nobody is collecting is dropped. The
        // extra buffer of 64 lets tryEmit return at once while a slow collector catches up. If 64
        // results are already waiting, tryEmit returns false and that result is not delivered.
        val editEntryResultFlow = MutableSharedFlow<Pair<EditEntryNavigator.Result, Intent?>>(extraBufferCapacity = 64)

        goToInternal(
            destination = GridViewFragment,
            futureLocation = AssumableFutureLocation().apply {
                // The callback runs outside any coroutine, which is why it uses the non-suspending
                // tryEmit instead of emit.
                setHostFragmentConfiguration(
                    HostFragmentConfiguration(
                        destination = GridViewFragment,
                        toolbarData = GridViewFragment.toolbarData,
                        toolbarAction = HostFragmentConfiguration.ToolbarAction.TOGGLE_DRAWER,
                        onEditEntryResult = EditEntryResult { result, intent ->
                            editEntryResultFlow.tryEmit(result to intent)
                        }
                    )
                )
            },
            args = GridViewHomeArgs(
                editEntryResult = editEntryResultFlow,
            ),
        )
    }
}
