/*
 * Declares the fragment-scoped injector for the test section. It has one inject overload for each
 * fragment type: the main test section screen, the food type AI tagger and the NFC sweet spot
 * screen.
 */
package com.meldalio.logbook.product.di.userscope.feature

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.logbook.feature.testsection.TestSectionFragment
import com.meldalio.logbook.feature.testsection.TestSectionFragmentInjector
import com.meldalio.logbook.feature.testsection.ondeviceai.FoodTypeAiTaggerFragment
import com.meldalio.logbook.feature.testsection.pen.NfcSweetSpotFragment

/**
 * Fragment-scoped bindings are shared across these injections only within one component instance.
 */
@FragmentScope
interface TestSectionFragmentComponent: TestSectionFragmentInjector {

    override fun inject(fragment: TestSectionFragment)

    override fun inject(fragment: FoodTypeAiTaggerFragment)

    override fun inject(fragment: NfcSweetSpotFragment)
}
