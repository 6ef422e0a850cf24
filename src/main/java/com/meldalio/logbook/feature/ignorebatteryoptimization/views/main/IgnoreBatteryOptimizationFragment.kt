/*
 * Shows the battery-optimization prompt and sends user choices to a retained view model. Injection
 * in onCreate sets viewModel before any other callback reads it. While the view is started, each
 * click on allow, ignore or the link first logs a tracking event and then dispatches the matching
 * action. Every resume dispatches a state check. A Compose top bar draws its title and navigation
 * icon from the view model state, and an insets listener keeps the ignore button's bottom margin
 * above the system bar.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.meldalio.logbook.feature.ignorebatteryoptimization.views.main

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import automirroredicons.ArrowBack
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.collectState
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.common.strings.R as StringsR
import com.meldalio.logbook.feature.ignorebatteryoptimization.R
import com.meldalio.logbook.feature.ignorebatteryoptimization.databinding.FragmentIgnoreBatteryOptimizationBinding
import com.meldalio.logbook.feature.ignorebatteryoptimization.di.IgnoreBatteryOptimizationFragmentInjector
import com.meldalio.logbook.feature.ignorebatteryoptimization.tracking.Track
import com.meldalio.logbook.feature.ignorebatteryoptimization.views.main.IgnoreBatteryOptimizationViewModel.Action.Allow
import com.meldalio.logbook.feature.ignorebatteryoptimization.views.main.IgnoreBatteryOptimizationViewModel.Action.CheckBatteryOptimizationState
import com.meldalio.logbook.feature.ignorebatteryoptimization.views.main.IgnoreBatteryOptimizationViewModel.Action.Ignore
import com.meldalio.logbook.feature.ignorebatteryoptimization.views.main.IgnoreBatteryOptimizationViewModel.Action.Link
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioIconButton
import com.meldalio.ui.base.component.MeldaLioTopAppBar
import com.meldalio.ui.base.icons.MeldaLioIcons
import defaulticons.Close
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class IgnoreBatteryOptimizationFragment :
    Fragment(R.layout.fragment_ignore_battery_optimization) {

    /**
     * The companion delegates Destination to an instance built from this fragment's class, so
     * navigation code can refer to the screen and its Args through the companion.
     */
    companion object : Destination<Args> by Destination(IgnoreBatteryOptimizationFragment::class)

    /**
     * Holds three callbacks and two display flags. The view model state exposes flags with the
     * same names, and the top bar reads those.
     */
    data class Args(
        val onBatteryOptimizationDisabled: () -> Unit,
        val onLink: () -> Unit,
        val onIgnore: () -> Unit,
        val arrowBackIcon: Boolean,
        val showTitle: Boolean
    ) : DestinationArgs

    /**
     * Set only by the injector in onCreate. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var viewModel: RetainedViewModel<IgnoreBatteryOptimizationViewModel>

    private val binding by viewBinding(FragmentIgnoreBatteryOptimizationBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before the lambda below is registered and before onViewCreated or
        // onResume run, because all of them use viewModel.
        super.onCreate(savedInstanceState)
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    IgnoreBatteryOptimizationFragmentInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null
                )
            ) as IgnoreBatteryOptimizationFragmentInjector
            ).inject(this)

        // Registered once per fragment instance. The helper supplies the CoroutineScope receiver
        // that bindActions launches its click collectors into, so the collectors live only as long
        // as that scope.
        launchWhenViewStartedCancelWhenViewStopped {
            bindActions(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Dispatched on every resume, so the check runs again each time the fragment returns to
        // the foreground, not just the first time.
        viewModel.dispatch(CheckBatteryOptimizationState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so a view rebuilt from the back stack logs the display
        // again.
        Track.BatteryOptimization.trackScreenDisplayed()

        binding.topAppBarComposeView.setContent {
            // collectState makes the composable recompose whenever the view model state changes.
            val state = viewModel.get().collectState()
            MeldaLioTheme {
                // An empty title is shown when showTitle is false. The icon and its content
                // description both follow arrowBackIcon, so they always match. Either way the
                // click dispatches Ignore, the same action as the ignore button, but no tracking
                // event is logged.
                MeldaLioTopAppBar(
                    title = if (state.showTitle) stringResource(StringsR.string.information) else "",
                    navigationIcon = {
                        val icon = if (state.arrowBackIcon) {
                            MeldaLioIcons.AutoMirrored.Default.ArrowBack
                        } else {
                            MeldaLioIcons.Default.Close
                        }

                        val contentDescription = if (state.arrowBackIcon) {
                            stringResource(StringsR.string.contentDescriptionBack)
                        } else {
                            stringResource(StringsR.string.contentDescriptionCancel)
                        }

                        MeldaLioIconButton(
                            icon = icon,
                            onClick = { viewModel.dispatch(Ignore) },
                            modifier = Modifier.testTag("test-tag-meldalio-ignore-battery-optimization-button-navigation"),
                            contentDescription = contentDescription,
                        )
                    },
                )
            }
        }

        // The margin from the layout is read once, outside the listener. Each insets pass
        // therefore adds to the original value and does not pile up: with a base of 16 and a
        // bottom inset of 48, every pass sets 64, never 112.
        val baseMargin =
            (binding.ignoreBatteryOptimizationIgnoreButton.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
                ?: 0
        // Keeps the ignore button above the bottom system inset
        binding.root.setOnApplyVerticalInsets { _, bottom, _ ->
            val ignoreButton = binding.ignoreBatteryOptimizationIgnoreButton
            val params = ignoreButton.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, baseMargin + bottom)
            // Assigning layoutParams back makes the view request a new layout, so the changed
            // margin takes effect.
            ignoreButton.layoutParams = params
        }
    }

    /**
     * Each button gets its own throttled click flow in the given scope. Inside each, the tracking
     * call runs before the dispatch, so the event is logged even if handling the action leaves the
     * screen.
     */
    private fun bindActions(scope: CoroutineScope) {
        binding.ignoreBatteryOptimizationAllowButton.throttledClicks()
            .onEach {
                Track.BatteryOptimization.trackAllow()
                viewModel.dispatch(Allow)
            }
            .launchIn(scope)
        binding.ignoreBatteryOptimizationIgnoreButton.throttledClicks()
            .onEach {
                Track.BatteryOptimization.trackIgnore()
                viewModel.dispatch(Ignore)
            }
            .launchIn(scope)
        binding.ignoreBatteryOptimizationLink.throttledClicks()
            .onEach {
                Track.BatteryOptimization.trackLearnMore()
                viewModel.dispatch(Link)
            }
            .launchIn(scope)
    }
}
