/*
 * Shows a list of medications from a retained view model and turns the add button and adapter row
 * events into view model actions through naming and delete dialogs. onCreate injects the view
 * model and adapter, then passes a block to launchWhenViewStartedCancelWhenViewStopped that binds
 * state and actions in one coroutine scope. State emissions replace the adapter's list and toggle
 * the empty view. Add, edit and delete each open a dialog, and its callback dispatches the
 * matching action.
 */
package com.meldalio.logbook.feature.medication

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMargins
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.feature.medication.databinding.MsfmFragmentMedicationBinding
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MedicationFragment : Fragment(R.layout.msfm_fragment_medication) {
    private val binding by viewBinding(MsfmFragmentMedicationBinding::bind)

    /**
     * Both lateinit fields are assigned by inject in onCreate, and reading either before that
     * throws.
     */
    internal lateinit var viewModel: RetainedViewModel<MedicationViewModel>
    internal lateinit var adapter: MedicationAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to run here, before onViewCreated attaches the adapter and before the
        // bound flows read viewModel.
        super.onCreate(savedInstanceState)
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    MedicationInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null
                )
            ) as MedicationInjector
            ).inject(this)
        // The block receives a CoroutineScope as this, and both binders launch their collectors
        // into that same scope.
        launchWhenViewStartedCancelWhenViewStopped {
            bindState(this)
            bindActions(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.msfmMedicationRecyclerView.adapter = adapter

        // The layout's own padding and margin are read once, so each insets pass adds the inset to
        // the original values instead of stacking. For example, padding 16 with inset 48 gives 64
        // on every pass, not 64 and then 112.
        val paddingBottom = binding.msfmMedicationRecyclerView.paddingBottom
        val addMedicationButtonBottomMargin =
            (binding.msfmAddMedicationButton.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        // Keep the list and the add button clear of the bottom system inset
        binding.root.setOnApplyVerticalInsets { _, bottomInset, _ ->
            binding.msfmMedicationRecyclerView.updatePadding(bottom = paddingBottom + bottomInset)
            binding.msfmAddMedicationButton.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                updateMargins(bottom = addMedicationButtonBottomMargin + bottomInset)
            }
        }
    }

    private fun bindState(scope: CoroutineScope) {
        viewModel.state
            .onEach { state ->
                adapter.submitList(state.medication)
                // The empty view is shown only when the submitted list has no items.
                binding.msfmEmptyView.root.isVisible = state.medication.isEmpty()
            }
            .launchIn(scope)
    }

    private fun bindActions(scope: CoroutineScope) {
        binding.msfmAddMedicationButton
            .throttledClicks()
            .onEach {
                showNameMedicationDialog {
                    viewModel.dispatch(MedicationViewModel.Action.AddMedication(it))
                }
            }
            .launchIn(scope)

        adapter.events.filterIsInstance<MedicationAdapterEvent.Delete>()
            .onEach {
                showDeleteMedicationDialog {
                    // The deletion targets the position carried by the event, not a medication
                    // identity.
                    viewModel.dispatch(MedicationViewModel.Action.DeleteMedication(it.atIndex))
                }
            }
            .launchIn(scope)

        adapter.events.filterIsInstance<MedicationAdapterEvent.Edit>()
            .onEach {
                // The dialog is prefilled with the current name, and the confirmed name is applied
                // at the event's index.
                showNameMedicationDialog(it.medication.name) { name ->
                    viewModel.dispatch(MedicationViewModel.Action.EditMedication(it.atIndex, name))
                }
            }
            .launchIn(scope)
    }
}
