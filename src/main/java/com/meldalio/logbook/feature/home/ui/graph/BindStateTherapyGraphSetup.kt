/*
 * Holds a fragment and a therapy configuration, and when invoked as a suspending function of a
 * CoroutineScope, returns the TherapyGraphState produced by the fragment's setUpTherapyGraph.
 */
package com.meldalio.logbook.feature.home.ui.graph

import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import com.meldalio.ui.components.therapygraph.TherapyGraphState
import kotlinx.coroutines.CoroutineScope

class BindStateTherapyGraphSetup(
        private val `this$0`: GraphFragment,
        private val `$therapyConfiguration`: TherapyConfiguration
) : suspend (CoroutineScope) -> TherapyGraphState {
    /**
     * The scope argument is not used, and every call runs the setup again with the configuration
     * captured at construction.
     */
    override suspend fun invoke(p1: CoroutineScope): TherapyGraphState =    `this$0`.setUpTherapyGraph(`$therapyConfiguration`)

}
