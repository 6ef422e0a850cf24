/*
 * Fragment-scoped component that injects MandatoryConsentFragment to fulfil
 * MandatoryConsentInjector; MandatoryConsentFeatureComponent.newFragmentComponent creates it.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.logbook.feature.mandatoryconsent.MandatoryConsentFragment
import com.meldalio.logbook.feature.mandatoryconsent.MandatoryConsentInjector

@FragmentScope
interface MandatoryConsentFragmentComponent : MandatoryConsentInjector {
    override fun inject(fragment: MandatoryConsentFragment)
}
