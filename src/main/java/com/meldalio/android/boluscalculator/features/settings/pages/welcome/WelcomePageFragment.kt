/*
 * Shows the bolus calculator settings welcome page with a markdown warning, a start-setup button,
 * a read-manual button and an info menu action. Dependencies are injected in onCreate, and view
 * wiring plus effect collection rerun each time the view starts and stop when it stops. Start
 * setup goes to the view model on a secure device and to the caller's Args callback otherwise.
 * Manual errors come back as external effects and are shown as dialogs.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.welcome

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import com.meldalio.android.boluscalculator.bcextensions.isDeviceSecure
import com.meldalio.android.boluscalculator.features.settings.BolusSettingsFlowInjector
import com.meldalio.android.boluscalculator.features.settings.R
import com.meldalio.android.boluscalculator.features.settings.databinding.MsbcFragmentBcSettingsWelcomeBinding
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.getExternalEffects
import com.meldalio.markup.markdown.Markdown
import com.meldalio.resources.styles.text.SpringTextStyle
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import com.meldalio.ui.components.dialog.alert.showIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class WelcomePageFragment: Fragment(R.layout.msbc_fragment_bc_settings_welcome) {

    /**
     * Callbacks supplied by whoever navigates here; they are read through argsProvider, not stored
     * in the fragment.
     */
    data class Args(
        val onActionInfoClick: () -> Unit,
        val onStartSetupClick: () -> Unit,
    ): DestinationArgs

    /**
     * Set by inject() in onCreate, so touching these earlier throws an uninitialized-property
     * error.
     */
    lateinit var argsProvider: DestinationArgsProvider<Args>
    lateinit var viewModel: RetainedViewModel<WelcomePageViewModel>
    lateinit var markdown: Markdown

    /**
     * A getter, so each access asks the provider again rather than caching one Args instance.
     */
    private val args get() = argsProvider.get()

    private val binding by viewBinding(MsbcFragmentBcSettingsWelcomeBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu is not invoked and the info action never appears.
        setHasOptionsMenu(true)
        (Injectors.get(
            InjectorArgs(
                this,
                BolusSettingsFlowInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as BolusSettingsFlowInjector).inject(this)

        // The block runs on every view start, so listeners are reattached and effect collection
        // restarts after a stop, and no effect dialog is shown while the view is stopped.
        launchWhenViewStartedCancelWhenViewStopped {
            bindViews()
            bindExternalEffects()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.msbc_menu_welcome_info, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the info item triggers the callback, but the result still comes from super for
        // every item.
        if (item.itemId == R.id.action_info) {
            args.onActionInfoClick()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Styling is applied here, once per view creation, not in bindViews on every start.
        SpringTextStyle.Button.applyTo(binding.readManualButton)
        // Keep the content clear of the bottom system inset
        binding.root.setOnApplyVerticalInsets { _, bottomInset, _ ->
            binding.contentLayout.updatePadding(bottom = bottomInset)
        }
    }

    private fun bindViews() = binding.run {
        warningTextView.setText(
            markdown.markdown(com.meldalio.android.boluscalculator.common.resources.strings.R.string.msbc_bolusCalculatorSetupWarning_generic)
        )

        startSetupButton.setOnClickListener {
            when {
                // The device security check runs at click time, so a change made while the page is
                // open is taken into account.
                requireActivity().isDeviceSecure() -> viewModel.dispatch(WelcomePageViewModel.Action.StartSetup)
                else -> args.onStartSetupClick()
            }
        }
        readManualButton.setOnClickListener { viewModel.dispatch(WelcomePageViewModel.Action.OpenManual) }
    }

    /**
     * An extension on CoroutineScope so launchIn ties the collection to the scope from the
     * start/stop launcher.
     */
    private fun CoroutineScope.bindExternalEffects() = viewModel.getExternalEffects().onEach {
        when (it) {
            is WelcomePageViewModel.ExternalEffect.ShowManualErrorDialog -> it.dialogData.showIn(this@WelcomePageFragment)
        }
    }.launchIn(this)

    /**
     * Delegating the companion lets callers use WelcomePageFragment itself as the Destination for
     * this page.
     */
    companion object: Destination<Args> by Destination(WelcomePageFragment::class)
}
