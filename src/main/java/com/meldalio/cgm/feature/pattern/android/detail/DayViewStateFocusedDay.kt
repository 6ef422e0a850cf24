/*
 * Exposes the day view state's focused day as an extension property.
 */
package com.meldalio.cgm.feature.pattern.android.detail

import java.time.LocalDate

val CgmPatternDetailFragmentViewModel.ViewState.DayViewState.focusedDay: LocalDate  get() = this.focusedDay
