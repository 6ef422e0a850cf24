/*
 * Drops navigation roots that arrive while the host fragment's home FAB is not visible, and passes
 * the others on unchanged.
 */
package com.meldalio.logbook.main

import android.view.View
import com.meldalio.architecture.navigation.NavigationRoot
import kotlinx.coroutines.flow.FlowCollector

internal class HomeFabVisibleFilterCollector(
    private val collector: FlowCollector<NavigationRoot>,
    private val fragment: MainHostFragment,
): FlowCollector<NavigationRoot> {
    override suspend fun emit(value: NavigationRoot) {
        val root = value
        // Visibility is checked on each emit, so both INVISIBLE and GONE drop the root.
        if(fragment.binding.homeFab.visibility == View.VISIBLE){
            collector.emit(root)
        }
    }
}
