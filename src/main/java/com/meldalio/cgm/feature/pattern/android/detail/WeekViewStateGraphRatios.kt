/*
 * Exposes the week view state's optional graph ratios as an extension property.
 */
package com.meldalio.cgm.feature.pattern.android.detail

import com.meldalio.ui.components.graph.api.entity.GraphRatios

val CgmPatternDetailFragmentViewModel.ViewState.WeekViewState.graphRatios : GraphRatios? get() = this.graphRatios
