/*
 * Shows the CGM settings entries through an adapter set on the layout's root view. onCreate
 * obtains an injector and calls inject on the fragment, then registers a block that calls
 * bindState. onViewCreated builds the adapter, and bindState copies the view model's item lists
 * into it. Args carries three navigation callbacks.
 */
package com.meldalio.cgm.feature.settings.overview

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.contract.ArgsContract
import com.meldalio.architecture.navigation.destination.contract.ArgsContractBuilder
import com.meldalio.architecture.navigation.destination.contract.onlyIfActive
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.cgm.common.settings.adapter.CgmSettingsAdapter
import com.meldalio.cgm.feature.settings.R
import com.meldalio.cgm.feature.settings.databinding.CgmFragmentSettingsOverviewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class CgmSettingsOverviewFragment : Fragment(R.layout.cgm_fragment_settings_overview) {

    companion object : Destination<Args> by Destination(CgmSettingsOverviewFragment::class)

    /**
     * applyContract rebuilds this by position, so its wrapped callbacks must keep the
     * constructor's order.
     */
    data class Args(
        val goToAlarms: () -> Unit,
        val goToPatterns: () -> Unit,
        val goToSensorSetup: () -> Unit,
    ) : DestinationArgs, ArgsContract {

        // Navigation callbacks only fire while the destination is active.
        override fun applyContract(argsContract: ArgsContractBuilder): DestinationArgs = Args(
            argsContract.onlyIfActive(goToAlarms),
            argsContract.onlyIfActive(goToPatterns),
            argsContract.onlyIfActive(goToSensorSetup),
        )
    }

    /**
     * Reading this before it is assigned throws, and nothing in this file assigns it, so it has to
     * be set before bindState runs.
     */
    internal lateinit var viewModel: RetainedViewModel<CgmSettingsOverviewViewModel>

    private val binding: CgmFragmentSettingsOverviewBinding by viewBinding(CgmFragmentSettingsOverviewBinding::bind)

    /**
     * Created in onViewCreated, so the collector in bindState must not run before a view exists.
     */
    private lateinit var settingsAdapter: CgmSettingsAdapter

    /**
     * Maps each state to its item list, drops any list equal to the previous one, and submits the
     * rest; collection lasts as long as the given scope.
     */
    private fun bindState(scope: CoroutineScope) {
        viewModel.state
            .map { it.settingsItems }
            .distinctUntilChanged()
            .onEach { settingsAdapter.submitList(it) }
            .launchIn(scope)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    CgmSettingsOverviewInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null
                )
            ) as CgmSettingsOverviewInjector
            ).inject(this)
        // The block is registered after inject, so any assignment that inject makes is in place
        // before bindState reads viewModel.
        launchWhenViewStartedCancelWhenViewStopped { bindState(this) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each created view gets a new adapter on the binding's root.
        settingsAdapter = CgmSettingsAdapter(lifecycleScope)
        binding.root.adapter = settingsAdapter
    }
}
