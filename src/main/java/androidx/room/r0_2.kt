/*
 * Implements a two-argument callable picked by kind. Kind 0 runs compatTransactionCoroutineExecute
 * on the receiving RoomDatabase. Every other kind treats the receiver as a FocusTrackingNode and
 * reacts when its active flag differs between a previous and a current PagingEventPair. On gaining
 * the flag it launches a coroutine, acquires and pins a handle, notifies FocusKeys.KEY and emits a
 * FocusInteractionStart. On losing it, it releases the handle, notifies and emits the matching
 * FocusInteractionEnd. Instances are built through the primary constructor, which takes the kind
 * together with the reflective name and signature.
 */
package androidx.room

import concurrency.CoroutineBuilders
import app.common.CoreUtils
import events.PagingEventFlag
import events.PagingEventPair
import focusable.FocusKeys
import focusable.FocusTrackingNode
import compose.lazy.ClosableHandle
import interaction.FocusInteractionEnd
import interaction.FocusInteractionStart
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.n_2
import app.dispatch3.SwitchLambda
import nodes.NodeInvalidator
import app.continuation.DispatchSuspendLambda
import transaction.TransactionCalls

class r0_2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : n_2(arity, flags, owner, receiver, name, signature),
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val block = p1 as Function1<Any?, Any?>
                val continuation = p2 as Continuation<Any?>
                return TransactionCalls.compatTransactionCoroutineExecute(receiver as RoomDatabase, block, continuation)
            }
            else -> {
                val previous = p1 as PagingEventPair
                val current = p2 as PagingEventPair
                val focusNode = receiver as FocusTrackingNode
                // A detached node, or an unchanged flag, makes the call return Unit with no side
                // effects.
                if (focusNode.isAttached()) {
                    val booleanValue2 = (current as PagingEventFlag).isActive()
                    if (booleanValue2 != (previous as PagingEventFlag).isActive()) {
                        // The optional callback receives the new state before any handle,
                        // notification or interaction work is done.
                        focusNode.onFocusChanged?.invoke(booleanValue2)
                        val exitAlwaysHideBox = FocusKeys.KEY
                        if (booleanValue2) {
                            // DispatchSuspendLambda runs in a coroutine in the node's own scope,
                            // so this call does not wait for it.
                            CoroutineBuilders.start(
                                focusNode.coroutineScope,
                                null,
                                null,
                                DispatchSuspendLambda(
                                    focusNode,
                                    3,
                                    null,
                                ),
                                3,
                            )
                            // SwitchLambda may fill handleRef while observed. A null result means
                            // nothing is acquired and pinnedHandle becomes null.
                            val handleRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
                            NodeInvalidator.observe(
                                focusNode,
                                SwitchLambda(
                                    4,
                                    handleRef,
                                    focusNode,
                                ),
                            )
                            val handle = handleRef.element as ClosableHandle?
                            handle?.acquire()
                            focusNode.pinnedHandle = handle
                            // On gaining the flag, the notification also requires valid
                            // coordinates. On losing it, only attachment is checked.
                            if (focusNode.coordinates?.isValid() == true && focusNode.isAttached()) {
                                CoreUtils.notifyChanged(
                                    focusNode,
                                    exitAlwaysHideBox,
                                )
                            }
                        } else {
                            focusNode.pinnedHandle?.release()
                            focusNode.pinnedHandle = null
                            if (focusNode.isAttached()) {
                                CoreUtils.notifyChanged(
                                    focusNode,
                                    exitAlwaysHideBox,
                                )
                            }
                        }
                        // The node is updated in both directions, after the handle and
                        // notification work.
                        NodeInvalidator.nodeOf(focusNode).update()
                        val source = focusNode.interactionSource
                        if (source != null) {
                            if (booleanValue2) {
                                // Any still-open focus interaction is ended first, so the source
                                // never holds two unmatched starts from this node.
                                val e2 = focusNode.focusInteraction
                                if (e2 != null) {
                                    val focus = FocusInteractionEnd(e2)
                                    focusNode.emitInteraction(source, focus)
                                    focusNode.focusInteraction = null
                                }
                                val focus3 = FocusInteractionStart()
                                focusNode.emitInteraction(source, focus3)
                                // The new start is remembered so that losing the flag later can
                                // emit its matching end.
                                focusNode.focusInteraction = focus3
                            } else {
                                // If no focus interaction is open, nothing is emitted, so an end
                                // is never sent without a start.
                                val e3 = focusNode.focusInteraction
                                if (e3 != null) {
                                    val focus2 = FocusInteractionEnd(e3)
                                    focusNode.emitInteraction(source, focus2)
                                    focusNode.focusInteraction = null
                                }
                            }
                        }
                    }
                }
                return Unit
            }
        }
    }
}
