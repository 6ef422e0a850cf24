/*
 * Shows and edits the details of one data point. The fragment gets a retained view model from the
 * injector in onCreate. While its view is started, it turns the date pickers and the data row into
 * view-model actions and draws every emitted state into the bound views. It answers one-off
 * effects with a toast, or by pushing dates that changed elsewhere back into the pickers. A delete
 * menu item, handled through the activity's menu, asks for confirmation in a dialog before it
 * dispatches the delete action. Injection must finish before the view-started block runs, because
 * all three binders read the view model.
 */
package com.meldalio.logbook.feature.dawntestsection.detail

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.externalEffects
import com.meldalio.architecture.viewmodel.android.currentState
import com.meldalio.architecture.viewmodel.android.state
import com.quanoto.rmf.dawn.datapoint.DataPointId
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.feature.dawntestsection.DawnTestSectionInjector
import com.meldalio.logbook.feature.dawntestsection.R
import com.meldalio.logbook.feature.dawntestsection.showDataPointDeleteDialog
import com.meldalio.logbook.feature.dawntestsection.databinding.FragmentDatapointDetailSingleBinding
import com.meldalio.logbook.feature.dawntestsection.detail.DataPointDetailViewModel.Action
import com.meldalio.logbook.feature.dawntestsection.detail.DataPointDetailViewModel.ExternalEffect
import com.meldalio.ui.components.toast.toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject
import kotlin.reflect.KClass

class DataPointDetailFragment : Fragment(R.layout.fragment_datapoint_detail_single) {

    /**
     * Destination arguments: the data point id, its value type, and two callbacks typed by what
     * they receive.
     */
    data class Args(
        val id: DataPointId,
        val type: KClass<out DataPointValue>,
        val onDataPointDeleted: () -> Unit,
        val onUpdateDataPointValue: (DataPointId, KClass<out DataPointValue>) -> Unit,
    ) : DestinationArgs

    /**
     * The companion object is this fragment's navigation destination, delegating to a Destination
     * built from the fragment class.
     */
    companion object : Destination<Args> by Destination(
        DataPointDetailFragment::class
    ) {
        /**
         * The menu provider below adds no items itself, so this branch runs only when the selected
         * menu item already carries this id.
         */
        const val MENU_ITEM_ID_DELETE = 121857
    }

    /**
     * Set by the injector in onCreate; reading it before then throws, because it is lateinit.
     */
    @Inject
    internal lateinit var viewModel: RetainedViewModel<DataPointDetailViewModel>

    /**
     * Bound to the layout given to the Fragment constructor; it is usable only while the view
     * exists, which the view-started scope guarantees for the binders.
     */
    private val binding: FragmentDatapointDetailSingleBinding by viewBinding(FragmentDatapointDetailSingleBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (Injectors.get(
            InjectorArgs(
                this,
                DawnTestSectionInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as DawnTestSectionInjector).inject(this)

        // Each time the view starts, a new scope runs the three binders, and stopping the view
        // cancels it. Collectors therefore never outlive the view and are set up again after a
        // restart.
        launchWhenViewStartedCancelWhenViewStopped {
            bindActions()
            bindState()
            bindExternalEffects()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner at STARTED, so the provider goes away with the view and
        // handles selections only while the view is started.
        requireActivity().addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    // no items to add
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    when (menuItem.itemId) {
                        MENU_ITEM_ID_DELETE -> {
                            // Reads the state at click time. If no data point is loaded yet, the
                            // id is null and no dialog appears, but the click is still reported as
                            // handled.
                            val id = viewModel.currentState.dataPoint?.id
                            if (id != null) {
                                this@DataPointDetailFragment.showDataPointDeleteDialog(id) {
                                    // Dispatched only from the dialog's confirm callback, never
                                    // directly on the menu click.
                                    viewModel.dispatch(Action.DeleteDataPoint)
                                }
                            }
                            return true
                        }
                        else -> return false
                    }
                }
            },
            viewLifecycleOwner,
            Lifecycle.State.STARTED
        )
    }

    private fun CoroutineScope.bindActions() {
        // Every value from a picker's dateTime flow is forwarded as its own update action.
        binding.startDateTimeSelectionView.dateTime
            .map { Action.UpdateStartDate(it) }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)
        binding.endDateTimeSelectionView.dateTime
            .map { Action.UpdateEndDate(it) }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)
        // Clicks are throttled, so rapid taps on the data row produce fewer value-edit actions.
        binding.dataLayout
            .throttledClicks()
            .map { Action.UpdateDataPointValueJson }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)
    }

    private fun CoroutineScope.bindState() {
        // Each emission rewrites every field, so the views hold nothing that the latest state does
        // not.
        viewModel.state
            .onEach {
                binding.headerLayout.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), it.headerColorResource)
                )
                binding.iconImageView.setImageResource(it.icon)
                binding.statusCardView.isVisible = it.statusText != null
                binding.statusTextView.text = it.statusText
                binding.unsyncedView.isVisible = it.displayUnsynced
                binding.typeTextView.text = it.type.simpleName
                binding.idTextView.text = it.idInfoText
                binding.sourceLayout.isVisible = it.sourceInfoText != null
                binding.sourceTextView.text = it.sourceInfoText
                binding.createdTextView.text = it.createdInfoText

                binding.startDateTimeSelectionView.apply {
                    title = it.startDateTimeTitle
                    // The start picker is bounded by the current end, and the end picker by the
                    // current start, so neither offers an inverted range. With no data point
                    // loaded, both bounds are null.
                    latestDateTime = it.dataPoint?.end
                    isEnabled = it.canUpdateStartDate
                }
                binding.endDateTimeSelectionView.apply {
                    isVisible = it.showEndDateTime
                    title = it.endDateTimeTitle
                    earliestDateTime = it.dataPoint?.start
                    isEnabled = it.canUpdateEndDate
                }
                binding.dataLayout.isEnabled = it.canUpdateData
                binding.dataTextView.text = it.dataInfoText
                binding.metaLayout.isVisible = it.metaInfoText != null
                binding.metaTextView.text = it.metaInfoText
            }
            .launchIn(this)
    }

    private fun CoroutineScope.bindExternalEffects() {
        viewModel.externalEffects
            .onEach { externalEffect ->
                when (externalEffect) {
                    is ExternalEffect.NotifyStartMustBeBeforeEnd -> {
                        // A fixed English message shown each time this effect arrives.
                        toast("Start must be before End.")
                    }
                    is ExternalEffect.NotifyDataPointUpdatedExternally -> {
                        // Only the sides that are present in the effect are pushed into the
                        // pickers; a null start or end leaves that picker unchanged.
                        externalEffect.start?.let {
                            binding.startDateTimeSelectionView.setDateTime(it)
                        }
                        externalEffect.end?.let {
                            binding.endDateTimeSelectionView.setDateTime(it)
                        }
                    }
                }
            }
            .launchIn(this)
    }
}
