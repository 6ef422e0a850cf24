/*
 * Keeps a popup's visibility in a VisibilityState. show runs a ShowBlock through the priority
 * mutex as DismissCoroutine kind 0, which dismisses afterwards unless priority is
 * PreventUserInput. isVisible stays true after dismiss while the current state is still true.
 */
package app.compose.components

import blocks.ShowBlock
import concurrent.Task
import mutation.PopupBehavior
import mutation.PriorityMutex
import transitions.VisibilityState

class PopupStateHolder(
    initialIsVisible: Boolean,
    override val isPersistent: Boolean,
    val mutatorMutex: PriorityMutex,
) : PopupState {
    var job: Task? = null
    val transition: VisibilityState = VisibilityState(initialIsVisible)

    override suspend fun show(priority: PopupBehavior) {
        val block = ShowBlock(this, 2, null)
        mutatorMutex.mutate(priority, DismissCoroutine(this, block, priority, 0))
    }

    override fun cancelJob() {
        job?.cancel(null)
    }

    override fun visibilityState(): VisibilityState = transition

    override fun dismiss() {
        transition.targetState.value = false
    }

    override fun isVisible(): Boolean =
        transition.currentState.value || transition.targetState.value
}
