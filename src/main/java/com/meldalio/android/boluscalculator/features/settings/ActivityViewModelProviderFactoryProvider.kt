/*
 * Lazily supplies the host activity's default ViewModel factory; invoking it before the fragment
 * attaches throws IllegalStateException.
 */
package com.meldalio.android.boluscalculator.features.settings

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelProviderFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
