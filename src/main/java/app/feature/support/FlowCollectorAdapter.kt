/*
 * Implements one FlowCollector whose kind, chosen at construction, decides what each emitted value
 * does with the three untyped fields. Kind 0 keeps a list of ongoing interactions and launches an
 * update carrying the latest one. Kind 1 counts emissions before choosing how to forward, kind 2
 * forwards through a context switch, and any other kind turns a Boolean into a flag value. The
 * fields are cast on every emit, so they must match the kind.
 */
package app.feature.support

import blocks.SuspendBlock
import dispatch.UndispatchedCalls
import interaction.FocusGained
import interaction.FocusLost
import interaction.HoverEnd
import interaction.HoverStart
import interaction.PressCancel
import interaction.PressEnd
import interaction.PressStart
import interaction.UiInteraction
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import positions.PositionState
import runtime.FlagValue
import runtime.MutableValue
import threading.ThreadContexts

class FlowCollectorAdapter(kind: Int, list: Any?, scope: Any?, collector: Any?) : FlowCollector<Any?> {

    @JvmField
    val kind: Int = kind
    @JvmField
    val list: Any? = list
    @JvmField
    val scope: Any? = scope
    @JvmField
    val collector: Any? = collector

    /**
     * Builds a kind-2 adapter: the context goes in list, its thread-context elements in scope, and
     * the downstream collector, wrapped in a SuspendBlock, in collector.
     */
    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) : this(
        2,
        context,
        ThreadContexts.elementsOf(context),
        SuspendBlock(downstream, 1, null)
    )

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Tracks the active interactions and launches an update with the most recent one
                val event: UiInteraction = value as UiInteraction
                val events: ArrayList<Any?> = list as ArrayList<Any?>
                if (event is HoverStart) {
                    events.add(event)
                } else if (event is HoverEnd) {
                    // End events carry the start event they close, so removing that reference
                    // drops the pair; an end with no stored start changes nothing.
                    events.remove(event.start)
                } else if (event is FocusGained) {
                    events.add(event)
                } else if (event is FocusLost) {
                    events.remove(event.gained)
                } else if (event is PressStart) {
                    events.add(event)
                } else if (event is PressEnd) {
                    events.remove(event.press)
                } else if (event is PressCancel) {
                    events.remove(event.press)
                }

                // With an empty list the launched update receives null.
                val lastEvent: UiInteraction? = events.lastOrNull() as UiInteraction?
                (scope as CoroutineScope).launch(
                    block = androidx.lifecycle.b_2(collector as InteractionTarget, lastEvent, null, 18) as suspend CoroutineScope.() -> Unit
                )
            }
            1 -> {
                val downstream: FlowCollector<Any?> = scope as FlowCollector<Any?>
                val count = list as kotlin.jvm.internal.g0_2
                // The counter is incremented before the test, so once it reaches 1, emissions go
                // to the other call instead of downstream.emit.
                if (++count.a >= 1) {
                    ky.v_2.d(downstream, value, this.collector)
                    return
                }
                downstream.emit(value)
            }
            2 -> {
                val context: CoroutineContext = list as CoroutineContext
                val block: SuspendBlock = collector as SuspendBlock
                UndispatchedCalls.withContextUndispatched(context, value, scope, block)
            }
            else -> {
                val enabled: Boolean = value as Boolean
                val position: PositionState = scope as PositionState
                (list as FlagValue).value = if (enabled) {
                    ((collector as MutableValue).value as Function2<Any?, Any?, Any?>).invoke(position.current(), position.target.value) as Boolean
                } else {
                    false
                }
            }
        }
    }
}
