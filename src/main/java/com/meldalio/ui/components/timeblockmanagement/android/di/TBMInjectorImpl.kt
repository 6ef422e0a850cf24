/*
 * Supplies an EditTimeBlockFragment's dependencies. It creates a destination args provider bound
 * to the fragment and assigns it to the fragment. It then assigns a retained view model whose
 * factory builds EditTimeBlockViewModel from that provider and the fragment's view-model scope.
 */
package com.meldalio.ui.components.timeblockmanagement.android.di

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.getViewModelScopeOf
import com.meldalio.ui.components.timeblockmanagement.android.edit.EditTimeBlockArgs
import com.meldalio.ui.components.timeblockmanagement.android.edit.EditTimeBlockFragment
import com.meldalio.ui.components.timeblockmanagement.android.edit.EditTimeBlockViewModel

internal class TBMInjectorImpl : TBMInjector {

    override fun <Value : Comparable<Value>> inject(editTimeBlockFragment: EditTimeBlockFragment<Value>) {
        // The fragment and the view model share this one provider instance, so both read the same
        // destination arguments.
        val argsProvider = DestinationArgsProvider<EditTimeBlockFragment.Args<Value>>(editTimeBlockFragment)
        editTimeBlockFragment.argsProvider = argsProvider
        editTimeBlockFragment.viewModel = RetainedViewModel(editTimeBlockFragment) {
            EditTimeBlockViewModel(
                argsProvider,
                getViewModelScopeOf(editTimeBlockFragment),
            )
        }
    }
}
