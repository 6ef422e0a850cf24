/*
 * Fragment-scoped interface that redeclares the GenericPenUiFragmentInjector entry points, each
 * filling the injected members of one generic pen screen or view.
 */
package com.meldalio.logbook.product.di.integration

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.logbook.feature.pen.generic.ui.GenericPenUiFragmentInjector
import com.meldalio.logbook.feature.pen.generic.ui.deviceinsulinbrand.ConfirmPenDeviceInsulinBrandView
import com.meldalio.logbook.feature.pen.generic.ui.deviceinsulinbrand.CurrentPenDeviceInsulinBrandView
import com.meldalio.logbook.feature.pen.generic.ui.deviceinsulinbrand.SelectPenDeviceInsulinBrandView
import com.meldalio.logbook.feature.pen.generic.ui.dosememoryerror.DoseMemoryErrorFragment
import com.meldalio.logbook.feature.pen.generic.ui.fixpenentry.FixPenEntryFragment
import com.meldalio.logbook.feature.pen.generic.ui.learntoscroll.LearnToScrollFragment
import com.meldalio.logbook.feature.pen.generic.ui.merge.PenMergeCandidatesFragment
import com.meldalio.logbook.feature.pen.generic.ui.unpairedpen.UnpairedZenvoLin

@FragmentScope
interface GenericPenUiFragmentComponent : GenericPenUiFragmentInjector {
    /**
     * Kotlin picks the overload by the argument's static type, so callers must pass the concrete
     * view class, not a supertype.
     */
    override fun inject(view: ConfirmPenDeviceInsulinBrandView)

    override fun inject(view: CurrentPenDeviceInsulinBrandView)

    override fun inject(view: SelectPenDeviceInsulinBrandView)

    /**
     * Injected fields in the fragment stay unset until this runs, so it must be called before they
     * are read.
     */
    override fun inject(fragment: DoseMemoryErrorFragment)

    override fun inject(fragment: FixPenEntryFragment)

    override fun inject(fragment: LearnToScrollFragment)

    override fun inject(fragment: PenMergeCandidatesFragment)

    /**
     * Removing an override here still leaves it inherited from GenericPenUiFragmentInjector.
     */
    override fun inject(view: UnpairedZenvoLin)
}
