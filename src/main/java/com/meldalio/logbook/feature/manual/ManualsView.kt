package com.meldalio.logbook.feature.manual

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import e3.w_2
import iconviews.Icon
import icons.IconName

/**
 * The chevron gets a null content description, and mergeDescendants = false keeps its semantics
 * apart from the parent's.
 */
@Composable
private fun renderManualsViewContent() {
    Icon(
        IconName.ChevronForwards,
        Modifier.semantics(mergeDescendants = false) { applyManualsSemantics() },
        null,
        0f,
    )
}

private fun SemanticsPropertyReceiver.applyManualsSemantics() {
    this[w_2.q] = Unit
}
