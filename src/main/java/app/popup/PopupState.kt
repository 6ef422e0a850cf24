/*
 * Keeps a popup's visibility as a transition and runs its show sequence under the shared priority
 * mutex. show sends a case-0 PopupTimerCoroutine through mutatorMutex.mutate. dismiss only lowers
 * the target state. cancelShow cancels the job held in job, if one is set.
 */
package app.popup

import coroutineimpl.SuspendLambdaBase

import coroutines.CancellableJob

import intrinsics.CoroutineSingletons

import mutation.InputPriority
import mutation.PriorityMutex

import suspendblocks.SuspendBlock

import transition.VisibilityTransition

class PopupState(initiallyVisible: Boolean, val dismissible: Boolean, val mutatorMutex: PriorityMutex) : PopupController {

    var job: CancellableJob? = null
    val visibility: VisibilityTransition = VisibilityTransition(initiallyVisible)

    override fun isDismissible(): Boolean = this.dismissible

    override fun transitionState(): VisibilityTransition = this.visibility

    override fun cancelShow() {
        val job = this.job
        job?.cancel(null)
    }

    override fun dismiss() {
        this.visibility.targetState.value = false
    }

    override fun isVisible(): Boolean {
        val transition = this.visibility
        // The popup counts as visible while either state is true, so after dismiss it stays
        // visible until the current state also turns false.
        return (transition.currentState.value as Boolean) || (transition.targetState.value as Boolean)
    }

    override fun show(priority: InputPriority, continuation: SuspendLambdaBase): Any? {
        val showBlock = SuspendBlock(this, 2, null)
        val coroutine = PopupTimerCoroutine(this, showBlock, priority, null, 0)
        val outcome = this.mutatorMutex.mutate(priority, coroutine, continuation)
        if (outcome === CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome
        }
        return Unit
    }
}
