/*
 * Wraps one Fragment as a no-argument function that returns that same instance on each call.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.insulincorrection

import androidx.fragment.app.Fragment

private class FragmentOwnerProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke() = fragment
}
