/*
 * Shows a bottom sheet about AGP ranges whose texts all come from a retained view model. onCreate
 * injects that view model first, then starts collectors that run only while the view is started.
 * The collectors render each state into the text views and send confirm clicks to the view model
 * as Dismiss. Cancelling the sheet sends the same Dismiss, so both ways out reach the view model.
 */
package com.meldalio.logbook.common.agpcolors.onboarding

import android.content.DialogInterface
import android.os.Bundle

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.common.agpcolors.R
import com.meldalio.logbook.common.agpcolors.databinding.FragmentAgpLearnMoreBinding
import com.meldalio.logbook.common.agpcolors.onboarding.AgpLearnMoreViewModel.Action
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn

class AgpLearnMoreBottomSheetDialogFragment :
	BottomSheetDialogFragment(R.layout.fragment_agp_learn_more) {
	private val binding by viewBinding(FragmentAgpLearnMoreBinding::bind)

	@Inject
	internal lateinit var viewModel: RetainedViewModel<AgpLearnMoreViewModel>

	/**
	 * The companion object serves as this fragment's navigation destination, so callers reach the
	 * sheet through it with Args.
	 */
	companion object :
		Destination<Args> by Destination(AgpLearnMoreBottomSheetDialogFragment::class, true)

	/**
	 * The unit is nullable and defaults to null, so callers may leave it out; onCancel has no
	 * default and must always be given.
	 */
	data class Args(
		val glucoseConcentrationUnit: GlucoseConcentrationUnit? = null,
		val onCancel: () -> Unit,
	) : DestinationArgs

	override fun getTheme() = com.meldalio.logbook.common.resources.styles.R.style.Spring_BottomSheetDialogTheme

	override fun onCancel(dialog: DialogInterface) {
		super.onCancel(dialog)
		// Cancelling sends the same action as the confirm button, so the view model handles one
		// exit action for both paths.
		viewModel.dispatch(Action.Dismiss)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		// Injection runs right after super and before the collectors are launched, because they
		// read the lateinit viewModel; the cast fails if the resolved injector is not an
		// AgpLearnMoreInjector.
		super.onCreate(savedInstanceState)
		(
			Injectors.get(
				InjectorArgs(
					this,
					AgpLearnMoreInjector::class,
					"com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
					null
				)
			) as AgpLearnMoreInjector
		).inject(this)
		// Collection stops when the view stops, so the binding is never used without a view, and
		// each restart renders the current state again.
		launchWhenViewStartedCancelWhenViewStopped {
			bindState()
			bindActions()
		}
	}

	private fun CoroutineScope.bindActions() {
		// Every click emission becomes Dismiss and is dispatched in the view-started scope.
		binding.learnMoreConfirmButton.throttledClicks()
			.map { Action.Dismiss }
			.onEach { viewModel.dispatch(it) }
			.launchIn(this)
	}

	private fun CoroutineScope.bindState() {
		viewModel
			.state
			.onEach { state ->
				binding.learnMoretitle.setText(state.learnMoreTitle)
				binding.learnMoreDescription.setText(state.learnMoreDescription)
				binding.veryHighDefaultRange.setText(state.veryHighDefaultRange)
				binding.highDefaultRange.setText(state.highDefaultRange)
				binding.lowDefaultRange.setText(state.lowDefaultRange)
				binding.veryLowDefaultRange.setText(state.veryLowDefaultRange)
			}
			.launchIn(this)
	}
}
