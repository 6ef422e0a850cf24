/*
 * Shows one data point as swipeable pages, one tab per content page, driven by a retained view
 * model. onCreate injects the view model and arranges for state and external effects to be
 * collected only while the view is started. Each state emission replaces the pager adapter and tab
 * mediator while keeping the selected page. Edits made inside a page become view model actions
 * tagged with that page, and effects come back as toasts or a dialog.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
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
import com.quanoto.rmf.dawn.datapoint.DataPointId
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.serialization.Registry
import com.meldalio.logbook.feature.dawntestsection.DawnTestSectionInjector
import com.meldalio.logbook.feature.dawntestsection.R
import com.meldalio.logbook.feature.dawntestsection.databinding.FragmentDatapointDetailBinding
import com.meldalio.logbook.feature.dawntestsection.databinding.FragmentDatapointDetailContentBinding
import com.meldalio.logbook.feature.dawntestsection.datapoints.showDataPointDeleteDialog
import com.meldalio.ui.components.toast.toast
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class DataPointDetailFragment : Fragment(R.layout.fragment_datapoint_detail) {

    private val binding by viewBinding(FragmentDatapointDetailBinding::bind)

    @Inject
    internal lateinit var viewModel: RetainedViewModel<DataPointDetailViewModel>

    /**
     * Kept so the previous mediator can be detached before a new one is attached on every state
     * emission; it stays null until the first state arrives.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Injection runs before the collection is scheduled, so the lateinit view model is set by the
     * time the view starts and the collectors read it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (
            Injectors.get(
                InjectorArgs(
                    this,
                    DawnTestSectionInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null
                )
            ) as DawnTestSectionInjector
        ).inject(this)

        // Both collectors start with the view's start and are cancelled at its stop, so binding is
        // only touched while a view exists.
        launchWhenViewStartedCancelWhenViewStopped {
            bindState()
            bindExternalEffects()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // onCreateMenu adds nothing, so this provider only reacts to an item with
        // MENU_ITEM_ID_DELETE when one is present. It is bound to viewLifecycleOwner at STARTED,
        // so it goes away with the view.
        requireActivity().addMenuProvider(
            object : MenuProvider {
                override fun onMenuItemSelected(
                    menuItem: MenuItem
                ): Boolean = when (menuItem.itemId) {
                    MENU_ITEM_ID_DELETE -> {
                        // The id is read from the first entry of the pages map. If pages is empty
                        // or that page has no data point, no dialog appears, yet the item still
                        // counts as handled. The dispatched action carries no id, so the view
                        // model decides what to delete.
                        viewModel.state.value.pages.entries.firstOrNull()?.value?.dataPoint?.id?.let { dataPointId ->
                            showDataPointDeleteDialog("DataPointId($dataPointId)") {
                                viewModel.dispatch(DataPointDetailViewModel.Action.DeleteDataPointById)
                            }
                        }
                        true
                    }
                    else -> false
                }

                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) = Unit
            },
            viewLifecycleOwner,
            Lifecycle.State.STARTED
        )

        binding.viewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                // Posting defers notifyItemChanged until after the current layout pass. If the
                // view or its adapter is missing, nothing is rebound.
                override fun onPageSelected(position: Int) {
                    // Rebind the selected page once the pager has settled.
                    view.findViewById<ViewPager2>(R.id.viewPager)?.let { viewPager ->
                        viewPager.post {
                            val currentFragment = viewPager.adapter
                            currentFragment?.notifyItemChanged(position)
                        }
                    }
                }
            }
        )
    }
    private fun CoroutineScope.bindState() {
        viewModel.state.onEach { state ->
            binding.loadingIndicator.isLoading = state.loading
            // Tabs and paging are enabled only with two or more pages. With a single page, the tab
            // bar is hidden and the pager is disabled.
            binding.tabLayout.isVisible = state.pages.size > 1
            binding.viewPager.isEnabled = state.pages.size > 1
            // The position is read before the adapter is replaced and restored below without
            // animation. Otherwise each state update could move the user off the page they were
            // viewing.
            val currentItem = binding.viewPager.currentItem
            binding.viewPager.adapter = PageAdapter(
                registry = viewModel.get().registry,
                pages = state.pages,
                onUpdateStartDate = { (page, newStart) ->
                    viewModel.dispatch(DataPointDetailViewModel.Action.UpdateStartDate(page, newStart))
                },
                onUpdateEndDate = { (page, newEnd) ->
                    viewModel.dispatch(DataPointDetailViewModel.Action.UpdateEndDate(page, newEnd))
                },
                onUpdateDataPointValueJson = { page ->
                    viewModel.dispatch(DataPointDetailViewModel.Action.UpdateDataPointValueJson(page))
                },
                onResolveConflict = { page ->
                    viewModel.dispatch(DataPointDetailViewModel.Action.ResolveConflict(page))
                },
                onDeleteConflict = {
                    viewModel.dispatch(DataPointDetailViewModel.Action.DeleteConflict)
                },
            )
            binding.viewPager.setCurrentItem(currentItem, false)
            // Detaching first stops the old mediator from still driving tabLayout against the
            // replaced adapter.
            tabLayoutMediator?.detach()
            tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                tab.text = state.pages.keys.elementAt(position).uiName
            }.also { it.attach() }
        }.launchIn(this)
    }

    /**
     * A fresh adapter is built from the latest state on each emission, so these callbacks always
     * tag actions with the page that raised them.
     */
    private fun CoroutineScope.bindExternalEffects() {
        viewModel.externalEffects.onEach {
            when (it) {
                is DataPointDetailViewModel.ExternalEffect.NotifyStartMustBeBeforeEnd -> {
                    toast("Start must be before End.")
                }
                is DataPointDetailViewModel.ExternalEffect.NotifyDataPointOutdated -> {
                    showCannotUpdateDataPointDialog()
                }
                is DataPointDetailViewModel.ExternalEffect.NotifyResolveConflictFailed ->
                    toast("Failed to resolve conflict. Logs have more details.")
            }
        }.launchIn(this)
    }

    /**
     * Navigation arguments are the data point's id and value type, plus callbacks for deletion and
     * for opening a value update with the id and the new value type.
     */
    internal data class Args(
        val id: DataPointId,
        val type: KClass<out DataPointValue>,
        val onDataPointDeleted: () -> Unit,
        val onUpdateDataPointValue: (dataPointId: DataPointId, updatedValueType: KClass<out DataPointValue>) -> Unit,
    ) : DestinationArgs

    /**
     * The Destination implementation is delegated to a helper bound to this fragment class.
     * MENU_ITEM_ID_DELETE is the item id the menu provider matches.
     */
    internal companion object : Destination<Args> by Destination<Args>(DataPointDetailFragment::class) {
        const val MENU_ITEM_ID_DELETE = 121857
    }

    /**
     * The adapter holds an immutable snapshot of one state's pages. It is never updated in place;
     * a new adapter replaces it.
     */
    private class PageAdapter(
        private val registry: Registry,
        private val pages: Map<DataPointDetailContentPage, DataPointDetailContentState>,
        private val onUpdateStartDate: (Pair<DataPointDetailContentPage, ZonedDateTime>) -> Unit,
        private val onUpdateEndDate: (Pair<DataPointDetailContentPage, ZonedDateTime>) -> Unit,
        private val onUpdateDataPointValueJson: (DataPointDetailContentPage) -> Unit,
        private val onResolveConflict: (DataPointDetailContentPage) -> Unit,
        private val onDeleteConflict: () -> Unit,
    ) : RecyclerView.Adapter<PageAdapter.ViewHolder>() {

        /**
         * There is one pager item per entry in the pages map.
         */
        override fun getItemCount(): Int = pages.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(
                FragmentDatapointDetailContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The page for a position comes from the enum's declaration order; for example,
            // position 1 maps to the second DataPointDetailContentPage constant. getValue throws
            // NoSuchElementException if the map has no state for that page.
            val page = DataPointDetailContentPage.entries[position]
            // Each per-page callback wraps the adapter-level one with the page, for example
            // pairing a picked start date with its page before dispatch. onDeleteConflict needs no
            // page, so it is passed through unchanged.
            holder.binding.bind(
                page,
                registry,
                pages.getValue(page),
                onUpdateStartDate = { onUpdateStartDate(page to it) },
                onUpdateEndDate = { onUpdateEndDate(page to it) },
                onUpdateDataPointValueJson = { onUpdateDataPointValueJson(page) },
                onResolveConflict = { onResolveConflict(page) },
                onDeleteConflict = onDeleteConflict,
            )
        }

        /**
         * The holder only keeps the inflated content binding that onBindViewHolder fills.
         */
        class ViewHolder(val binding: FragmentDatapointDetailContentBinding) :
            RecyclerView.ViewHolder(binding.root)
    }
}
