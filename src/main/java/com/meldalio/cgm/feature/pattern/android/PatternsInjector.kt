/*
 * Declares one inject overload per fragment type of the pattern feature, so a dependency graph
 * implementing it can fill each fragment's injected members. Kotlin picks the overload from the
 * argument's static type, so each fragment class needs its own entry here.
 */
package com.meldalio.cgm.feature.pattern.android

import com.meldalio.cgm.feature.pattern.android.detail.CgmPatternDetailFragment
import com.meldalio.cgm.feature.pattern.android.detail.CgmPatternDetailDayViewFragment
import com.meldalio.cgm.feature.pattern.android.detail.CgmPatternDetailMonthViewFragment
import com.meldalio.cgm.feature.pattern.android.detail.CgmPatternDetailWeekViewFragment
import com.meldalio.cgm.feature.pattern.android.detail.day.CgmPatternDetailDayViewFragment as CgmPatternDayViewFragment
import com.meldalio.cgm.feature.pattern.android.detail.PossibleCausesExplanationFragment
import com.meldalio.cgm.feature.pattern.android.detail.possiblecause.PossibleCausesExplanationFragment as PossibleCauseExplanationFragment
import com.meldalio.cgm.feature.pattern.android.detail.tabview.CgmPatternTabDayViewFragment
import com.meldalio.cgm.feature.pattern.android.detail.tabview.CgmPatternTabMonthViewFragment
import com.meldalio.cgm.feature.pattern.android.detail.tabview.CgmPatternTabWeekViewFragment
import com.meldalio.cgm.feature.pattern.android.list.current.CgmCurrentPatternsPageFragment
import com.meldalio.cgm.feature.pattern.android.list.past.CgmPastPatternsPageFragment
import com.meldalio.cgm.feature.pattern.android.reminder.SetPatternReminderFragment

/**
 * Two pairs of fragments share simple names across packages, so the aliased imports
 * (CgmPatternDayViewFragment, PossibleCauseExplanationFragment) keep the overloads from clashing.
 */
interface PatternsInjector {
    fun inject(cgmPatternsFragment: CgmPatternsFragment)
    fun inject(cgmPatternsDetailFragment: CgmPatternDetailFragment)
    fun inject(dayDetailViewFragment: CgmPatternTabDayViewFragment)
    fun inject(monthDetailViewFragment: CgmPatternTabMonthViewFragment)
    fun inject(weekDetailViewFragment: CgmPatternTabWeekViewFragment)
    fun inject(cgmCurrentPatternsPageFragment: CgmCurrentPatternsPageFragment)
    fun inject(cgmPastPatternsPageFragment: CgmPastPatternsPageFragment)
    fun inject(setPatternReminderFragment: SetPatternReminderFragment)
    /**
     * Takes the detail-package class; the detail.day class of the same name goes through the
     * aliased overload at the end.
     */
    fun inject(dayDetailViewFragment: CgmPatternDetailDayViewFragment)
    fun inject(monthDetailViewFragment: CgmPatternDetailMonthViewFragment)
    fun inject(weekDetailViewFragment: CgmPatternDetailWeekViewFragment)
    fun inject(possibleCausesExplanationFragment: PossibleCausesExplanationFragment)
    /**
     * Alias of the possiblecause-package class, distinct from the detail-package type of the
     * previous overload.
     */
    fun inject(possibleCausesExplanationFragment: PossibleCauseExplanationFragment)
    fun inject(dayViewFragment: CgmPatternDayViewFragment)
}
