/*
 * Declares a fragment-scoped interface that satisfies the intro fragment injector with one
 * overloaded inject method per intro fragment type. These cover the welcome fragment, two welcome
 * bottom sheets and the backend selection fragment.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.logbook.feature.intro.IntroFragmentInjector
import com.meldalio.logbook.feature.intro.WelcomeFragment
import com.meldalio.logbook.feature.intro.accuchekaccount.AccuChekAccountWelcomeBottomSheetDialogFragment
import com.meldalio.logbook.feature.intro.backendselection.BackendSelectionFragment
import com.meldalio.logbook.feature.intro.meldalio.MeldaLioWelcomeBottomSheetDialogFragment

@FragmentScope
interface IntroFragmentComponent: IntroFragmentInjector {
    /**
     * The overload that runs is chosen by the fragment's static type at the call site.
     */
    override fun inject(fragment: WelcomeFragment)
    override fun inject(fragment: AccuChekAccountWelcomeBottomSheetDialogFragment)
    override fun inject(fragment: MeldaLioWelcomeBottomSheetDialogFragment)
    override fun inject(fragment: BackendSelectionFragment)
}
