package com.meldalio.cgm.feature.pattern.android

import com.meldalio.cgm.feature.pattern.android.detail.CgmPatternDetailFragment
import com.meldalio.cgm.feature.pattern.android.detail.tabview.CgmPatternTabDayViewFragment
import com.meldalio.cgm.feature.pattern.android.detail.tabview.CgmPatternTabMonthViewFragment
import com.meldalio.cgm.feature.pattern.android.detail.tabview.CgmPatternTabWeekViewFragment
import com.meldalio.cgm.feature.pattern.android.list.current.CgmCurrentPatternsPageFragment
import com.meldalio.cgm.feature.pattern.android.list.past.CgmPastPatternsPageFragment
import com.meldalio.cgm.feature.pattern.android.reminder.SetPatternReminderFragment

/**
 * One inject overload per fragment type in the pattern feature. A new fragment needs its own
 * overload here before it can receive its dependencies.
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
}
