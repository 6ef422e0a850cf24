/*
 * Assigns a view model directly to a TherapyGraphView, outside the injector. JvmName fixes the
 * generated class name for Java callers.
 */
@file:JvmName("TherapyGraphViewKt")

package com.meldalio.ui.components.therapygraph

import com.meldalio.ui.components.therapygraph.internal.TherapyGraphViewModel

internal fun manualInjectionForTherapyGraphView(
    therapyGraphView: TherapyGraphView,
    therapyGraphViewModel: TherapyGraphViewModel,
) {
    therapyGraphView.viewModel = therapyGraphViewModel
}
