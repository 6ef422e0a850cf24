/*
 * A fragment-scoped component that acts as the FaqInjector, so the object handed out for
 * FaqInjector requests can inject a FaqFragment.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.faq

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.cgm.feature.deviceoverview.internal.faq.FaqFragment
import com.meldalio.cgm.feature.deviceoverview.internal.faq.FaqInjector

@FragmentScope
interface FaqFragmentComponent : FaqInjector {
    override fun inject(faqFragment: FaqFragment)
}
