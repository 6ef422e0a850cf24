/*
 * Holds the state of a suspended GestureSupport.awaitGesture call and re-enters that function when
 * resumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import app.input.EventScope
import app.input.PointerEvents
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [GestureSupport.awaitGesture].
 */
class ResumeContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {

    @JvmField
    var result: Any? = null
    @JvmField
    var label: Int = 0
    @JvmField
    var block: Function2<*, *, *>? = null
    @JvmField
    var target: EventScope? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Keeps the raw result so the resumed call can read it unboxed.
        this.result = result.value
        // Sets the top bit of label while keeping the resume point in the low bits. It then
        // re-enters awaitGesture with this object as the continuation and null or zero for the
        // other arguments.
        label = label or Int.MIN_VALUE
        return GestureSupport.awaitGesture(null, 0L, 0, null, this)
    }

    /**
     * Kept on this object so values survive across a suspension.
     */
    @JvmField
    var recycler: androidx.recyclerview.widget.k? = null
    @JvmField
    var scratch: kotlin.jvm.internal.h0_2? = null
    @JvmField
    var owner: PointerEvents? = null
    @JvmField
    var offset: Float = 0f
}
