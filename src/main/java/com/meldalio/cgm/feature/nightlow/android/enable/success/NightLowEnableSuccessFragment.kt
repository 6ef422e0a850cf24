/*
 * Shows the last screen of the night-low enable flow, filling its image, title, description and
 * button from the finish page in the view model state. The fragment injects itself in onCreate.
 * While the view is started, it sends throttled Done clicks to the view model and redraws whenever
 * a new non-null page arrives. Closing goes through the onClose callback read from Args.
 */
package com.meldalio.cgm.feature.nightlow.android.enable.success

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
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
import com.meldalio.cgm.feature.nightlow.android.NightLowOnboardingInjector
import com.meldalio.cgm.feature.nightlow.android.R
import com.meldalio.cgm.feature.nightlow.android.databinding.CgmNightlowEnableSuccessBinding
import com.meldalio.cgm.feature.nightlow.android.enable.flow.FinishPage
import com.meldalio.cgm.feature.nightlow.android.enable.flow.setupInsetsListener
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.ui.components.toolbar.ToolbarData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

class NightLowEnableSuccessFragment :
    Fragment(R.layout.cgm_nightlow_enable_success) {

    data class Args(
        val page: FinishPage,
        val onPhoneSettingsChanged: () -> Unit,
        val onClose: () -> Unit
    ): DestinationArgs

    /**
     * The lateinit fields are filled by the injector in onCreate, so reading them before that
     * throws.
     */
    internal lateinit var argsProvider: DestinationArgsProvider<Args>

    internal lateinit var viewModel: RetainedViewModel<NightLowEnableSuccessViewModel>

    private val binding by viewBinding(CgmNightlowEnableSuccessBinding::bind)
    /**
     * This is re-read from the provider on every access and not cached.
     */
    private val args get() = argsProvider.get()

    /**
     * When show is false, the toolbar is only hidden and an earlier click listener stays attached.
     */
    private fun adjustToolbar(show: Boolean) {
        with(binding.toolbarView) {
            isVisible = show

            if (show) {
                setNavigationOnClickListener(this@NightLowEnableSuccessFragment::onNavigationClicked)

                val mymidnight = com.meldalio.resources.colors.R.color.mymidnight
                // This is not recursion: the ToolbarData argument picks a different overload from
                // this Boolean method.
                adjustToolbar(
                    ToolbarData(
                        null,
                        mymidnight,
                        android.R.color.transparent,
                        false,
                        ToolbarData.NavigationIcon.Close(mymidnight)
                    )
                )
            }
        }
    }

    private fun onNavigationClicked(v: View) {
        args.onClose()
    }

    /**
     * Injection runs before super.onCreate so that the lateinit fields are set before any later
     * lifecycle code reads them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (Injectors.get(
            InjectorArgs(
                this,
                NightLowOnboardingInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as NightLowOnboardingInjector).inject(this)
        super.onCreate(savedInstanceState)
        // This block starts each time the view starts and is cancelled when it stops, so the
        // collectors restart on every start without piling up.
        launchWhenViewStartedCancelWhenViewStopped {
            bindViews()
            bindState()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setupInsetsListener()
    }

    private fun CoroutineScope.bindViews() {
        // Throttling keeps quick repeated taps from sending DoneClicked several times.
        binding.btnDone.throttledClicks().onEach {
            viewModel.dispatch(NightLowEnableSuccessViewModel.Action.DoneClicked)
        }.launchIn(this)
    }

    private fun CoroutineScope.bindState() {
        // states without a finish page are skipped
        viewModel.state.mapNotNull { it.page }.distinctUntilChanged().onEach { page ->
            with(binding) {
                ivImage.setImageResource(page.icon)
                tvTitle.setText(page.title)
                tvDescription.setText(page.description)
                btnDone.setText(page.button)

                // The toolbar's visibility is set again on every redraw from the page's own flag.
                adjustToolbar(page.showToolbarClose)
            }
        }.launchIn(this)
    }

    /**
     * The companion acts as this screen's Destination by delegation.
     */
    companion object: Destination<Args> by Destination(NightLowEnableSuccessFragment::class)
}
