/*
 * Callable that forwards straight to args.onDataPointModifiedOrDeleted on the view model, adding
 * no state or logic of its own.
 */
package com.meldalio.logbook.feature.pen.generic.ui.fixpenentry

internal class DataPointModifiedOrDeletedAction(
    val model: FixPenEntryViewModel,
) : () -> Unit {
    override fun invoke() {
        runOnDataPointModifiedOrDeleted()
    }

    private fun runOnDataPointModifiedOrDeleted() {
        this.model.args.onDataPointModifiedOrDeleted.invoke()
    }
}
