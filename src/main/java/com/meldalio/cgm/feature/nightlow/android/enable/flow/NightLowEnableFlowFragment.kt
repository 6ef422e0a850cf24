/*
 * Fragment that runs a paged onboarding flow for turning on night-low alerts, with pages, toolbar
 * title and progress driven by view model state. Dependencies are injected in onCreate. Each time
 * the view starts, a coroutine scope builds the pager adapter, wires the Next button and page
 * callback, and collects state, and all of this is cancelled when the view stops. Page changes,
 * chosen alert times and finishing are sent to the view model as actions. Leaving the flow goes
 * through Args.onCancel.
 */
package com.meldalio.cgm.feature.nightlow.android.enable.flow

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.timepicker.MaterialTimePicker
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.cgm.common.nightlow.FormatNightLowMinGlucoseUseCase
import com.meldalio.cgm.common.nightlow.PickNightLowAlertTimeUseCase
import com.meldalio.cgm.common.settings.CgmSettingsProvider
import com.meldalio.cgm.common.settings.NotificationSettingArgs
import com.meldalio.cgm.common.strings.R as cgmCommonR
import com.meldalio.cgm.feature.nightlow.android.NightLowOnboardingInjector
import com.meldalio.cgm.feature.nightlow.android.R
import com.meldalio.cgm.feature.nightlow.android.databinding.CgmNightlowEnableFlowBinding
import com.meldalio.cgm.feature.nightlow.android.enable.flow.adapter.NightLowEnableFlowAdapter
import com.meldalio.flowbinding.view.clicks
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.format.api.TimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class NightLowEnableFlowFragment : Fragment(R.layout.cgm_nightlow_enable_flow), MenuProvider {

    /**
     * Supplies the destination arguments, and args reads them through it on every access.
     */
    internal lateinit var argsProvider: DestinationArgsProvider<Args>

    private val args: Args
        get() = argsProvider.get()

    internal lateinit var timeFormatter: TimeFormatter

    internal lateinit var formatNightLowMinGlucose: FormatNightLowMinGlucoseUseCase
    internal lateinit var pickNightLowAlertTime: PickNightLowAlertTimeUseCase

    internal lateinit var resourceProvider: ResourceProvider
    internal lateinit var cgmSettingsProvider: CgmSettingsProvider

    private lateinit var viewPagerAdapter: NightLowEnableFlowAdapter
    internal lateinit var viewModel: RetainedViewModel<NightLowEnableFlowViewModel>
    /**
     * Holds the open time picker so onPause can dismiss it; it is null when no picker has been
     * shown since the last pause.
     */
    private var timePicker: MaterialTimePicker? = null
    internal val binding by viewBinding(CgmNightlowEnableFlowBinding::bind)

    /**
     * Injection runs before super.onCreate so the lateinit fields are already set when
     * super.onCreate and the later lifecycle callbacks run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    NightLowOnboardingInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                ),
            ) as NightLowOnboardingInjector
            ).inject(this)

        super.onCreate(savedInstanceState)

        // setupViewPager must come first because the items collector in bindState calls
        // viewPagerAdapter.submitList, which would fail on an unset lateinit adapter; each view
        // start builds a fresh adapter in a new scope.
        launchWhenViewStartedCancelWhenViewStopped {
            setupViewPager()
            bindState()
        }

        // The callback is tied to the fragment's lifecycle, and the system back button steps back
        // one page the same way the toolbar does.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            onNavigationClickListener()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.setupInsetsListener(binding.appBarLayout)

        // Registering with viewLifecycleOwner removes the provider when the view is destroyed.
        binding.toolbarView.addMenuProvider(this, viewLifecycleOwner)
    }

    /**
     * Closes any open picker so it is not left over the paused screen; clearing the field lets the
     * next request store a new one.
     */
    override fun onPause() {
        timePicker?.dismiss()
        timePicker = null
        super.onPause()
    }

    private fun CoroutineScope.bindState() {
        // Runs only when the item list changes; startPage is read from the current state rather
        // than the mapped value, and jumps without animation, e.g. startPage 2 shows the third
        // page at once.
        viewModel.state.map { it.items }.distinctUntilChanged().onEach { items ->
            viewPagerAdapter.submitList(items)

            viewModel.state.value.startPage?.let { startPage ->
                binding.nightLowFlowPager.setCurrentItem(startPage, false)
            }
        }.launchIn(this)

        viewModel.state.map { it.title }.distinctUntilChanged().onEach { title ->
            binding.toolbarView.setTitle(title)
        }.launchIn(this)

        viewModel.state.map { it.progress }.distinctUntilChanged().onEach { progress ->
            binding.nightLowProgressbar.setProgress(progress, true)
        }.launchIn(this)
    }

    /**
     * Built inside the view-start scope so the adapter's own collectors stop with it; the
     * notification text is rebuilt on every cgmSettings emission.
     */
    private fun CoroutineScope.buildViewPagerAdapter() = NightLowEnableFlowAdapter(
        coroutineScope = this,
        resourceProvider = resourceProvider,
        notificationDescription = cgmSettingsProvider.cgmSettings.map {
            resourceProvider.getString(
                cgmCommonR.string.CGM_nightLowNotificationCopyText,
                formatNightLowMinGlucose(it),
                // second format argument is left empty
                "",
            )
        },
        notificationTimeFlow = viewModel.state.map { it.notificationTime }.distinctUntilChanged(),
        timeFormatter = timeFormatter,
        onSelectNotificationTime = this@NightLowEnableFlowFragment::showTimePickerDialog,
    )

    /**
     * On the first page (index 0) the whole flow is cancelled; otherwise it moves back one page,
     * e.g. index 2 to 1, which fires onPageSelected and dispatches PageSelected(2).
     */
    private fun onNavigationClickListener() {
        val nightLowFlowPager = binding.nightLowFlowPager
        if (nightLowFlowPager.currentItem == 0) {
            args.onCancel()
            return
        }
        nightLowFlowPager.currentItem = nightLowFlowPager.currentItem - 1
    }

    private fun showTimePickerDialog() {
        // Seeds the picker with the time currently in state and keeps the returned dialog for
        // onPause.
        timePicker = pickNightLowAlertTime(
            fragment = this,
            nightLowAlertTime = viewModel.state.value.notificationTime.notificationTime,
            onTimeSelected = { time ->
                viewModel.dispatch(NightLowEnableFlowViewModel.Action.NotificationTimeChanged(time = time))
            },
        )
    }

    private fun CoroutineScope.setupViewPager() {
        viewPagerAdapter = buildViewPagerAdapter()
        with(binding) {
            nightLowFlowPager.adapter = viewPagerAdapter

            val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // ViewPager2 positions are zero-based while the action takes one-based
                    // numbers, so position 0 dispatches PageSelected(1).
                    viewModel.dispatch(NightLowEnableFlowViewModel.Action.PageSelected(position + 1))
                }
            }
            nightLowFlowPager.registerOnPageChangeCallback(pageChangeCallback)
            // Suspends until the scope is cancelled at view stop, then unregisters, so callbacks
            // from earlier starts do not pile up on the pager.
            this@setupViewPager.launch {
                try {
                    awaitCancellation()
                } finally {
                    nightLowFlowPager.unregisterOnPageChangeCallback(pageChangeCallback)
                }
            }

            btnNightLowNext.clicks().onEach {
                // With 3 items, currentItem 0 or 1 advances a page; at 2 the check 2 < 2 fails and
                // FinishFlow is dispatched instead.
                when (nightLowFlowPager.currentItem < viewPagerAdapter.itemCount - 1) {
                    true -> nightLowFlowPager.currentItem = nightLowFlowPager.currentItem + 1
                    else -> viewModel.dispatch(NightLowEnableFlowViewModel.Action.FinishFlow)
                }
            }.launchIn(this@setupViewPager)
        }
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        with(menu) {
            // Clearing first keeps a re-created menu from holding two close items.
            clear()
            add(0, MENU_ITEM_ID_CLOSE, 0, cgmCommonR.string.CGM_back).apply {
                setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                setIcon(R.drawable.cgm_nlp_enable_ic_close)
            }
        }
        // Gives the toolbar the same step-back handler that the back button uses.
        binding.toolbarView.setupToolbar { onNavigationClickListener() }
    }

    override fun onPrepareMenu(menu: Menu) = Unit

    /**
     * Unlike back navigation, the close item cancels the flow from any page and consumes the
     * event; other ids return false.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            MENU_ITEM_ID_CLOSE -> {
                args.onCancel()
                true
            }
            else -> false
        }
    }

    override fun onMenuClosed(menu: Menu) = Unit

    /**
     * Host-supplied destination arguments: step defaults to Step.First, and the lambdas are
     * callbacks into the host.
     */
    data class Args(
        val step: Step = Step.First,
        val onFinish: (FinishPage) -> Unit,
        val onDone: () -> Unit,
        val onPhoneSettings: (NotificationSettingArgs) -> Unit,
        val onCancel: () -> Unit,
    ) : DestinationArgs

    companion object : Destination<Args> by Destination(NightLowEnableFlowFragment::class) {
        /**
         * Item id added in onCreateMenu and matched in onMenuItemSelected.
         */
        const val MENU_ITEM_ID_CLOSE = 6512
    }
}
