/*
 * Exposes the day view state's optional graph ratios as an extension property.
 */
package com.meldalio.cgm.feature.pattern.android.detail

import com.meldalio.ui.components.graph.api.entity.GraphRatios

val CgmPatternDetailFragmentViewModel.ViewState.DayViewState.graphRatios: GraphRatios? get() = this.graphRatios
