/*
 * Continuation state for ScrollHelper.scrollStep. Each resume saves the incoming value in result,
 * sets the high bit of resumeLabel, and re-enters scrollStep with this object and null or zero for
 * its other arguments.
 */
package app.flow

import input.PointerInputChange
import input.ScrollPosition
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.k0_2
import app.coroutines2.d_2
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ScrollStepContinuation(
    completion: d_2<Any?>?
) : ContinuationImpl(completion) {
    /**
     * Code outside this class writes and reads these public fields; invokeSuspend touches only
     * result and resumeLabel.
     */
    var callback: Function2<*, *, *>? = null
    var target: ScrollPosition? = null
    var offsetRef: k0_2? = null
    var layoutManager: androidx.recyclerview.widget.k? = null
    var scrollState: PointerInputChange? = null
    var speed: Float = 0f
    var result: Any? = null
    var resumeLabel: Int = 0

    override fun invokeSuspend(value: Any?): Any? {
        result = value
        // Mark the continuation as resumed before re-entering the suspend function
        resumeLabel = resumeLabel or Int.MIN_VALUE
        return ScrollHelper.scrollStep(null, 0L, null, this)
    }
}
