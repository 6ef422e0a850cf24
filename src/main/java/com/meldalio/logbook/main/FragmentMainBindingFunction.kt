/*
 * Wraps FragmentMainBinding.bind as a reusable singleton function from a View to its binding.
 */
package com.meldalio.logbook.main

import android.view.View
import com.meldalio.logbook.databinding.FragmentMainBinding

internal object FragmentMainBindingFunction : Function1<View, FragmentMainBinding> {
    override fun invoke(view: View): FragmentMainBinding {
        return FragmentMainBinding.bind(view)
    }
}
