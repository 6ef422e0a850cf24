/*
 * Returns the same fragment on every call, acting as its own owner.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.carbinsulinratio

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
