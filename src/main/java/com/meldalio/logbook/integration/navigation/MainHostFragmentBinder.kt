/*
 * Provides a function that binds an already inflated view to the main host fragment's generated
 * view binding.
 */
package com.meldalio.logbook.integration.navigation

import android.view.View
import com.meldalio.logbook.integration.navigation.databinding.FragmentMainHostBinding

private object MainHostFragmentBinder : (View) -> FragmentMainHostBinding {
    override fun invoke(view: View): FragmentMainHostBinding =
        FragmentMainHostBinding.bind(view)
}
