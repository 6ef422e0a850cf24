/*
 * Shows the bolus calculator settings as a list and lets the user share a settings summary.
 * onCreate injects the view model, then launches two collectors: one renders state and one handles
 * one-shot effects. A ShareSummaryResult effect opens the sharing dialog under
 * REQUEST_CODE_BC_SHARE_SETTINGS. A successful result for that code comes back through
 * onActivityResult, which asks the view model to delete the summary file. Error data in the state
 * shows an error dialog, then is dismissed through the view model.
 */
package com.meldalio.logbook.feature.boluscalculatorsettings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.android.boluscalculator.bcextensions.showSharingDialog
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.externalEffects
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.logbook.feature.boluscalculatorsettings.databinding.MsfbcsFragmentBolusCalculatorSettingsBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class BolusCalculatorSettingsFragment
    : Fragment(R.layout.msfbcs_fragment_bolus_calculator_settings) {

    companion object : Destination<Args> by Destination(BolusCalculatorSettingsFragment::class) {
        /**
         * Ties the sharing dialog to its result: onActivityResult matches requestCode 26 to know
         * the summary file can go.
         */
        const val REQUEST_CODE_BC_SHARE_SETTINGS = 26
    }

    // This is lateinit, so it must be set by the inject call in onCreate before either collector
    // reads it.
    internal lateinit var viewModel: RetainedViewModel<BolusCalculatorSettingsViewModel>

    private val binding by viewBinding(MsfbcsFragmentBolusCalculatorSettingsBinding::bind)
    // This is created once per fragment, so the submitted list outlives view recreation, and
    // onViewCreated attaches it to each new RecyclerView.
    private val adapter = ItemAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before the collectors are launched, because both use viewModel.
        Injectors.get<BolusCalculatorSettingsInjector>(
            InjectorArgs(
                this,
                BolusCalculatorSettingsInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ).inject(this)
        // Both collectors run in the scope this helper provides and stop with it.
        launchWhenViewStartedCancelWhenViewStopped {
            bindState()
            bindExternalEffects()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.msfbcsRecyclerView) {
            adapter = this@BolusCalculatorSettingsFragment.adapter
            // With no item animator, submitted list changes redraw rows directly without change
            // animations.
            itemAnimator = null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed share returns early, so no delete action is dispatched and the
        // summary file stays.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // The shared summary file is no longer needed once sharing has finished
            REQUEST_CODE_BC_SHARE_SETTINGS -> viewModel.dispatch(BolusCalculatorSettingsViewModel.Action.DeleteSummaryFile)
        }
    }

    private fun CoroutineScope.bindState() {
        viewModel.state.onEach { state: BolusCalculatorSettingsViewModel.State ->
            adapter.submitList(state.items)
            // A failed summary export comes as the view model's error dialog data: shown here as
            // the fragment's share error dialog, then cleared from the state.
            if (state.alertDialogData != null) {
                shareSettingsErrorDialog()
                // Without this dismiss, every later state emission would still carry the error
                // data and show the dialog again.
                viewModel.dispatch(BolusCalculatorSettingsViewModel.Action.DismissAlertDialog)
            }
        }.launchIn(this)
    }

    private fun CoroutineScope.bindExternalEffects() {
        // Effects are one-shot, unlike state. Each ShareSummaryResult opens one sharing dialog for
        // its file, and the same request code is matched in onActivityResult.
        viewModel.externalEffects.onEach { effect: BolusCalculatorSettingsViewModel.ExternalEffect ->
            when (effect) {
                is BolusCalculatorSettingsViewModel.ExternalEffect.ShareSummaryResult -> this@BolusCalculatorSettingsFragment.showSharingDialog(
                    effect.summaryFile,
                    REQUEST_CODE_BC_SHARE_SETTINGS
                )
            }
        }.launchIn(this)
    }

    // The navigation arguments type for this destination. It carries a callback that takes
    // BolusCalculatorSettingsData.
    data class Args(
        val onShowBolusCalculatorSettings: (BolusCalculatorSettingsData) -> Unit
    ) : DestinationArgs

}
