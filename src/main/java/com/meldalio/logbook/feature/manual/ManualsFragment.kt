package com.meldalio.logbook.feature.manual

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.feature.manual.ManualsViewModel.Action.OnBolusCalculatorManualClick
import com.meldalio.logbook.feature.manual.ManualsViewModel.Action.OnCGMGCManualClick
import com.meldalio.logbook.feature.manual.ManualsViewModel.Action.OnLogbookManualClick
import com.meldalio.logbook.feature.manual.databinding.FragmentManualsBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Hosts three manual rows from the fragment_manuals layout; click flows and state flows are both
 * launched on the scope supplied in onCreate, so they end when that scope is cancelled.
 */
class ManualsFragment : Fragment(R.layout.fragment_manuals) {
    /**
     * Navigation arguments carrying a callback that takes a ManualType.
     */
    data class Args(val onShowManual: (ManualType) -> Unit) : DestinationArgs

    /**
     * Lateinit: bindActions and bindState read it, so it must be set before the launched block
     * runs, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: RetainedViewModel<ManualsViewModel>
    private val binding by viewBinding(FragmentManualsBinding::bind)

    /**
     * Each row's clicks become a fixed action object that is dispatched to the view model; all
     * three collectors share the given scope.
     */
    private fun bindActions(scope: CoroutineScope) {
        binding.run {
            fragmentManualOverviewLogbook
                .throttledClicks()
                .map { OnLogbookManualClick }
                .onEach { viewModel.dispatch(it) }
                .launchIn(scope)

            fragmentManualOverviewCGMGC
                .throttledClicks()
                .map { OnCGMGCManualClick }
                .onEach { viewModel.dispatch(it) }
                .launchIn(scope)

            fragmentManualOverviewBolusCalculator
                .throttledClicks()
                .map { OnBolusCalculatorManualClick }
                .onEach { viewModel.dispatch(it) }
                .launchIn(scope)
        }
    }

    /**
     * Visibility of the CGMGC and bolus calculator rows follows two flags of the state; the
     * logbook row has no flag and keeps its layout visibility.
     */
    private fun bindState(scope: CoroutineScope) {
        // The flag is mapped out and deduplicated, so the view is updated only when this flag
        // changes, not on every state emission.
        viewModel.state
            .map { it.isCGMGCManualAvailable }
            .distinctUntilChanged()
            .onEach { cgmgcVisible ->
                binding.fragmentManualOverviewCGMGC.setVisibility(
                    if (cgmgcVisible) {
                        View.VISIBLE
                    } else {
                        // GONE rather than INVISIBLE, so a hidden row takes no layout space.
                        View.GONE
                    },
                )
            }.launchIn(scope)

        viewModel.state
            .map { it.isBolusCalculatorManualAvailable }
            .distinctUntilChanged()
            .onEach { bolusCalculatorVisible ->
                binding.fragmentManualOverviewBolusCalculator.setVisibility(
                    if (bolusCalculatorVisible) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    },
                )
            }.launchIn(scope)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before the bindings are launched; the result of Injectors.get is cast to
        // ManualInjector, which throws ClassCastException if another type is returned.
        super.onCreate(savedInstanceState)

        (
            Injectors.get(
                InjectorArgs(
                    this,
                    ManualInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                ),
            ) as ManualInjector
        ).inject(this)

        // The block's receiver is a CoroutineScope, passed as this to both bind methods.
        launchWhenViewStartedCancelWhenViewStopped {
            bindState(this)
            bindActions(this)
        }
    }

    /**
     * The companion delegates Destination<Args> to an instance built for ManualsFragment, so the
     * class name itself serves as this screen's destination.
     */
    companion object : Destination<Args> by Destination(ManualsFragment::class)
}
