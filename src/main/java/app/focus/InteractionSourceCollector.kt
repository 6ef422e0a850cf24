package app.focus

import app.ui.defaults.ButtonDefaults
import my.FlowBuilders
import kotlinx.coroutines.flow.FlowCollector
import flows.MappedFlow
import interaction.Modifier2
import lambdas.FocusLambda

/**
 * Suspend lambdas that emit the interactions of an interaction source into a flow collector,
 * selected by [index].
 */
internal class InteractionSourceCollector(private val index: Int) : suspend (FlowCollector<Any?>, Any?) -> Unit {

  /**
   * Index 0 emits the raw interactions, index 1 the mapped button flow, and any other index the
   * button flow unchanged.
   */
  override suspend fun invoke(collector: FlowCollector<Any?>, source: Any?) {
    when (index) {
      0 -> collectInteractions(collector, source as Modifier2)
      1 -> collectMapped(collector, source as Modifier2)
      else -> collectDirect(collector, source as Modifier2)
    }
  }

  /**
   * Collects interaction flows from the given interaction source.
   */
  private suspend fun collectInteractions(scope: FlowCollector<Any?>, interactionSource: Modifier2) {
    FlowBuilders.emitAll(scope, interactionSource.interactions)
  }

  /**
   * Emits the mapped interaction flow of the interaction source.
   */
  private suspend fun collectMapped(scope: FlowCollector<Any?>, interactionSource: Modifier2) {
    // Each element of the button interaction flow passes through FocusLambda before it is emitted.
    FlowBuilders.emitAll(
      scope, MappedFlow(ButtonDefaults.interactionFlow(interactionSource), FocusLambda(2, 2, null))
    )
  }

  /**
   * Emits the interaction flow of the interaction source unchanged.
   */
  private suspend fun collectDirect(scope: FlowCollector<Any?>, interactionSource: Modifier2) {
    FlowBuilders.emitAll(scope, ButtonDefaults.interactionFlow(interactionSource))
  }
}
