/*
 * Shows one data point in a bottom sheet, with one swipeable tab per content page and an overflow
 * menu for deleting it. onCreate injects the view model, then collects state and one-off effects
 * only while the view is started. Each state emission rebuilds the pager adapter and tab mediator.
 * Edits made in a page travel back as lambdas that PageAdapter binds per page, and the fragment
 * turns them into view model actions. The dialog opens fully expanded, and the sheet's bottom
 * inset is applied as padding on the content.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.detail

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.collectState
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.externalEffects
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.logbook.feature.dawntestsection.DawnTestSectionInjector
import com.meldalio.logbook.feature.dawntestsection.R
import com.meldalio.logbook.feature.dawntestsection.databinding.FragmentDatapointDetailBinding
import com.meldalio.logbook.feature.dawntestsection.databinding.FragmentDatapointDetailContentBinding
import com.meldalio.logbook.feature.dawntestsection.datapoints.showDataPointDeleteDialog
import com.meldalio.logbook.feature.dawntestsection.datapoints.detail.DataPointDetailViewModel.Action
import com.meldalio.logbook.feature.dawntestsection.datapoints.detail.DataPointDetailViewModel.ExternalEffect
import com.meldalio.logbook.feature.dawntestsection.datapoints.detail.DataPointDetailViewModel.State
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import com.meldalio.ui.base.component.MeldaLioIconButton
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.component.MeldaLioTopAppBar
import com.meldalio.ui.base.icons.MeldaLioIcons
import com.meldalio.ui.components.toast.toast
import com.quanoto.rmf.dawn.datapoint.DataPointId
import com.quanoto.rmf.dawn.datapoint.SourceReference
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.icons.automirrored.default.Close
import icon.DrawableIcon
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import tokens.LocalJelloColors
import com.quanoto.rmf.dawn.serialization.Registry as EncodingRegistry

/**
 * The layout is passed to the constructor, so the binding delegate binds the inflated root rather
 * than inflating its own view.
 */
class DataPointDetailBottomSheetDialogFragment :
    BottomSheetDialogFragment(R.layout.fragment_datapoint_detail) {

    /**
     * These are the navigation arguments for the companion Destination. The callback fields make
     * this an in-memory value, not plain parcelable data.
     */
    data class Args(
        val id: DataPointId,
        val date: ZonedDateTime,
        val type: KClass<*>,
        val onDataPointDeleted: () -> Unit,
        val onUpdateDataPointValue: (DataPointId, KClass<*>) -> Unit,
    ) : DestinationArgs

    /**
     * This binding is only valid between view creation and destruction. Every use below runs in
     * view callbacks, in the dialog's show listener, or in coroutines tied to the view's start.
     */
    private val binding: FragmentDatapointDetailBinding by viewBinding(FragmentDatapointDetailBinding::bind)
    /**
     * This is set by the injector in onCreate before any state is collected. Reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    @Inject internal lateinit var viewModel: RetainedViewModel<DataPointDetailViewModel>
    /**
     * The current mediator is kept so the next state emission can detach it before a new one
     * replaces it.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun getTheme(): Int = com.meldalio.logbook.common.resources.styles.R.style.Spring_BottomSheetDialogTheme

    /**
     * This maps each one-off effect to a toast or a dialog. Effects are collected in the same
     * scope as state, so effects emitted while the view is stopped are not handled here.
     */
    private fun bindExternalEffects(scope: CoroutineScope) {
        viewModel.externalEffects.onEach { external ->
            when (external) {
                is ExternalEffect.NotifyStartMustBeBeforeEnd ->
                    toast("Start must be before End.")

                is ExternalEffect.NotifyDataPointOutdated ->
                    showCannotUpdateDataPointDialog()

                is ExternalEffect.NotifyResolveConflictFailed ->
                    toast("Failed to resolve conflict. Logs have more details.")
            }
        }.launchIn(scope)
    }

    /**
     * The whole pager is rebuilt from every emitted state rather than diffed. Page views are
     * therefore re-inflated and rebound on each change.
     */
    private fun bindState(scope: CoroutineScope) {
        viewModel.state
            .onEach { state ->
                binding.loadingIndicator.isLoading = state.loading

                // When the diagnostic is null, the text is cleared and the view is hidden.
                binding.integrityErrorText.setText(state.integrityDiagnostic)
                binding.integrityErrorText.isVisible = state.integrityDiagnostic != null

                // Tabs only appear with two or more pages. For example, a state with a single page
                // shows no tab row, and the pager is marked disabled.
                binding.tabLayout.isVisible = state.pages.size > 1
                binding.viewPager.isEnabled = state.pages.size > 1
                // The position is read before the adapter is swapped, because a new adapter starts
                // again at the first page. ViewPager2 clamps the restored value. For example, a
                // saved position of 2 with only two new pages lands on position 1.
                val currentItem = binding.viewPager.currentItem
                // The registry comes from the retained view model, not from the state, so the same
                // instance is shared by every adapter built here.
                binding.viewPager.adapter = PageAdapter(
                    viewModel.get().registry,
                    state.pages,
                    ::dispatchUpdateStartDate,
                    ::dispatchUpdateEndDate,
                    ::dispatchUpdateDataPointValueJson,
                    ::dispatchResolveConflict,
                    ::dispatchDeleteConflict
                )

                // Tab titles come from the map's key order. A new mediator is attached on each
                // emission because the adapter was just replaced; the previous one is detached first.
                binding.viewPager.setCurrentItem(currentItem, false)
                tabLayoutMediator?.detach()
                tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                    tab.setText(state.pages.keys.elementAt(position).uiName)
                }.also { it.attach() }
            }
            .launchIn(scope)
    }

    /**
     * These adapters unpack the page-and-value pairs from PageAdapter into actions, so pages never
     * touch the view model directly.
     */
    private fun dispatchUpdateStartDate(pair: Pair<DataPointDetailContentPage, ZonedDateTime>) =
        viewModel.dispatch(Action.UpdateStartDate(pair.first, pair.second))
    private fun dispatchUpdateEndDate(pair: Pair<DataPointDetailContentPage, ZonedDateTime>) =
        viewModel.dispatch(Action.UpdateEndDate(pair.first, pair.second))
    private fun dispatchUpdateDataPointValueJson(page: DataPointDetailContentPage) =
        viewModel.dispatch(Action.UpdateDataPointValueJson(page))
    private fun dispatchResolveConflict(page: DataPointDetailContentPage) =
        viewModel.dispatch(Action.ResolveConflict(page))
    private fun dispatchDeleteConflict() =
        viewModel.dispatch(Action.DeleteConflict)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before the launch below, because bindState and bindExternalEffects
        // read viewModel as soon as the view starts.
        super.onCreate(savedInstanceState)

        (Injectors.get(
            InjectorArgs(
                this,
                DawnTestSectionInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as DawnTestSectionInjector).inject(this)

        // The block restarts on every view start and is cancelled on stop. Each restart subscribes
        // again and receives the current state.
        launchWhenViewStartedCancelWhenViewStopped {
            bindState(this)
            bindExternalEffects(this)
        }
    }

    /**
     * The show listener runs after the view exists, so binding.root already sits inside the sheet
     * container.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener {
                // The binding root's parent is the sheet container that carries
                // BottomSheetBehavior. BottomSheetBehavior.from throws if that parent has no such
                // behavior.
                val bottomSheet = binding.root.parent as View
                val behavior = BottomSheetBehavior.from(bottomSheet)

                // Together with skipCollapsed, this makes the sheet open fully expanded, and a
                // downward drag dismisses it instead of stopping at a peek height.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.skipCollapsed = true
            }
        }
    }

    /**
     * The view is already inflated from the constructor layout here, and state binding only starts
     * once the view starts.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupTopAppBar()

        // ViewPager2 keeps an internal RecyclerView as its child. Turning off its nested scrolling
        // stops the sheet's behavior from treating the horizontal pager list as its scrolling
        // child.
        binding.viewPager.children.filterIsInstance<RecyclerView>().firstOrNull()?.apply {
            isNestedScrollingEnabled = false
        }

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // A rebuilt adapter may have bound stale views. Posting defers the rebind until the
            // current layout pass ends, because notifying during a page change could otherwise
            // clash with the pager's own layout.
            override fun onPageSelected(position: Int) {
                // Rebind the selected page once the pager has settled.
                view.findViewById<ViewPager2>(R.id.viewPager)?.let { pager ->
                    pager.post { pager.adapter?.notifyItemChanged(position) }
                }
            }
        })

        // Only the bottom value is used. The top bar below opts out of insets, so the top inset is
        // not applied here.
        binding.root.setOnApplyVerticalInsets { _, bottom, _ ->
            applyBottomInset(bottom)
        }
    }

    /**
     * Padding goes on the content container, not the root, so the sheet background still reaches
     * the screen edge while its content clears the bottom inset.
     */
    private fun applyBottomInset(bottom: Int) {
        binding.content.updatePadding(
            bottom = bottom
        )
    }

    private fun setupTopAppBar() {
        binding.topAppBarComposeView.setContent {
            renderTopAppBar()
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun renderTopAppBar() {
        // Zero window insets keep the bar from adding its own status bar padding inside the sheet.
        MeldaLioTopAppBar(
            title = "DAWN DataPoint",
            navigationIcon = { renderCloseButton() },
            actions = { renderTopAppBarActions() },
            windowInsets = WindowInsets(0, 0, 0, 0),
        )
    }

    @Composable
    private fun renderCloseButton() {
        MeldaLioIconButton(
            icon = MeldaLioIcons.AutoMirrored.Default.Close,
            onClick = ::dismissSheet,
            contentDescription = stringResource(com.meldalio.logbook.common.strings.R.string.close)
        )
    }

    private fun dismissSheet() {
        dismiss()
    }

    @Composable
    private fun renderTopAppBarActions() {
        // Collecting here recomposes the actions when state changes, so the menu always acts on
        // the latest pages.
        val state = viewModel.get().collectState()
        // Open or closed state lives in composition only, so it resets when the compose view is
        // recreated.
        val overflowExpanded = remember { mutableStateOf(false) }

        MeldaLioIconButton(
            icon = DrawableIcon(com.meldalio.android.companion.R.drawable.ic_jello_overflow_menu_vertical, false),
            onClick = {
                overflowExpanded.value = !overflowExpanded.value
            },
        )

        // Tapping outside closes the menu through onDismissRequest. A second tap on the overflow
        // button toggles it closed.
        DropdownMenu(
            expanded = overflowExpanded.value,
            onDismissRequest = { overflowExpanded.value = false },
            shape = MenuDefaults.shape,
            containerColor = LocalJelloColors.current.surface,
        ) {
            renderOverflowMenu(state, overflowExpanded)
        }
    }

    @Composable
    private fun renderOverflowMenu(
        state: State,
        overflowExpanded: MutableState<Boolean>
    ) {
        // Despite their names, the lambdas passed here are ordinary click handlers that open a
        // confirmation dialog. They are not composables.
        renderMenuItem("Delete by Id") {
            renderDeleteById(state, overflowExpanded)
        }

        renderMenuItem("Delete by Source") {
            renderDeleteBySource(state, overflowExpanded)
        }
    }

    @Composable
    private fun renderMenuItem(
        text: String,
        onClick: () -> Unit,
    ) {
        DropdownMenuItem(
            text = { renderMenuItemText(text) },
            onClick = onClick,
        )
    }

    @Composable
    private fun renderMenuItemText(text: String) {
        MeldaLioText(
            text = text,
            style = MeldaLioTheme.typography.bodyMedium,
            color = LocalJelloColors.current.contentPrimary
        )
    }

    /**
     * The menu closes first in every case. If there are no pages, or the first page has no data
     * point, nothing else happens.
     */
    private fun renderDeleteById(
        state: State,
        overflowExpanded: MutableState<Boolean>
    ) {
        overflowExpanded.value = false

        // Only the first entry in the map's iteration order is used, whichever page is currently
        // selected.
        state.pages.entries.firstOrNull()?.value?.dataPoint?.let {
            showDataPointDeleteDialog(
                dataPointInformation = "DataPointId(${it.id})"
            ) {
                dispatchDeleteById()
            }
        }
    }

    /**
     * This has the same flow as delete by id. It also does nothing when the first page's data
     * point has no source.
     */
    private fun renderDeleteBySource(
        state: State,
        overflowExpanded: MutableState<Boolean>
    ) {
        overflowExpanded.value = false

        state.pages.entries.firstOrNull()?.value?.dataPoint?.source?.let {
            showDataPointDeleteDialog(
                dataPointInformation = "DataPointSource($it)"
            ) {
                // The source captured when the menu item was clicked is dispatched, even if state
                // changes while the dialog is open.
                dispatchDeleteBySource(it)
            }
        }
    }

    private fun dispatchDeleteById() {
        viewModel.dispatch(Action.DeleteDataPointById)
    }

    private fun dispatchDeleteBySource(source: SourceReference) {
        viewModel.dispatch(Action.DeleteDataPointBySource(source))
    }

    /**
     * The companion doubles as this fragment's navigation destination, typed by Args.
     */
    companion object : Destination<Args> by Destination(DataPointDetailBottomSheetDialogFragment::class, true)

    /**
     * The adapter holds an immutable snapshot of one state's pages. bindState replaces it
     * wholesale instead of mutating it.
     */
    internal class PageAdapter(
        private val registry: EncodingRegistry,
        private val pages: Map<DataPointDetailContentPage, DataPointDetailContentState>,
        private val onUpdateStartDate: (Pair<DataPointDetailContentPage, ZonedDateTime>) -> Unit,
        private val onUpdateEndDate: (Pair<DataPointDetailContentPage, ZonedDateTime>) -> Unit,
        private val onUpdateDataPointValueJson: (DataPointDetailContentPage) -> Unit,
        private val onResolveConflict: (DataPointDetailContentPage) -> Unit,
        private val onDeleteConflict: () -> Unit,
    ) : RecyclerView.Adapter<PageAdapter.ViewHolder>() {

        class ViewHolder(val binding: FragmentDatapointDetailContentBinding) :
            RecyclerView.ViewHolder(binding.root)

        /**
         * The page count is the map's size, so an empty map shows an empty pager.
         */
        override fun getItemCount(): Int {
            return pages.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = FragmentDatapointDetailContentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewHolder(binding)
        }

        /**
         * Each callback is wrapped so it carries the page it was bound for. Views can then report
         * edits without knowing their position.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The position indexes the page enum's declaration order, and getValue throws if the
            // map has no entry for that page. The map is expected to hold the enum entries from
            // the first one up to its size. For example, with two pages, positions 0 and 1 resolve
            // to the first two enum entries.
            val page = DataPointDetailContentPage.entries[position]
            holder.binding.bind(
                page,
                registry,
                pages.getValue(page),
                { onUpdateStartDate(page to it) },
                { onUpdateEndDate(page to it) },
                { onUpdateDataPointValueJson(page) },
                { onResolveConflict(page) },
                { onDeleteConflict() },
            )
        }
    }
}
