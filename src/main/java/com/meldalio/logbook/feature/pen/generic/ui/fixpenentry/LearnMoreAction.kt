/*
 * Callable that hands a learn-more request straight to the onLearnMore callback in the view
 * model's args.
 */
package com.meldalio.logbook.feature.pen.generic.ui.fixpenentry

internal class LearnMoreAction(
    val model: FixPenEntryViewModel,
) : () -> Unit {
    override fun invoke() {
        runOnLearnMore()
    }

    private fun runOnLearnMore() {
        this.model.args.onLearnMore.invoke()
    }
}
