package app.room.flow

import androidx.room.v0_2
import androidx.room.y0_2
import common.CommonFunctions
import continuation.Resumable
import flow.ValueCollector
import suspension.SuspendState

/**
 * Collector that runs [block] against [database] for each emission and forwards the result to
 * [downstream].
 *
 * @property downstream collector that receives the result of [block].
 * @property database The backing Room database of the flow.
 * @property inTransaction passed on to the query runner together with [block].
 * @property block the block run for each emission.
 */
class RoomFlowCollector(
    val downstream: ValueCollector,
    val database: v0_2,
    val inTransaction: Boolean,
    val block: Function1<Any?, Any?>,
) : ValueCollector {
    override fun emit(value: Any?, continuation: Resumable): Any? {
        val frame: EmitContinuation
        // The frame is reused only when it is an EmitContinuation with the high bit set. That bit
        // is subtracted away, and any other continuation gets a new frame that wraps it.
        if (continuation is EmitContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label = continuation.label - Int.MIN_VALUE
            frame = continuation
        } else {
            frame = EmitContinuation(this, continuation)
        }
        var result = frame.result
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val label = frame.label
        val target: ValueCollector?
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                CommonFunctions.throwOnFailure(result)
                return Unit
            }
            target = frame.collector
            CommonFunctions.throwOnFailure(result)
        } else {
            CommonFunctions.throwOnFailure(result)
            // Each emission must be a Set. Only its type is checked, and its contents are not
            // passed to the query.
            value as Set<*>
            target = downstream
            frame.collector = target
            frame.label = 1
            // Label 1 is stored before the call, so a suspended query resumes straight at the
            // forwarding step with the query result.
            result = y0_2.Q(database, true, inTransaction, block, frame)
            if (result === suspended) {
                return suspended
            }
        }
        frame.collector = null
        // Label 2 means that when the downstream emit resumes, it only rethrows a failure and
        // returns Unit.
        frame.label = 2
        if (target!!.emit(result, frame) === suspended) {
            return suspended
        }
        return Unit
    }
}
