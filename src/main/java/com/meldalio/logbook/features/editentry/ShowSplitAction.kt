/*
 * Builds a no-argument callback that calls showSplit on the given calculator view.
 */
package com.meldalio.logbook.features.editentry

import com.meldalio.logbook.features.editentry.boluscalculatorintegration.BolusCalculatorWrapperView

internal fun showSplitAction(view: BolusCalculatorWrapperView): () -> Unit = {
    view.showSplit()
}
