/*
 * Callable that hands a cancel request straight to the onCancel callback in the view model's args.
 */
package com.meldalio.logbook.feature.pen.generic.ui.fixpenentry

internal class CancelAction(
    val model: FixPenEntryViewModel,
) : () -> Unit {
    override fun invoke() {
        runOnCancel()
    }

    private fun runOnCancel() {
        this.model.args.onCancel.invoke()
    }
}
