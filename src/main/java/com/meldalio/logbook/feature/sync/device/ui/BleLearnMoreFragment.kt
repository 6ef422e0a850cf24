/*
 * Shows a screen that explains foreground services, with a Markdown-rendered description, a
 * Compose top app bar with a close icon, and a button that opens settings. onCreate injects
 * viewModel and markdown before any other code reads them, and registers click handling that runs
 * only in the view-started scope. Taps on the settings button and the close icon become Actions
 * dispatched to the retained view model, which calls the matching callback from Args. Window
 * insets set the settings button's bottom margin.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.meldalio.logbook.feature.sync.device.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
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
import com.meldalio.logbook.feature.sync.device.R
import com.meldalio.logbook.feature.sync.device.databinding.FragmentBleLearnMoreBinding
import com.meldalio.logbook.feature.sync.device.di.BleLearnMoreFragmentInjector
import com.meldalio.markup.markdown.Markdown
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioIconButton
import com.meldalio.ui.base.component.MeldaLioTopAppBar
import com.meldalio.ui.base.icons.MeldaLioIcons
import defaulticons.Close
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.meldalio.logbook.common.strings.R as StringsR

class BleLearnMoreFragment : Fragment(R.layout.fragment_ble_learn_more) {

    /**
     * Set by the injector in onCreate, so reading it before injection throws because it is
     * lateinit.
     */
    internal lateinit var viewModel: RetainedViewModel<BleLearnMoreViewModel>

    /**
     * Also set by the injector; onViewCreated uses it to turn a string resource into the
     * description text.
     */
    internal lateinit var markdown: Markdown

    /**
     * Bound to the fragment's view, so it is read only from onViewCreated and the view-started
     * scope.
     */
    private val binding by viewBinding(FragmentBleLearnMoreBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (
            Injectors.get(
                InjectorArgs(
                    this,
                    BleLearnMoreFragmentInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                ),
            ) as BleLearnMoreFragmentInjector
        ).inject(this)

        // The block's CoroutineScope is passed to bindViewModel, so click collection ends when
        // that scope is cancelled and is set up again on the next start.
        launchWhenViewStartedCancelWhenViewStopped {
            bindViewModel(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener also receives leftMargin and hasTopInset, but applyButtonBottomMargin uses
        // only bottomMargin.
        binding.root.setOnApplyVerticalInsets(listener = ::applyButtonBottomMargin)
        // This is the same strings R class as the StringsR alias, written out in full.
        binding.foregroundServicesDescription.text = markdown.markdown(
            com.meldalio.logbook.common.strings.R.string.foregroundServicesDescription,
        )
        binding.topAppBarComposeView.setContent {
            showThemedContent()
        }
    }

    private fun bindViewModel(scope: CoroutineScope) {
        // Each emitted click dispatches GoToSettings, and launchIn ties collection to the scope
        // from onCreate.
        binding.goToSettingsButton.throttledClicks()
            .onEach {
                viewModel.dispatch(BleLearnMoreViewModel.Action.GoToSettings)
            }
            .launchIn(scope)
    }

    /**
     * Keeps the button's current left, top and right margins and replaces only the bottom. For
     * example, a bottomMargin of 48 gives a bottom margin of 48, whatever it was before.
     */
    private fun applyButtonBottomMargin(
        leftMargin: Int,
        bottomMargin: Int,
        hasTopInset: Boolean,
    ) = with(binding.goToSettingsButton) {
        // The cast needs a parent that gives MarginLayoutParams; any other kind throws
        // ClassCastException.
        val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
        marginLayoutParams.setMargins(
            marginLayoutParams.leftMargin,
            marginLayoutParams.topMargin,
            marginLayoutParams.rightMargin,
            bottomMargin,
        )
        // Setting layoutParams again makes the view lay itself out with the changed margin.
        layoutParams = marginLayoutParams
    }

    @Composable
    private fun showThemedContent() {
        // The theme wraps the app bar so it takes its styling from MeldaLioTheme.
        MeldaLioTheme {
            showTopAppBar()
        }
    }

    @Composable
    private fun showTopAppBar() {
        val title: String = stringResource(
            StringsR.string.foregroundServices
        )
        MeldaLioTopAppBar(
            title = title,
            navigationIcon = {
                showCloseButton()
            },
        )
    }

    @Composable
    private fun showCloseButton() {
        MeldaLioIconButton(
            icon = MeldaLioIcons.Default.Close,
            onClick = {
                dispatchClose()
            },
            modifier = Modifier.testTag(BleLearnMoreViewTestTag.BUTTON_CLOSE),
        )
    }

    private fun dispatchClose() = viewModel.dispatch(BleLearnMoreViewModel.Action.Close)

    /**
     * The companion serves as this screen's Destination with Args as its arguments, delegating to
     * Destination built from this class.
     */
    companion object : Destination<Args> by Destination(BleLearnMoreFragment::class)

    /**
     * The view model calls onClose for Close and onGoToSettings for GoToSettings.
     */
    data class Args(
        val onClose: () -> Unit,
        val onGoToSettings: () -> Unit,
    ) : DestinationArgs
}
