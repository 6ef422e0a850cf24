/*
 * Returns the host activity's ViewModelStore when invoked, so view models outlive the fragment;
 * detached fragments throw.
 */
package com.meldalio.android.boluscalculator.features.settings

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
