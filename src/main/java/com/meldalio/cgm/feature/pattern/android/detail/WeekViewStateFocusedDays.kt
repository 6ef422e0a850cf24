/*
 * Exposes the week view state's focused days as an extension property.
 */
package com.meldalio.cgm.feature.pattern.android.detail

import java.time.LocalDate

val CgmPatternDetailFragmentViewModel.ViewState.WeekViewState.focusedDays : Set<LocalDate> get() = this.focusedDays
