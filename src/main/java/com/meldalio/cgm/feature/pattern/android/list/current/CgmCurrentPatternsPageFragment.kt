/*
 * Supplies the current-patterns page to the shared patterns page fragment: the view model is
 * field-injected, and the inject lambda runs against a PatternsInjector to perform that injection.
 */
package com.meldalio.cgm.feature.pattern.android.list.current

import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.cgm.feature.pattern.android.PatternsInjector
import com.meldalio.cgm.feature.pattern.android.list.CgmPatternsPageFragment
import javax.inject.Inject

class CgmCurrentPatternsPageFragment : CgmPatternsPageFragment<CgmCurrentPatternsPageViewModel>() {

    @Inject
    override lateinit var viewModel: RetainedViewModel<CgmCurrentPatternsPageViewModel>

    override val inject: PatternsInjector.() -> Unit = {
        inject(this@CgmCurrentPatternsPageFragment)
    }
}
