/*
 * Shows a screen for an unpaired pen. On creation the fragment injects its dependencies. It then
 * draws a Compose top bar with a close button, shows an illustration taken from its destination
 * args, and copies the view model's state into the body text and the button text. User input
 * leaves the screen only as dispatched actions: the close icon sends Close, and clicks on the
 * connect button send ConnectThisPenClicked. Both the state collection and the click collection
 * run only while the view is started, and they are cancelled when it stops.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.meldalio.logbook.feature.pen.generic.ui.unpairedpen

import android.os.Bundle
import android.view.View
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
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.common.pen.api.devicestore.PenDeviceModel
import com.meldalio.logbook.feature.pen.generic.ui.GenericPenUiFragmentInjector
import com.meldalio.logbook.feature.pen.generic.ui.R
import com.meldalio.logbook.feature.pen.generic.ui.databinding.FragmentUnpairedPenBinding
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioIconButton
import com.meldalio.ui.base.component.MeldaLioTopAppBar
import com.meldalio.ui.base.icons.MeldaLioIcons
import defaulticons.Close
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class UnpairedZenvoLin : Fragment(R.layout.fragment_unpaired_pen) {

    @Inject
    internal lateinit var argsProvider: DestinationArgsProvider<Args>

    /**
     * The destination supplies these arguments. This fragment reads only illustrationResId; the
     * device models and both callbacks are not read here.
     */
    data class Args(
        val matchingDeviceModels: List<PenDeviceModel>,
        val illustrationResId: Int,
        val onClose: () -> Unit,
        val onConnectThisPenClicked: () -> Unit,
    ) : DestinationArgs

    @Inject
    internal lateinit var viewModel: RetainedViewModel<UnpairedZenvoLinModel>

    @Inject
    internal lateinit var resourceProvider: ResourceProvider

    private val binding by viewBinding(FragmentUnpairedPenBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (Injectors.get(
            InjectorArgs(
                this,
                GenericPenUiFragmentInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as GenericPenUiFragmentInjector).inject(this)

        // This block runs again on each view start, so both flows are subscribed again after every
        // stop and start cycle.
        launchWhenViewStartedCancelWhenViewStopped {
            bindState()
            bindActions()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the bottom inset is applied, as padding. The top and consumed values are ignored,
        // and the existing left, top and right padding is kept.
        binding.root.setOnApplyVerticalInsets { top, bottom, consumed ->
            binding.root.run {
                setPadding(paddingLeft, paddingTop, paddingRight, bottom)
            }
        }

        binding.topAppBarComposeView.setContent {
            MeldaLioTheme {
                MeldaLioTopAppBar(
                    title = stringResource(com.meldalio.logbook.common.strings.R.string.screen_device_unexpectedDevice_connect_button),
                    navigationIcon = {
                        MeldaLioIconButton(
                            icon = MeldaLioIcons.Default.Close,
                            contentDescription = stringResource(com.meldalio.logbook.common.strings.R.string.close),
                            modifier = Modifier.testTag(UnpairedZenvoLinTestTag.BUTTON_CLOSE),
                            onClick = { viewModel.dispatch(UnpairedZenvoLinModel.Action.Close) },
                        )
                    }
                )
            }
        }

        // The illustration is set once per view creation; it does not come from the state flow.
        binding.imgView.setImageResource(argsProvider.get().illustrationResId)
    }

    private fun CoroutineScope.bindState() {
        // Each emitted state replaces both texts, so the view always shows the most recent state.
        viewModel.state
            .onEach { state ->
                binding.bodyText.setText(state.bodyText)
                binding.connectThisPenButton.setText(state.buttonText)
            }
            .launchIn(this)
    }

    private fun CoroutineScope.bindActions() {
        // Clicks are collected in the view-started scope, so a tap is dispatched only while the
        // view is started.
        binding.connectThisPenButton.throttledClicks()
            .onEach {
                viewModel.dispatch(UnpairedZenvoLinModel.Action.ConnectThisPenClicked)
            }
            .launchIn(this)
    }

    /**
     * The companion object serves as this fragment's navigation destination, typed with Args.
     */
    companion object : Destination<Args> by Destination(UnpairedZenvoLin::class)
}
