/*
 * Shows the pump hub screen: battery and cartridge levels, the pump's operating state, a list of
 * active and recent boluses, a discontinuation warning and a deliver-bolus button. Dependencies
 * are injected in onCreate, and onViewCreated builds the RecyclerView's ConcatAdapter, the toolbar
 * and a scroll listener. Each time the view starts, bindViewModel collects the view model state
 * together with the loading view's display state and pushes them into the views. bindViewModel
 * relies on the ConcatAdapter set in onViewCreated, because it finds each child adapter by type.
 * User actions are forwarded to the callbacks in Args, which applyContract guards with
 * onlyIfActive.
 */
package com.meldalio.pumpcontrol.feature.pumphub

import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.marginBottom
import androidx.core.view.marginTop
import androidx.core.view.updatePadding
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.navigation.destination.contract.ArgsContract
import com.meldalio.architecture.navigation.destination.contract.ArgsContractBuilder
import com.meldalio.architecture.navigation.destination.contract.onlyIfActive
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.entity.insulin.InjectionId
import com.meldalio.flowbinding.view.layoutChanges
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.markup.markdown.Markdown
import com.meldalio.pumpcontrol.common.entity.pump.OperatingState
import com.meldalio.pumpcontrol.feature.pumphub.bolusdisplay.ActiveBolusEntry
import com.meldalio.pumpcontrol.feature.pumphub.bolusdisplay.adapter.ActiveBolusAdapter
import com.meldalio.pumpcontrol.feature.pumphub.bolusdisplay.adapter.DiscontinuationWarningAdapter
import com.meldalio.pumpcontrol.feature.pumphub.bolusdisplay.adapter.RecentBolusAdapter
import com.meldalio.pumpcontrol.feature.pumphub.bolusdisplay.comparator.ActiveBolusListEntryComparator
import com.meldalio.pumpcontrol.feature.pumphub.bolusdisplay.comparator.RecentBolusListEntryComparator
import com.meldalio.pumpcontrol.feature.pumphub.databinding.PumpFragmentPumphubBinding
import com.meldalio.pumpcontrol.feature.pumphub.extension.toOperationStatus
import com.meldalio.resources.tools.PixelConverter
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.resources.tools.getDp
import com.meldalio.time.format.api.TimeFormatter
import com.meldalio.ui.components.loadingview.api.DelayedMessage
import com.meldalio.ui.components.loadingview.api.DisplayState
import com.meldalio.ui.components.toolbar.ToolbarData
import com.meldalio.ui.components.toolbar.ToolbarView
import java.time.Duration
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import com.meldalio.pumpcontrol.common.strings.R.string as Strings
import com.meldalio.resources.colors.R.color as Colors

/**
 * The injected fields are filled in onCreate, before onViewCreated or any collector reads them.
 */
class PumpHubFragment : Fragment(R.layout.pump_fragment_pumphub) {

    @Inject
    lateinit var argsProvider: DestinationArgsProvider<Args>
    @Inject
    lateinit var ioDispatcher: CoroutineDispatcher
    @Inject
    lateinit var markdown: Markdown
    @Inject
    lateinit var pixelConverter: PixelConverter
    @Inject
    lateinit var resourceProvider: ResourceProvider
    @Inject
    lateinit var timeFormatter: TimeFormatter
    @Inject
    lateinit var viewModel: RetainedViewModel<PumpHubViewModel>

    private val binding by viewBinding(PumpFragmentPumphubBinding::bind)
    /**
     * Read from the provider on every access rather than cached, so each click uses whatever Args
     * the provider currently returns.
     */
    private val args: Args get() = argsProvider.get()
    /**
     * These metrics come from the system Resources, so they describe the whole display rather than
     * this fragment's window; onViewCreated builds its visibility rectangle from them.
     */
    private val displayMetrics: DisplayMetrics get() = Resources.getSystem().displayMetrics

    /**
     * Handed as a whole to loadingView.show whenever the state switches to loading. Each entry
     * carries its own delay from the companion constants: 100 ms for the first, 9 s for the second
     * and 6 s for each of the last three.
     */
    private val loadingMessages = listOf(
        DelayedMessage.Text(
            text = "",
            delay = TINY_MESSAGE_DELAY,
        ),

        DelayedMessage.Resource(
            stringRes = Strings.pump_ConnectingToPump,
            delay = LONG_MESSAGE_DELAY,
        ),
        DelayedMessage.Resource(
            stringRes = Strings.pump_my_pump_communicating_takes_longer,
            delay = DEFAULT_MESSAGE_DELAY,
        ),
        DelayedMessage.Resource(
            stringRes = Strings.pump_my_pump_communicating_pump_display_on,
            delay = DEFAULT_MESSAGE_DELAY,
        ),
        DelayedMessage.Resource(
            stringRes = Strings.pump_my_pump_communicating_bluetooth_off,
            delay = DEFAULT_MESSAGE_DELAY,
        ),
    )

    /**
     * Every collector is launched in the given scope, which is cancelled when the view stops. On
     * the next start all of them are relaunched and the current state is applied again from
     * scratch.
     */
    private fun bindViewModel(scope: CoroutineScope): Unit = with(binding) {
        // The padding depends on the button's height and margins, so every distinct layout change
        // recomputes it.
        deliverBolusButton.layoutChanges()
            .distinctUntilChanged()
            .onEach { updateContentPadding() }
            .launchIn(scope)

        deliverBolusButton.throttledClicks()
            .onEach { args.onDeliverBolus() }
            .launchIn(scope)

        discontinuationWarningView.discontinuationLearnMoreButton.throttledClicks()
            .onEach { args.onLearnMore() }
            .launchIn(scope)

        loadingView.bind(scope)

        // distinctUntilChanged keeps unrelated state changes from restarting the loading messages
        // while loading is already shown.
        viewModel.state.map { state -> state.loadingViewNeeded }.distinctUntilChanged().onEach { isLoading ->
            if (isLoading) loadingView.show(loadingMessages)
            else loadingView.finishAndHide()
        }.launchIn(scope)

        // Visibility is set before updateContentPadding because that method reads isVisible to
        // decide whether to reserve space for the button.
        viewModel.state.map { state -> state.deliverBolusDisplayed }.distinctUntilChanged().onEach { shouldVisible ->
            deliverBolusButton.isVisible = shouldVisible
            updateContentPadding()
        }.launchIn(scope)

        // The battery group shows only when a battery status exists and the loading view is
        // HIDDEN. Any other display state hides it even if data is present.
        combine(
            viewModel.state,
            loadingView.displayState
        ) { state, displayState ->
            state.batteryStatus != null && displayState == DisplayState.HIDDEN
        }.distinctUntilChanged().onEach { shouldVisible ->
            batteryGroup.isVisible = shouldVisible
        }.launchIn(scope)

        // mapNotNull skips null statuses, so the last values stay in the views while the group is
        // hidden.
        viewModel.state.mapNotNull { state -> state.batteryStatus }.distinctUntilChanged().onEach { battery ->
            onBatteryStatusUpdate(battery)
        }.launchIn(scope)

        // Same rule as the battery group: cartridge data must exist and the loading view must be
        // HIDDEN.
        combine(
            viewModel.state,
            loadingView.displayState
        ) { state, displayState ->
            state.cartridgeStatus != null && displayState == DisplayState.HIDDEN
        }.distinctUntilChanged().onEach { shouldVisible ->
            cartridgeGroup.isVisible = shouldVisible
        }.launchIn(scope)

        /*
         * The bolus list stays invisible (keeping its space) while the LoadingView is not hidden.
         */
        loadingView.displayState.distinctUntilChanged().onEach { displayState ->
            bolusDisplayRecyclerView.isInvisible =
                displayState != DisplayState.HIDDEN
            /*
             * The discontinuation warning is gone while the LoadingView is hidden.
             */
            discontinuationWarningView.discontinuationWarningContainer.visibility =
                when (displayState) {
                    DisplayState.HIDDEN -> View.GONE
                    else -> View.VISIBLE
                }
        }.launchIn(scope)

        viewModel.state.mapNotNull { state -> state.cartridgeStatus }.distinctUntilChanged().onEach { cartridge ->
            onCartridgeStatusUpdate(cartridge)
        }.launchIn(scope)

        // Pairing operation and display state re-evaluates the branch when either one changes. For
        // example, a defined state with a display state that is neither SHOWN nor HIDDEN hides the
        // card and leaves the pump image unchanged.
        combine(
            viewModel.state,
            loadingView.displayState
        ) { state, displayState ->
            state.operationStatus to displayState
        }.distinctUntilChanged().onEach { (operation, displayState) ->
            when {
                /*
                 * While the LoadingView is shown, the pump shows the undefined state and the card is hidden.
                 */
                displayState == DisplayState.SHOWN -> {
                    onOperationStateChange(OperatingState.UNDEFINED.toOperationStatus())
                    currentPumpStatusCard.isGone = true
                }
                /*
                 * While the LoadingView is not hidden, a defined operation state keeps the card hidden.
                 */
                displayState != DisplayState.HIDDEN && operation.state != OperatingState.UNDEFINED -> {
                    currentPumpStatusCard.isGone = true
                }
                /*
                 * Otherwise the operation state is shown.
                 */
                else -> {
                    onOperationStateChange(operation)
                    currentPumpStatusCard.isVisible = operation.stateCardVisible
                }
            }
        }.launchIn(scope)

        // A null list becomes empty, so the adapter is cleared rather than skipped. The first call
        // throws if no ActiveBolusAdapter is in the ConcatAdapter.
        viewModel.state.map { state -> state.activeBoluses.orEmpty().map(::ActiveBolusEntry) }.distinctUntilChanged().onEach { activeBoluses ->
            (bolusDisplayRecyclerView.adapter as ConcatAdapter).adapters.first { adapter -> adapter is ActiveBolusAdapter }.let { activeAdapter ->
                (activeAdapter as ActiveBolusAdapter).submitList(activeBoluses.sortedWith(ActiveBolusListEntryComparator()))
            }
        }.launchIn(scope)

        // Both the loading flag and the list feed RecentBolusEntriesFlow, so a change in either
        // one produces a new list. That list is sorted before it is submitted.
        viewModel.state.map { state -> state.loadingRecentBoluses to state.recentBoluses }.distinctUntilChanged().let(::RecentBolusEntriesFlow).onEach { recentBoluses ->
            (bolusDisplayRecyclerView.adapter as ConcatAdapter).adapters.first { adapter -> adapter is RecentBolusAdapter }.let { recentAdapter ->
                (recentAdapter as RecentBolusAdapter).submitList(recentBoluses.sortedWith(RecentBolusListEntryComparator()))
            }
        }.launchIn(scope)

        // This flag is set on the adapter separately from list submission, so it can change
        // without a new list.
        viewModel.state.map { state -> state.recentBolusesTrustworthy }.distinctUntilChanged().onEach { recentTrustworthy ->
            (bolusDisplayRecyclerView.adapter as ConcatAdapter).adapters.first { adapter -> adapter is RecentBolusAdapter }.let { recentAdapter ->
                (recentAdapter as RecentBolusAdapter).recentBolusTrustworthy = recentTrustworthy
            }
        }.launchIn(scope)
    }

    private fun onLearnMoreClick() = args.onLearnMore()

    private fun onCloseClick(view: View) = args.onClose()

    /**
     * The adapter reports a raw String id; it is wrapped in InjectionId before reaching the Args
     * callback.
     */
    private fun onCancelBolusClick(injectionId: String) {
        args.onCancelBolusDelivery(InjectionId(injectionId))
    }

    /**
     * getRootWindowInsets returns null while the view is not attached, and the padding then falls
     * back to 0 for the system bars.
     */
    private fun getBottomSystemInsets(): Int =
        ViewCompat.getRootWindowInsets(binding.root)
            ?.getInsets(WindowInsetsCompat.Type.systemBars())
            ?.bottom ?: 0

    /**
     * getGlobalVisibleRect writes into actualPosition, and Rect.intersect then replaces it with
     * the overlap, returning true only when the two rectangles overlap. The caller passes one
     * reused Rect so scrolling does not allocate a new one each time.
     */
    private fun isVisibleInRect(view: View, globalVisibleRect: Rect, actualPosition: Rect): Boolean {
        view.getGlobalVisibleRect(actualPosition)
        return actualPosition.intersect(globalVisibleRect)
    }

    /**
     * The percentage is formatted through a string placeholder, and the colour resource is
     * resolved through the activity.
     */
    private fun onBatteryStatusUpdate(battery: PumpHubViewModel.State.Battery) = with(binding) {
        batteryStatus.text = getString(R.string.pump_placeholder_percentage, battery.percentage)
        batteryStatus.setTextColor(requireActivity().getColor(battery.colorRes))
        batteryIcon.setImageResource(battery.batteryRes)
    }

    private fun onCartridgeStatusUpdate(cartridge: PumpHubViewModel.State.Cartridge) = with(binding) {
        cartridgeStatus.text = getString(R.string.pump_placeholder_units, cartridge.remainingAmount)
        cartridgeStatus.setTextColor(requireActivity().getColor(cartridge.colorRes))
        cartridgeIcon.setImageResource(cartridge.cartridgeRes)
    }

    /**
     * Both findViewById calls use !!, so the card layout must contain operatingStateImage and
     * operatingStateText or this throws.
     */
    private fun onOperationStateChange(operation: PumpHubViewModel.State.Operation) = with(binding) {
        myPumpImageView.setImageResource(operation.pumpDrawableRes)
        currentPumpStatusCard.findViewById<ImageView>(R.id.operatingStateImage)!!.setImageResource(operation.stateDrawableRes)
        currentPumpStatusCard.findViewById<TextView>(R.id.operatingStateText)!!.text = resources.getString(operation.textStringRes)
    }

    /**
     * mutate() lets the tint apply to this drawable only, not to other users of the same drawable.
     * Reassigning navigationIcon applies it. Nothing happens when there is no icon.
     */
    private fun ToolbarView.setNavigationIconColor(color: Int) =
        navigationIcon?.mutate()?.let { drawable ->
            drawable.setTint(color)
            navigationIcon = drawable
        }

    /*
     * Keeps the content clear of the bottom system bars and of the deliver bolus button.
     */
    private fun updateContentPadding() {
        // For example, a 48 px bottom inset with a visible button of height 56 and margins 16 and
        // 8 gives a bottom padding of 128. With the button hidden the padding is 48.
        val deliverBolusButton = binding.deliverBolusButton
        val bottomSystemInsets = getBottomSystemInsets()
        val deliverBolusButtonSpace = if (deliverBolusButton.isVisible) {
            deliverBolusButton.height + deliverBolusButton.marginBottom + deliverBolusButton.marginTop
        } else {
            0
        }
        binding.pumpContentContainer.updatePadding(bottom = bottomSystemInsets + deliverBolusButtonSpace)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (Injectors.get(
            InjectorArgs(this, PumpHubInjector::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as PumpHubInjector)
            .inject(this)

        // Registered once in onCreate; bindViewModel then runs for each view start with a scope
        // that is cancelled on stop.
        launchWhenViewStartedCancelWhenViewStopped { bindViewModel(this) }
    }

    /**
     * The focus request and the toolbar tint are both repeated on every resume.
     */
    override fun onResume() {
        super.onResume()

        with(binding) {
            bolusRecyclerViewFocusFix.requestFocus()

            val navigationIconColor = requireContext().getColor(Colors.mymidnight)
            toolbar.setNavigationIconColor(navigationIconColor)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            bolusDisplayRecyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext())
                itemAnimator = PumpHubItemAnimator()

                // Each adapter scope reuses the job of the fragment's lifecycleScope but runs on
                // ioDispatcher. Its work is therefore cancelled with the fragment's lifecycle, not
                // the view's.
                val activeAdapterScope = CoroutineScope(lifecycleScope.coroutineContext + ioDispatcher)
                val activeBolusAdapter = ActiveBolusAdapter(
                    markdown = markdown,
                    timeFormatter = timeFormatter,
                    scope = activeAdapterScope,
                    cancellationAction = ::onCancelBolusClick,
                )

                val recentAdapterScope = CoroutineScope(lifecycleScope.coroutineContext + ioDispatcher)
                val recentBolusAdapter = RecentBolusAdapter(
                    timeFormatter = timeFormatter,
                    resourceProvider = resourceProvider,
                    scope = recentAdapterScope,
                )

                // The same markdown feeds both the list's warning adapter and the standalone
                // warning view.
                val discontinuationMarkdown = resourceProvider.getMarkdown(
                    Strings.pump_warningbeforeshutdown
                )

                val discontinuationWarningAdapter = DiscontinuationWarningAdapter(
                    discontinuationWarning = discontinuationMarkdown,
                    onLearnMore = ::onLearnMoreClick,
                )

                binding.discontinuationWarningView.discontinuationLearnMoreText
                    .setText(discontinuationMarkdown)

                // The adapter order sets the row order: active boluses first, then recent ones,
                // then the warning.
                adapter = ConcatAdapter(activeBolusAdapter, recentBolusAdapter, discontinuationWarningAdapter)
            }

            toolbar.apply {
                setNavigationOnClickListener(::onCloseClick)

                // The toolbar starts with the blank title; the scroll listener swaps in the real
                // title later.
                adjustToolbar(
                    ToolbarData(
                        backgroundColor = Colors.mybolusdark,
                        title = BLANK_TOOLBAR_TITLE,
                        navigationIcon = ToolbarData.NavigationIcon.Close(
                            iconColor = Colors.mymidnight,
                        ),
                    )
                )
            }

            // These rectangles are created once and shared by every scroll callback.
            val displayWidth = displayMetrics.widthPixels
            val displayHeight = displayMetrics.heightPixels
            val globalVisibleRect = Rect(0, 0, displayWidth, displayHeight)
            val actualPosition = Rect()
            val scrollViewElevation = pixelConverter.convertDpToPixel(4.getDp())
            scrollView.setOnScrollChangeListener { _: NestedScrollView?,
                _: Int,
                scrollY: Int,
                _: Int,
                _: Int,
                ->
                appBarLayout.elevation = when (scrollY) {
                    // At the top of the scroll the app bar is flat; any offset gives it an
                    // elevation of 4 dp converted to pixels.
                    0 -> 0f
                    else -> scrollViewElevation.value
                }

                // The toolbar title stays blank while the in-content title view is on screen. Once
                // it scrolls out, the toolbar shows the My Pump string.
                if (isVisibleInRect(view = myPumpTitleView, globalVisibleRect, actualPosition)) {
                    toolbar.title = BLANK_TOOLBAR_TITLE
                } else {
                    toolbar.title = resourceProvider.getString(Strings.pump_MyPump)
                }
            }
        }
    }

    /**
     * Holds the screen's outgoing actions; the fragment reads it through argsProvider each time it
     * is used.
     */
    data class Args(
        val onDeliverBolus: () -> Unit,
        val onCancelBolusDelivery: (InjectionId) -> Unit,
        val onClose: () -> Unit,
        val onLearnMore: () -> Unit,
    ) : DestinationArgs, ArgsContract {

        /**
         * Every callback is wrapped with onlyIfActive. Cancellation also records a tracking event
         * before calling the guarded callback, so the event is recorded even when the guarded call
         * does nothing.
         */
        override fun applyContract(argsContract: ArgsContractBuilder): DestinationArgs {
            val onCancelBolusDeliveryIfActive = argsContract.onlyIfActive(onCancelBolusDelivery)
            return Args(
                onDeliverBolus = argsContract.onlyIfActive(onDeliverBolus),
                onCancelBolusDelivery = { injectionId ->
                    Track.BolusCancellation.cancellationAttempt()
                    onCancelBolusDeliveryIfActive(injectionId)
                },
                onClose = argsContract.onlyIfActive(onClose),
                onLearnMore = argsContract.onlyIfActive(onLearnMore)
            )
        }
    }

    // Assembles our Destination using Args as configuration
    companion object : Destination<Args> by Destination(PumpHubFragment::class) {
        /**
         * Used both in the initial ToolbarData and when the scroll listener resets the title.
         */
        private const val BLANK_TOOLBAR_TITLE = " "
        private val DEFAULT_MESSAGE_DELAY = Duration.ofSeconds(6)
        private val LONG_MESSAGE_DELAY = Duration.ofSeconds(9)
        private val TINY_MESSAGE_DELAY = Duration.ofMillis(100)
    }
}
