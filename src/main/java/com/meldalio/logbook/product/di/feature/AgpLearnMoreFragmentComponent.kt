/*
 * Scoped component that satisfies the learn-more injector contract for the bottom sheet fragment.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.logbook.common.agpcolors.onboarding.AgpLearnMoreBottomSheetDialogFragment
import com.meldalio.logbook.common.agpcolors.onboarding.AgpLearnMoreInjector

@FragmentScope
internal interface AgpLearnMoreFragmentComponent : AgpLearnMoreInjector {
    /**
     * Scoped bindings live as long as this component instance.
     */
    override fun inject(fragment: AgpLearnMoreBottomSheetDialogFragment)
}
