/*
 * Shows the insulin type settings page and keeps it in step with a view model. The injector sets
 * viewModel in onCreate. While the view is started, two collectors read its state: one checks and
 * scrolls to the selected type, the other shows or hides the error view. User input goes the other
 * way: the fragment listens to the radio group only between onStart and onStop, and it turns each
 * check change into an ItemChecked action.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.insulintype

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.meldalio.android.boluscalculator.common.settings.api.model.InsulinType
import com.meldalio.android.boluscalculator.features.settings.BolusSettingsFlowInjector
import com.meldalio.android.boluscalculator.features.settings.R
import com.meldalio.android.boluscalculator.features.settings.databinding.MsbcFragmentBcSettingsInsulinTypeBinding
import com.meldalio.android.boluscalculator.features.settings.view.BolusSettingsRadioButton
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.state
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

class InsulinTypePageFragment : Fragment(R.layout.msbc_fragment_bc_settings_insulin_type),
    BolusSettingsRadioButton.BolusSettingsRadioButtonListener {

    /**
     * Set by the injector call in onCreate; being lateinit, reading it before then throws.
     */
    lateinit var viewModel: RetainedViewModel<InsulinTypeViewModel>

    private val binding: MsbcFragmentBcSettingsInsulinTypeBinding by viewBinding(
        MsbcFragmentBcSettingsInsulinTypeBinding::bind
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    BolusSettingsFlowInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null
                )
            ) as BolusSettingsFlowInjector
            ).inject(this)
        // Injection above must come first, because bindViewModel reads viewModel; this block runs
        // each time the view starts and is cancelled when it stops, so its collectors never
        // outlive the view.
        launchWhenViewStartedCancelWhenViewStopped {
            bindViewModel()
        }
    }

    private fun CoroutineScope.bindViewModel() {
        with(binding) {
            // mapNotNull skips states without a selection, and distinctUntilChanged stops an
            // unchanged selection from being reselected and rescrolled on unrelated state updates.
            viewModel.state
                .mapNotNull { it.currentlySelectedInsulinType }
                .distinctUntilChanged()
                .onEach { selectedInsulinType ->
                    insulinTypeView.selectItem(selectedInsulinType)
                    scrollTo(selectedInsulinType)
                }
                .launchIn(this@bindViewModel)

            // Kept as a separate collector so error changes never trigger selection or scrolling.
            viewModel.state
                .map { it.errorViewDisplayed }
                .distinctUntilChanged()
                .onEach { errorViewDisplayed ->
                    errorView.visibility = if (errorViewDisplayed) View.VISIBLE else View.GONE
                }
                .launchIn(this@bindViewModel)
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with the removal in onStop, so checks are dispatched only while the page is
        // started.
        binding.insulinTypeView.addInsulinTypeListener(this)
    }

    override fun onStop() {
        binding.insulinTypeView.removeInsulinTypeListener(this)
        super.onStop()
    }

    private fun scrollTo(selectedInsulinType: InsulinType) {
        with(binding) {
            // Posted so the scroll happens after the layout pass has positioned the items
            scrollView.post {
                // A null Y leaves the scroll position unchanged.
                insulinTypeView.getInsulinTypeY(selectedInsulinType)?.let { y ->
                    scrollView.smoothScrollTo(0, y.toInt())
                }
            }
        }
    }

    override fun onButtonCheckedChanged(identifier: String, isChecked: Boolean) {
        viewModel.dispatch(
            InsulinTypeViewModel.Action.ItemChecked(
                InsulinType.values().first { it.type == identifier },
                isChecked
            )
        )
    }

    companion object : Destination<EmptyDestinationArgs> by Destination(InsulinTypePageFragment::class)
}
