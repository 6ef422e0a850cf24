/*
 * Implements a two-argument callable whose behaviour is picked by kind. Kind 0 hands a block and
 * continuation to compatTransactionCoroutineExecute on the receiving RoomDatabase, and the other
 * kinds treat the receiver as a coercion marker, a comparator or an attached view holder. The
 * secondary constructor fixes kind 0 with the database as receiver, and the primary constructor
 * passes the reflective name and signature on to n_2. Arguments are cast without checks, so a
 * caller must pass types matching the kind or a ClassCastException is thrown.
 */
package androidx.room

import attach.AttachStateTask
import comparators.ListItemComparator
import comparators.ListItemComparators
import decoding.CoercionMarker
import descriptors.ElementDescriptor
import events.PagingEventFlag
import events.PagingEventPair
import compose.lazy.ClosableHandle
import items.ListItem
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.n_2
import nodes.NodeInvalidator
import transaction.TransactionCalls
import views.AttachedViewHolder

class q0_2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : n_2(arity, flags, owner, receiver, name, signature), Function2<Any?, Any?, Any?> {
    constructor(database: RoomDatabase) : this(
        arity = 2,
        flags = 1,
        owner = y0_2::class.java,
        receiver = database,
        name = "compatTransactionCoroutineExecute",
        signature = "compatTransactionCoroutineExecute(Landroidx/room/RoomDatabase;Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        kind = 0,
    )

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val block = p1 as Function1<Any?, Any?>
                val continuation = p2 as Continuation<Any?>
                return TransactionCalls.compatTransactionCoroutineExecute(receiver as RoomDatabase, block, continuation)
            }
            1 -> {
                val descriptor = p1 as ElementDescriptor
                val index = (p2 as Number).toInt()
                val marker = receiver as CoercionMarker
                // The result is true only for an element that is required yet nullable, and it is
                // written to marker.isCoerced before being returned, so the marker keeps the last
                // answer.
                val coerced = !descriptor.isOptional(index) && descriptor.elementAt(index).isNullable()
                marker.isCoerced = coerced
                return coerced
            }
            2 -> {
                val first = p1 as ListItem
                val second = p2 as ListItem
                val comparator = ListItemComparators.DEFAULT
                // This is true only for strict ordering. If each item precedes the other, both
                // calls return true and the result is false.
                return comparator.precedes(first, second) && !comparator.precedes(second, first)
            }
            // Unlike kind 2, this uses the receiver as the comparator instead of the shared
            // default.
            3 -> return (receiver as ListItemComparator).matches(
                p1 as ListItem,
                p2 as ListItem,
            )
            else -> {
                val previous = p1 as PagingEventPair
                val current = p2 as PagingEventPair
                val attachedViewHolder = receiver as AttachedViewHolder
                // Side effects happen only when the holder is attached and the active flag differs
                // between the previous and current pair. Otherwise the call just returns Unit.
                if (attachedViewHolder.isAttached()) {
                    val booleanValue2 = (current as PagingEventFlag).isActive()
                    if (booleanValue2 != (previous as PagingEventFlag).isActive()) {
                        if (booleanValue2) {
                            // AttachStateTask may fill handleRef while it is observed. The handle
                            // it leaves is acquired and pinned so the inactive branch can release
                            // it later.
                            val handleRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
                            NodeInvalidator.observe(
                                attachedViewHolder,
                                AttachStateTask(9, handleRef, attachedViewHolder),
                            )
                            // If the task leaves handleRef null, nothing is acquired and
                            // pinnedHandle becomes null.
                            val handle = handleRef.element as ClosableHandle?
                            handle?.acquire()
                            attachedViewHolder.pinnedHandle = handle
                        } else {
                            // Releases the handle pinned when the flag turned on. Clearing the
                            // field afterwards means a later release call finds null and does
                            // nothing.
                            val handle = attachedViewHolder.pinnedHandle
                            handle?.release()
                            attachedViewHolder.pinnedHandle = null
                        }
                    }
                }
                return Unit
            }
        }
    }
}
