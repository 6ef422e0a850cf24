/*
 * Three suspend extensions forward interactions from a ProgressSource into the receiving
 * FlowCollector through FlowUtils.emitAll. They differ only in the source flow: interactions()
 * directly, InteractionFlows.asFlow, or that same flow mapped through FlowStepLambda(2, 2, null).
 */
package app.focusring

import app.coroutines.FlowStepLambda

import f0.ProgressSource

import app.ui.InteractionFlows

import kotlinx.coroutines.flow.FlowCollector
import ky.FlowUtils
import ky.MappedFlow

object FocusInteractionCollector {
    suspend fun FlowCollector.collectFirst(interactionSource: ProgressSource) {
        FlowUtils.emitAll(this, interactionSource.interactions())
    }

    suspend fun FlowCollector.collectSecond(interactionSource: ProgressSource) {
        val interactions = InteractionFlows.asFlow(interactionSource)
        FlowUtils.emitAll(this, MappedFlow(interactions, FlowStepLambda(2, 2, null)))
    }

    suspend fun FlowCollector.collectThird(interactionSource: ProgressSource) {
        FlowUtils.emitAll(this, InteractionFlows.asFlow(interactionSource))
    }
}
