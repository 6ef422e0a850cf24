/*
 * Plugs the past-patterns view model type and its injector call into the shared patterns page
 * fragment.
 */
package com.meldalio.cgm.feature.pattern.android.list.past

import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.cgm.feature.pattern.android.PatternsInjector
import com.meldalio.cgm.feature.pattern.android.list.CgmPatternsPageFragment

class CgmPastPatternsPageFragment :
    CgmPatternsPageFragment<CgmPastPatternsPageViewModel>() {

    /**
     * Being lateinit, reading it before it is assigned throws.
     */
    override lateinit var viewModel: RetainedViewModel<CgmPastPatternsPageViewModel>

    /**
     * Receiver lambda that passes this fragment to the injector's matching inject overload.
     */
    override val inject: PatternsInjector.() -> Unit = { inject(this@CgmPastPatternsPageFragment) }
}
