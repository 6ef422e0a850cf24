/*
 * Declares inject overloads for the generic pen screens: three insulin-brand screens and two
 * fragments. Each overload takes one concrete type, so the implementing component fills that
 * screen's dependencies.
 */
package com.meldalio.logbook.feature.pen.generic.ui.di

import com.meldalio.logbook.feature.pen.generic.ui.deviceinsulinbrand.ConfirmPenDeviceInsulinBrandView
import com.meldalio.logbook.feature.pen.generic.ui.deviceinsulinbrand.CurrentPenDeviceInsulinBrandView
import com.meldalio.logbook.feature.pen.generic.ui.deviceinsulinbrand.SelectPenDeviceInsulinBrandView
import com.meldalio.logbook.feature.pen.generic.ui.fixpenentry.FixPenEntryFragment
import com.meldalio.logbook.feature.pen.generic.ui.learntoscroll.LearnToScrollFragment

interface GenericPenUiFragmentInjector {
    /**
     * All five share one method name, so the caller's declared argument type selects the overload.
     */
    fun inject(view: ConfirmPenDeviceInsulinBrandView)
    fun inject(view: CurrentPenDeviceInsulinBrandView)
    fun inject(view: SelectPenDeviceInsulinBrandView)
    fun inject(fragment: FixPenEntryFragment)
    fun inject(fragment: LearnToScrollFragment)
}
