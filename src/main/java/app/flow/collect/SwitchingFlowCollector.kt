package app.flow.collect

import coroutines.LaunchScope
import interaction.InteractionEvent
import interaction.PressEvent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import node.NodeInvalidator

/**
 * Several flow collectors sharing one class; [variant] selects the behaviour of [emit].
 */
class SwitchingFlowCollector(
    @JvmField val variant: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : FlowCollector<Any?> {

    /**
     * Builds variant 2, a take-while collector that forwards values until the predicate fails.
     */
    constructor(predicate: suspend (Any?) -> Any?, collector: FlowCollector<Any?>) : this(2, predicate, collector)

    override suspend fun emit(value: Any?) {
        when (variant) {
            0 -> {
                val interaction = value as InteractionEvent
                val node = first as InteractionNode
                if (interaction is PressEvent) {
                    // Presses that arrive before the node is ready are queued in pending rather
                    // than dropped.
                    if (node.ready) {
                        node.handlePress(interaction)
                    } else {
                        node.pending.add(interaction)
                    }
                } else {
                    val scope = second as LaunchScope
                    var layer = node.layer
                    // The layer is created lazily on the first non-press event and reused
                    // afterwards. Creating it invalidates the node.
                    if (layer == null) {
                        layer = InteractionLayer(node.bounded, node.colorSource)
                        NodeInvalidator.invalidate(node)
                        node.layer = layer
                    }
                    layer.handle(interaction, scope)
                }
            }
            1 -> {
                // Records the failure of the downstream collector before rethrowing it.
                try {
                    (first as FlowCollector<Any?>).emit(value)
                } catch (e: Throwable) {
                    (second as Ref.ObjectRef<Any?>).element = e
                    // The same exception is rethrown, so upstream still sees the failure after it
                    // has been recorded.
                    throw e
                }
            }
            2 -> {
                // Forwards values while the predicate holds, then aborts the flow.
                if (((first as suspend (Any?) -> Any?)(value)) as Boolean) {
                    (second as FlowCollector<Any?>).emit(value)
                } else {
                    // The abort carries this collector as owner, so the catching operator can tell
                    // its own abort from others and end the flow normally.
                    throw AbortFlowException(this)
                }
            }
            3 -> {
                // Stores the first value matching the predicate and aborts the flow.
                if (((first as suspend (Any?) -> Any?)(value)) as Boolean) {
                    (second as Ref.ObjectRef<Any?>).element = value
                    // Aborting right after storing means no later value is examined, so the stored
                    // element is always the first match.
                    throw AbortFlowException(this)
                }
            }
            else -> {
                // Runs the action for each value before passing it downstream.
                val downstream = first as FlowCollector<Any?>
                (second as suspend (Any?) -> Any?)(value)
                // The action runs before the downstream emit. If the action throws, downstream
                // never receives the value.
                downstream.emit(value)
            }
        }
    }
}
