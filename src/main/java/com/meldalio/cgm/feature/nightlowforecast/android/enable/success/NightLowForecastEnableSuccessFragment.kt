/*
 * Shows a success screen whose title, description and image visibility come from view-model state,
 * and whose done button calls the onFinish callback passed in its arguments. Dependencies are
 * injected in onCreate. While the view is started, two coroutines run: one collects state into the
 * views and one forwards taps on the done button. Arguments come from the injected provider, so
 * they can only be read after injection.
 */
package com.meldalio.cgm.feature.nightlowforecast.android.enable.success

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.getState
import com.meldalio.cgm.feature.nightlowforecast.android.NightLowForecastInjector
import com.meldalio.cgm.feature.nightlowforecast.android.R
import com.meldalio.cgm.feature.nightlowforecast.android.databinding.CgmFragmentNightLowForecastEnableSuccessBinding
import com.meldalio.cgm.feature.nightlowforecast.android.enable.flow.setupInsetsListener
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.resources.tools.ResourceProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class NightLowForecastEnableSuccessFragment :
    Fragment(R.layout.cgm_fragment_night_low_forecast_enable_success) {
    private val binding by viewBinding { CgmFragmentNightLowForecastEnableSuccessBinding.bind(it) }

    @Inject
    internal lateinit var viewModel: RetainedViewModel<NightLowForecastEnableSuccessViewModel>

    @Inject
    internal lateinit var argsProvider: DestinationArgsProvider<Args>

    /**
     * A getter, so each access asks argsProvider again instead of caching the value. Any access
     * before injection in onCreate fails because argsProvider is lateinit.
     */
    private val args get() = argsProvider.get()

    @Inject
    internal lateinit var resourceProvider: ResourceProvider

    /**
     * onFinish is a lambda carried inside the args. It runs on each accepted click of the done
     * button.
     */
    data class Args(
        val notificationEnabled: Boolean,
        val notificationTimeFormatted: String = "",
        val onFinish: () -> Unit,
    ) : DestinationArgs

    companion object : Destination<Args> by Destination(NightLowForecastEnableSuccessFragment::class)

    override fun onCreate(savedInstanceState: Bundle?) {
        /**
         * Injection comes before super.onCreate, so the lateinit fields are set before the block
         * launched below can use them.
         */
        Injectors.get<NightLowForecastInjector>(this).inject(this)
        super.onCreate(savedInstanceState)
        /**
         * The block restarts each time the view starts and is cancelled when it stops, so both
         * collections below exist only while the view is started.
         */
        launchWhenViewStartedCancelWhenViewStopped {
            bindViews()
            bindState(viewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setupInsetsListener()
    }

    private fun CoroutineScope.bindViews() {
        // Throttling drops rapid repeated taps, so one burst of clicks does not call onFinish
        // several times.
        binding.nightLowForecastEnableSuccessDone
            .throttledClicks()
            .onEach { args.onFinish() }
            .launchIn(this)
    }

    private fun CoroutineScope.bindState(viewModel: RetainedViewModel<NightLowForecastEnableSuccessViewModel>) {
        // Each new state overwrites all three views, so the screen always reflects only the latest
        // state.
        viewModel
            .getState()
            .onEach { state ->
                with(binding) {
                    nightLowForecastSuccessTitle.setText(state.title)

                    nightLowForecastEnableSuccessDescription.setText(state.description)
                    nightLowForecastEnableSuccessImage.isVisible = state.isImageVisible
                }
            }
            .launchIn(this)
    }
}
