/*
 * Component for the manuals feature, carrying FragmentScope, that exposes ManualsScreen as a
 * property rather than a function, as ManualInjector declares.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.logbook.feature.manual.ManualInjector
import com.meldalio.logbook.feature.manual.ManualsScreen

@FragmentScope
interface ManualComposeComponent : ManualInjector {
    override val manualsScreen: ManualsScreen
}
