/*
 * Shows a menu of regulatory-information entries and hands every choice back to the host through
 * callbacks in its destination args. onCreate injects the view model and args provider, then
 * starts a block that runs each time the view starts: it binds button visibility to the view
 * model's state and wires clicks to navigation callbacks. A hidden long press on the pump section
 * dispatches an action to the view model instead of navigating.
 */
package com.meldalio.logbook.feature.regulatoryinfo

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.flowbinding.view.clicks
import com.meldalio.logbook.common.extension.android.setOnLongClickListener
import com.meldalio.logbook.feature.regulatoryinfo.RegulatoryInfoFragment.Args.Type
import com.meldalio.logbook.feature.regulatoryinfo.databinding.FragmentRegulatoryInfoSelectionBinding
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class RegulatoryInfoSelectionFragment :
    Fragment(R.layout.fragment_regulatory_info_selection) {

    /**
     * The companion also serves as this screen's navigation Destination, typed to its args; the
     * long-click constant is 5000 ms, i.e. five seconds.
     */
    companion object : Destination<RegulatoryInfoSelectionArgs> by Destination(RegulatoryInfoSelectionFragment::class) {
        private const val CUSTOM_LONG_CLICK_DURATION = 5000L
    }

    /**
     * Both lateinit fields are set only by the injector call in onCreate, so reading them earlier
     * throws.
     */
    internal lateinit var argsProvider: DestinationArgsProvider<RegulatoryInfoSelectionArgs>
    internal lateinit var viewModel: RetainedViewModel<RegulatoryInfoSelectionViewModel>

    /**
     * Read only when bindActions runs, so a new value applies from the next view start.
     */
    internal var longClickDuration: Long = CUSTOM_LONG_CLICK_DURATION

    private val binding by viewBinding(FragmentRegulatoryInfoSelectionBinding::bind)
    /**
     * Resolved through the provider on every access rather than cached.
     */
    private val args get() = argsProvider.get()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (
            Injectors.get(
                InjectorArgs(
                    this,
                    RegulatoryInfoInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null
                )
            ) as RegulatoryInfoInjector
            ).inject(this)

        // Runs on each view start and is cancelled on stop, so collectors are rebuilt every start;
        // it must follow injection because it reads viewModel and args.
        launchWhenViewStartedCancelWhenViewStopped {
            bindViews()
            bindActions()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pads the bottom by the applied bottom inset so content can scroll clear of it.
        binding.content.setOnApplyVerticalInsets { _, bottom, _ ->
            binding.content.updatePadding(bottom = bottom)
        }
    }

    /**
     * Three independent collectors on the same state flow, each toggling one view; a false flag
     * hides the view.
     */
    private fun CoroutineScope.bindViews() {
        viewModel.state
            .onEach {
                binding.btnCgm.isVisible = it.showCgmRegulatory
            }.launchIn(this)

        viewModel.state
            .onEach {
                binding.btnBolusCalc.isVisible = it.showBcRegulatory
            }.launchIn(this)

        viewModel.state
            .onEach {
                // Hiding this frame also hides the long-press export target inside it.
                binding.pumpRegulatoryFrame.isVisible = it.showPumpControlRegulatory
            }.launchIn(this)
    }

    /**
     * Every button only calls the matching args callback with a Type; the host performs the
     * navigation.
     */
    private fun CoroutineScope.bindActions() {
        binding.btnPump.clicks()
            .onEach { args.goToRegulatoryInfo(Type.Pump) }
            .launchIn(this)

        // Hidden long press on the pump section triggers the database export action
        binding.pumpDataBaseExport.setOnLongClickListener(longClickDuration) {
            // Fires only after the press lasts longClickDuration; the fragment just dispatches,
            // and the view model decides what follows.
            viewModel.dispatch(RegulatoryInfoSelectionViewModel.Action.PumpControlRegulatoryLongClicked)
        }

        binding.btnBolusCalc.clicks()
            .onEach { args.goToRegulatoryInfo(Type.BolusCalculator) }
            .launchIn(this)

        binding.btnLogbook.clicks()
            .onEach { args.goToRegulatoryInfo(Type.Logbook) }
            .launchIn(this)

        binding.btnCgm.clicks()
            .onEach { args.goToRegulatoryInfo(Type.Cgm) }
            .launchIn(this)
    }

    /**
     * Callbacks supplied by the host when it navigates here.
     */
    data class RegulatoryInfoSelectionArgs(
        val goToRegulatoryInfo: (RegulatoryInfoFragment.Args.Type) -> Unit,
        val goToPumpDataBaseExport: () -> Unit,
    ) : DestinationArgs
}
