/*
 * Keeps the resume state of a suspended RoomFlowOwner.transform call; invokeSuspend stores the
 * incoming result and calls transform again with this same frame.
 */
package app.room.flow

import billing.QueryResult
import continuation.ExecutionContext
import continuation.Resumable
import coroutines.ResumableBase
import kotlin.jvm.internal.i0_2

/**
 * Resumable continuation for [RoomFlowOwner.transform].
 */
class FlowCollectContinuation(
    val owner: RoomFlowOwner,
    completion: Resumable,
) : ResumableBase(completion) {
    var label: Int = 0
    var wasCancelled: Boolean = false
    var result: Any? = null
    var roomQuery: QueryResult? = null
    var downstreamFlow: ExecutionContext? = null
    var ownerCollector: Any? = null
    var collector: Any? = null
    var flowCollector: i0_2? = null
    var item: i0_2? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Setting the sign bit marks this frame as a resumption, the same flag
        // RoomFlowCollector.emit tests and clears on its own frame type.
        label = label or Int.MIN_VALUE
        return owner.transform(false, null, this)
    }
}
