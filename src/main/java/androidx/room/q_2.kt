/*
 * Implements a flow collector that runs one of several unrelated collection steps, chosen by kind,
 * reading its collaborators from the untyped upstream and state fields. Most kinds transform or
 * filter the incoming value and pass the result on to upstream as the next collector. Others
 * update shared mutable state instead: a press counter, a focus list, a role set or a bitmask.
 * Kind 6 stops collection early by throwing AbortFlowException after storing the match, and kind 8
 * emits StartMode.START at most once through a shared flag. Each constructor call must pair the
 * kind with matching upstream and state types.
 */
package androidx.room

import app.dispatch4.AnimationLaunchAction
import animation.OffsetAnimator
import colors.ColorRole
import concurrency.CoroutineBuilders
import concurrency.TaskScope
import counters.InteractionCounter
import app.ui.icons.DataPointType
import dispatch.DispatchEvent
import dispatch.EventDispatcher
import my.StartMode
import flows.ValueCollector
import geometry.OffsetFormatter
import app.ui.compose.GestureState
import helpers.CollectionsHelper
import interaction.CallbackRequest
import interaction.CallbackToken
import interaction.DragInteractionCancel
import interaction.DragInteractionEnd
import interaction.DragInteractionStart
import interaction.FocusInteractionEnd
import interaction.FocusInteractionStart
import interaction.HoverEnd
import interaction.HoverStart
import interaction.PressInteractionEnd
import interaction.PressInteractionStart
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.flow.internal.AbortFlowException
import menus.ActionMenu
import nodes.NodeInvalidator
import paths.PathStringUtils
import app.picker.ScrollDirtyFlag
import results.ResultList
import app.dispatch6.MutableBooleanState
import targets.EventTarget

class q_2(
    val kind: Int,
    val upstream: Any?,
    val state: Any?,
) : ValueCollector<Any?> {
    constructor(function: Function2<Any?, Any?, Any?>, upstream: ValueCollector<Any?>) : this(
        5,
        upstream,
        function,
    )

    /**
     * Builds kind 8. The flag object is stored as state, so every collector given the same object
     * shares one "already started" bit.
     */
    constructor(started: kotlin.jvm.internal.g0_2, upstream: ValueCollector<Any?>) : this(8, upstream, started)

    /**
     * Counts of zero or less are ignored. For counts 0, 1, 2 only the 1 emits START, because the
     * flag is already set when 2 arrives.
     */
    suspend fun emitStartIfFirst(count: Int) {
        if (count <= 0) {
            return
        }
        val started = state as kotlin.jvm.internal.g0_2
        if (started.a) {
            return
        }

        // The flag is set before emitting, so even if the emit throws, later positive counts do
        // not emit again.
        started.a = true

        (upstream as ValueCollector<Any?>).emit(StartMode.START)
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // The value is the set of invalidated table names. Each observed name in state is
                // added once for every invalidated entry it matches.
                val tables = value as Set<*>
                val matchingTables = ResultList<String>()
                val tableNames = state as Array<String>
                for (tableName in tableNames) {
                    for (invalidatedTable in tables as Set<String>) {
                        // table names are compared ignoring case
                        if (PathStringUtils.matches(tableName, invalidatedTable, true)) {
                            matchingTables.add(tableName)
                        }
                    }
                }
                val result = CollectionsHelper.build(matchingTables)
                // Nothing is emitted when no observed table was invalidated, so changes to
                // unrelated tables stay silent downstream.
                if (!result.isEmpty()) {
                    (upstream as ValueCollector<Any?>).emit(result)
                }
            }
            1 -> {
                val targetPosition = (value as OffsetFormatter).packedValue
                val animState = upstream as OffsetAnimator
                val currentValueBeforeSnap = (animState.currentValue() as OffsetFormatter).packedValue
                // animate only when both positions are specified and their low 32-bit coordinates differ
                if ((currentValueBeforeSnap and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    (targetPosition and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    Float.fromBits((currentValueBeforeSnap and 0xffffffffL).toInt()) !=
                    Float.fromBits((targetPosition and 0xffffffffL).toInt())
                ) {
                    // The animation runs in a new coroutine in the scope held in state, so emit
                    // returns without waiting for it to finish.
                    CoroutineBuilders.start(
                        (state as TaskScope),
                        null,
                        null,
                        AnimationLaunchAction(
                            animState,
                            targetPosition,
                            null,
                            0,
                        ),
                        3,
                    )
                } else {
                    // This branch also covers a change in only the high 32 bits of the packed
                    // value. Such a target jumps into place instead of animating.
                    animState.snapTo(OffsetFormatter(targetPosition))
                }
            }
            2 -> {
                val interaction = value as CallbackToken
                // The press count lives in a shared counter. A start adds one, while an end and a
                // CallbackRequest each subtract one.
                val activeCount = upstream as kotlin.jvm.internal.j0_2
                if (interaction is PressInteractionStart) {
                    activeCount.a++
                } else if (interaction is PressInteractionEnd) {
                    activeCount.a--
                } else if (interaction is CallbackRequest) {
                    activeCount.a--
                }
                // For example, two starts followed by one end leave the count at 1, so the node
                // still counts as pressed.
                val isDown = activeCount.a > 0
                val dirtyFlag = state as ScrollDirtyFlag
                // The node is invalidated only when the pressed state flips, so repeated events
                // with the same outcome cause no extra invalidation.
                if (dirtyFlag.isPressed != isDown) {
                    dirtyFlag.isPressed = isDown
                    NodeInvalidator.nodeOf(dirtyFlag).invalidate()
                }
            }
            3 -> {
                val gestureState = state as GestureState

                // activePresses maps each original press to its offset-adjusted copy. The matching
                // end or CallbackRequest can then be rewritten to point at the copy downstream
                // actually saw.
                val activePresses = gestureState.activePresses
                val interaction = value as CallbackToken
                val result =
                    when (interaction) {
                        is PressInteractionStart -> {
                            val localOffset = OffsetFormatter.translate(interaction.position, gestureState.offset)
                            val localPressInteraction = PressInteractionStart(localOffset)
                            activePresses[interaction] = localPressInteraction
                            localPressInteraction
                        }
                        is CallbackRequest -> {
                            // If no adjusted copy was recorded for this start, the original event
                            // is forwarded unchanged.
                            val pressKey = activePresses.remove(interaction.start) as PressInteractionStart?
                            if (pressKey != null) CallbackRequest(pressKey) else interaction
                        }
                        is PressInteractionEnd -> {
                            val pressKey = activePresses.remove(interaction.start) as PressInteractionStart?
                            if (pressKey != null) PressInteractionEnd(pressKey) else interaction
                        }
                        else -> interaction
                    }
                (upstream as ValueCollector<Any?>).emit(result)
            }
            4 -> {
                val interaction = value as CallbackToken
                // The list holds open focus starts, and an end removes its own start. The boolean
                // state is true while any focus remains open.
                val currentInteractions = upstream as ArrayList<Any?>
                if (interaction is FocusInteractionStart) {
                    currentInteractions.add(interaction)
                } else if (interaction is FocusInteractionEnd) {
                    currentInteractions.remove(interaction.start)
                }
                (state as MutableBooleanState).setValue(currentInteractions.isNotEmpty())
            }
            5 -> {
                // The suspend mapping function from the secondary constructor runs first, and only
                // its result is emitted.
                val transformedValue = (state as suspend (Any?) -> Any?).invoke(value)
                (upstream as ValueCollector<Any?>).emit(transformedValue)
            }
            6 -> {
                // Values that fail the predicate are dropped. The first match is stored, and the
                // throw ends collection, so later values are never tested.
                val isMatching = (upstream as suspend (Any?) -> Boolean).invoke(value)
                if (isMatching) {
                    // keep the first match and stop collecting
                    (state as kotlin.jvm.internal.Ref.ObjectRef<Any?>).element = value
                    throw AbortFlowException(this)
                }
            }
            7 -> {
                // Acts as a filter: values the DataPointType rejects are dropped rather than
                // passed on.
                val accepted = (state as DataPointType).accepts(value)
                if (accepted) {
                    (upstream as ValueCollector<Any?>).emit(value)
                }
            }
            8 -> emitStartIfFirst((value as Number).toInt())
            9 -> {
                // Drag starts count as Press, and drag end or cancel removes Press, so dragging
                // and pressing share one role.
                val activeInteractions = state as LinkedHashSet<ColorRole>
                val interaction = value as CallbackToken
                when (interaction) {
                    is PressInteractionStart -> activeInteractions.add(ColorRole.Press)
                    is PressInteractionEnd, is CallbackRequest -> activeInteractions.remove(ColorRole.Press)
                    is HoverStart -> activeInteractions.add(ColorRole.Hover)
                    is HoverEnd -> activeInteractions.remove(ColorRole.Hover)
                    is FocusInteractionStart -> activeInteractions.add(ColorRole.Focus)
                    is FocusInteractionEnd -> activeInteractions.remove(ColorRole.Focus)
                    is DragInteractionStart -> activeInteractions.add(ColorRole.Press)
                    is DragInteractionEnd, is DragInteractionCancel -> activeInteractions.remove(
                        ColorRole.Press,
                    )
                }
                // Priority runs Press over Hover over Focus. For example, with Hover and Focus
                // both active, Hover is emitted. A role is emitted on every event, even when it
                // has not changed.
                val localInteraction: ColorRole =
                    when {
                        activeInteractions.contains(ColorRole.Press) -> ColorRole.Press
                        activeInteractions.contains(ColorRole.Hover) -> ColorRole.Hover
                        activeInteractions.contains(ColorRole.Focus) -> ColorRole.Focus
                        else -> ColorRole.None
                    }
                (upstream as ValueCollector<Any?>).emit(localInteraction)
            }
            10 -> {
                val interactionKey = value as CallbackToken
                val interaction = state as InteractionCounter
                val interactionList = upstream as ActionMenu
                // Every start is added to the list, and each end or CallbackRequest removes the
                // start it refers to. Other events leave the list unchanged.
                if (interactionKey is HoverStart || interactionKey is FocusInteractionStart || interactionKey is PressInteractionStart) {
                    interactionList.add(interactionKey)
                } else {
                    when (interactionKey) {
                        is HoverEnd -> interactionList.remove(interactionKey.start)
                        is FocusInteractionEnd -> interactionList.remove(interactionKey.start)
                        is PressInteractionEnd -> interactionList.remove(interactionKey.start)
                        is CallbackRequest -> interactionList.remove(interactionKey.start)
                    }
                }
                // bit 1: focused, bit 2: hovered, bit 4: pressed
                var pressed = 0
                // The mask is rebuilt from the whole list on every event. With a hover and a press
                // open, it becomes 2 or 4, which is 6.
                val elements = interactionList.content
                for (i in 0 until interactionList.size) {
                    val element = elements[i] as CallbackToken
                    if (element is HoverStart) {
                        pressed = pressed or 2
                    } else if (element is FocusInteractionStart) {
                        pressed = pressed or 1
                    } else if (element is PressInteractionStart) {
                        pressed = pressed or 4
                    }
                }
                interaction.mask.update(pressed)
            }
            else -> {
                // Any kind outside 0 to 10 lands here and forwards the event to the dispatcher,
                // using state as its target.
                val event = value as DispatchEvent
                (upstream as EventDispatcher).dispatch(state as EventTarget, event)
            }
        }
    }
}
