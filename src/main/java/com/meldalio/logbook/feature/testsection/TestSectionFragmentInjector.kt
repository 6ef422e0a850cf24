/*
 * Declares one inject overload per fragment type, so an implementer receives an already created
 * fragment and returns nothing.
 */
package com.meldalio.logbook.feature.testsection

import com.meldalio.logbook.feature.testsection.cards.TestCardFragment
import com.meldalio.logbook.feature.testsection.ondeviceai.FoodTypeAiTaggerFragment
import com.meldalio.logbook.feature.testsection.pen.NfcSweetSpotFragment

interface TestSectionFragmentInjector {
    /**
     * The overload is chosen at compile time by the argument's static type, so each new fragment
     * type needs its own method here.
     */
    fun inject(fragment: TestSectionFragment)
    fun inject(fragment: NfcSweetSpotFragment)
    fun inject(fragment: FoodTypeAiTaggerFragment)
    fun inject(fragment: TestCardFragment)
}
