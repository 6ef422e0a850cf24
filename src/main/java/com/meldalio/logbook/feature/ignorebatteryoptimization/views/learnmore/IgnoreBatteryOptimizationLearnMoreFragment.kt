/*
 * Shows a learn-more screen about ignoring battery optimization, made of a Compose top app bar, a
 * description built from markdown and a back button. onCreate injects resourceProvider and
 * viewModel, so both are set before onViewCreated reads them and before any click can dispatch.
 * The top bar's navigation icon and the bottom back button both send the same Back action to the
 * view model. The bottom button's margin is recomputed from the bottom system inset each time
 * insets are applied.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.meldalio.logbook.feature.ignorebatteryoptimization.views.learnmore

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.feature.ignorebatteryoptimization.R
import com.meldalio.logbook.feature.ignorebatteryoptimization.databinding.FragmentIgnoreBatteryOptimizationLearnmoreBinding
import com.meldalio.logbook.feature.ignorebatteryoptimization.di.IgnoreBatteryOptimizationFragmentInjector
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioIconButton
import com.meldalio.ui.base.component.MeldaLioTopAppBar
import com.meldalio.ui.base.icons.MeldaLioIcons
import icons.JelloArrowLeft
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.meldalio.logbook.common.strings.R as StringsR

class IgnoreBatteryOptimizationLearnMoreFragment : Fragment(R.layout.fragment_ignore_battery_optimization_learnmore) {

    /**
     * Navigation arguments for this destination; onBack is a callback supplied by whoever opens
     * it.
     */
    data class Args(
        val onBack: () -> Unit,
    ) : DestinationArgs

    lateinit var resourceProvider: ResourceProvider
    /**
     * Actions go through the dispatch extension on this retained wrapper, not through direct calls
     * on the view model.
     */
    lateinit var viewModel: RetainedViewModel<IgnoreBatteryOptimizationLearnMoreViewModel>

    /**
     * Binds to the view that the Fragment constructor inflates from its layout id, so it is usable
     * only while a view exists.
     */
    private val binding by viewBinding(FragmentIgnoreBatteryOptimizationLearnmoreBinding::bind)

    /**
     * Injection has to finish here, because onViewCreated and the click handlers read the lateinit
     * fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    IgnoreBatteryOptimizationFragmentInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                ),
            ) as IgnoreBatteryOptimizationFragmentInjector
        ).inject(this)

        // Click collection is tied to the view's started state, so no clicks are collected while
        // the view is stopped or gone.
        launchWhenViewStartedCancelWhenViewStopped {
            bindActions()
        }
    }

    /**
     * Declared on CoroutineScope so that launchIn attaches the click flow to the scope opened in
     * onCreate.
     */
    private fun CoroutineScope.bindActions() {
        binding.ignoreBatteryOptimizationBackButton.throttledClicks()
            .onEach { viewModel.dispatch(IgnoreBatteryOptimizationLearnMoreViewModel.Action.Back) }
            .launchIn(this@bindActions)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The top bar is Compose content placed in a ComposeView from the XML layout.
        binding.topAppBarComposeView.setContent {
            MeldaLioTheme {
                MeldaLioTopAppBar(
                    title = stringResource(StringsR.string.learnMoreCapitalized),
                    navigationIcon = { MeldaLioIconButton(
                        icon = MeldaLioIcons.AutoMirrored.Default.JelloArrowLeft,
                        contentDescription = stringResource(StringsR.string.contentDescriptionBack),
                        onClick = { viewModel.dispatch(IgnoreBatteryOptimizationLearnMoreViewModel.Action.Back) },
                        modifier = Modifier.testTag(IgnoreBatteryOptimizationLearnMoreTestTag.BUTTON_BACK),
                    ) },
                )
            }
        }

        // Reads resourceProvider, which is set only because onCreate already ran inject.
        binding.ignoreBatteryOptimizationLearnMoreDescription.text = resourceProvider.getMarkdown(StringsR.string.batteryLearnMore_Body)
        val backButton = binding.ignoreBatteryOptimizationBackButton
        // The layout's own bottom margin is read once, so each inset pass adds to the base rather
        // than piling up: a base of 16 and an inset of 48 give 64 each time, never 112. It falls
        // back to 0 when the params carry no margins.
        val backButtonBottomMargin: Int = (backButton.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        // Keeps the back button above the bottom system inset.
        binding.root.setOnApplyVerticalInsets { _, bottom, _ ->
            val insetBackButton = binding.ignoreBatteryOptimizationBackButton
            val layoutParams = insetBackButton.layoutParams as ViewGroup.MarginLayoutParams
            // Only the bottom margin changes; left, top and right are copied back as they are.
            layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, backButtonBottomMargin + bottom)
            insetBackButton.layoutParams = layoutParams
        }
    }

    /**
     * The companion object serves as the navigation destination for this fragment, taking Args.
     * Stacked over the main message, which its back shows again.
     */
    companion object : Destination<Args> by Destination(IgnoreBatteryOptimizationLearnMoreFragment::class, true)
}
