/*
 * Declares the injection entry points for the generic pen UI screens, with one inject overload per
 * fragment or view class. A screen passes itself, and overload resolution picks the method from
 * the argument's declared type. Each new screen class therefore needs its own overload here and in
 * every implementation.
 */
package com.meldalio.logbook.feature.pen.generic.ui

import com.meldalio.logbook.feature.pen.generic.ui.deviceinsulinbrand.ConfirmPenDeviceInsulinBrandView
import com.meldalio.logbook.feature.pen.generic.ui.deviceinsulinbrand.CurrentPenDeviceInsulinBrandView
import com.meldalio.logbook.feature.pen.generic.ui.deviceinsulinbrand.SelectPenDeviceInsulinBrandView
import com.meldalio.logbook.feature.pen.generic.ui.dosememoryerror.DoseMemoryErrorFragment
import com.meldalio.logbook.feature.pen.generic.ui.fixpenentry.FixPenEntryFragment
import com.meldalio.logbook.feature.pen.generic.ui.incompletepeninjection.FixIncompletePenInjectionFragment
import com.meldalio.logbook.feature.pen.generic.ui.learntoscroll.LearnToScrollFragment
import com.meldalio.logbook.feature.pen.generic.ui.merge.PenMergeCandidatesFragment
import com.meldalio.logbook.feature.pen.generic.ui.unpairedpen.UnpairedZenvoLin

/**
 * No overload takes a general Fragment or View, so only the classes listed below can be passed in.
 */
interface GenericPenUiFragmentInjector {
    fun inject(fragment: LearnToScrollFragment)
    fun inject(fragment: CurrentPenDeviceInsulinBrandView)
    fun inject(fragment: ConfirmPenDeviceInsulinBrandView)
    fun inject(fragment: SelectPenDeviceInsulinBrandView)
    fun inject(fragment: PenMergeCandidatesFragment)
    fun inject(fragment: FixPenEntryFragment)
    fun inject(fragment: UnpairedZenvoLin)
    fun inject(fragment: DoseMemoryErrorFragment)
    fun inject(fragment: FixIncompletePenInjectionFragment)
}
