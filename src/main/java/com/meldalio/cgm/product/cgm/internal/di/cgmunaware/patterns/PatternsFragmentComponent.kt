/*
 * Declares, under FragmentScope, one inject overload for each pattern fragment class, overriding
 * the ones in PatternsInjector. Kotlin selects the overload from the argument's static type. Two
 * pairs of fragments share simple names across packages, and the aliased imports keep them apart.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.patterns

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.cgm.feature.pattern.android.CgmPatternsFragment
import com.meldalio.cgm.feature.pattern.android.PatternsInjector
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

@FragmentScope
interface PatternsFragmentComponent : PatternsInjector {
    override fun inject(fragment: CgmPatternsFragment)

    override fun inject(fragment: CgmPatternDetailFragment)

    override fun inject(fragment: CgmPatternTabDayViewFragment)

    override fun inject(fragment: CgmPatternTabMonthViewFragment)

    override fun inject(fragment: CgmPatternTabWeekViewFragment)

    override fun inject(fragment: CgmCurrentPatternsPageFragment)

    override fun inject(fragment: CgmPastPatternsPageFragment)

    override fun inject(fragment: SetPatternReminderFragment)

    /**
     * This overload takes the CgmPatternDetailDayViewFragment from the detail package. The class
     * of the same name in detail.day is imported as CgmPatternDayViewFragment and gets the last
     * overload.
     */
    override fun inject(fragment: CgmPatternDetailDayViewFragment)

    override fun inject(fragment: CgmPatternDetailMonthViewFragment)

    override fun inject(fragment: CgmPatternDetailWeekViewFragment)

    /**
     * This overload takes the PossibleCausesExplanationFragment from the detail package. The
     * same-named class in detail.possiblecause is the PossibleCauseExplanationFragment overload
     * below.
     */
    override fun inject(fragment: PossibleCausesExplanationFragment)

    override fun inject(fragment: PossibleCauseExplanationFragment)

    /**
     * Without the aliases, two imports would bring in the same simple name, and these overloads
     * would clash.
     */
    override fun inject(fragment: CgmPatternDayViewFragment)
}
