/*
 * Shows or hides the DVG enter-code view from view-model state. onCreate injects the retained view
 * model first, then opens a coroutine scope tied to the view's started state. Inside that scope,
 * bindState collects the state, keeps only its visibility flag and applies the flag to the bound
 * view.
 */
package com.meldalio.logbook.feature.purchasing.ui.dvgcode

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.getState
import com.meldalio.logbook.feature.purchasing.R
import com.meldalio.logbook.feature.purchasing.databinding.FragmentDvgCodeBinding
import com.meldalio.logbook.feature.purchasing.di.PurchasingFragmentInjector
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class DvgCodeFragment : Fragment(R.layout.fragment_dvg_code) {

    /**
     * Set only by inject in onCreate, so nothing may read it before that call.
     */
    @Inject
    internal lateinit var viewModel: RetainedViewModel<DvgCodeViewModel>

    private val binding: FragmentDvgCodeBinding by viewBinding { FragmentDvgCodeBinding.bind(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Look up the fragment injector registered under the default id
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    PurchasingFragmentInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null
                )
            ) as PurchasingFragmentInjector
        ).inject(this)

        // Registered after injection because bindState reads the lateinit viewModel.
        launchWhenViewStartedCancelWhenViewStopped {
            bindState()
        }
    }

    /**
     * Written as a CoroutineScope extension so that launchIn(this) ties the collection to the
     * launching scope and ends when that scope is cancelled.
     */
    private fun CoroutineScope.bindState() {
        // A false flag maps to GONE rather than INVISIBLE, so the hidden view takes no layout
        // space.
        viewModel.getState()
            .map { it.isVisible }
            .onEach { visible ->
                binding.dvgEnterCodeView.visibility = if (visible) View.VISIBLE else View.GONE
            }
            .launchIn(this)
    }
}
