/*
 * Component that injects BlockingPopupActivity under FragmentScope. Unlike the other activity
 * components in this package, its factory method requires a ViewModelModule.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.logbook.ui.component.blockingpopup.BlockingPopupActivity
import com.meldalio.logbook.ui.component.blockingpopup.BlockingPopupInjector

@FragmentScope
interface BlockingPopupActivityComponent : BlockingPopupInjector {
    override fun inject(activity: BlockingPopupActivity)
}
