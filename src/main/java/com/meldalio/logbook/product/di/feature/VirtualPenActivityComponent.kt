/*
 * Subcomponent that injects VirtualPenActivity using the virtual pen activity module plus the
 * shared activity, navigation and Android injection modules. Unlike the fragment components shown
 * here, it carries no scope annotation.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.logbook.feature.pen.virtual.di.VirtualPenActivityInjector
import com.meldalio.logbook.feature.pen.virtual.ui.VirtualPenActivity
import dagger.Subcomponent
import dagger.android.AndroidInjectionModule

@Subcomponent(
    modules = [
        VirtualPenActivityModule::class,

        AndroidActivityModule::class,
        NavigationModule::class,
        AndroidInjectionModule::class
    ]
)
interface VirtualPenActivityComponent : VirtualPenActivityInjector {
    override fun inject(activity: VirtualPenActivity)
}
