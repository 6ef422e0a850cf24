/*
 * Runs a multi-page setup flow in a ViewPager2 whose pages, toolbar title and progress bar are all
 * driven by the view model's state. Going forward to a page dispatches PageSelected, and on the
 * last page the Next button dispatches EnableNightLowForecast instead of moving on. Back and the
 * navigation icon step back one page, and on the first page they call cancel. Injection has to
 * finish in onCreate before anything else runs. Every view start builds a fresh adapter and new
 * collectors, and all of them are cancelled again when the view stops.
 */
package com.meldalio.cgm.feature.nightlowforecast.android.enable.flow

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.MenuProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.currentState
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.cgm.common.nightlowforecast.FormatNightLowMinGlucoseUseCase
import com.meldalio.cgm.common.settings.CgmSettingsProvider
import com.meldalio.cgm.common.strings.R.string
import com.meldalio.cgm.feature.nightlowforecast.android.NightLowForecastInjector
import com.meldalio.cgm.feature.nightlowforecast.android.R
import com.meldalio.cgm.feature.nightlowforecast.android.databinding.CgmFragmentNightLowForecastEnableFlowBinding
import com.meldalio.cgm.feature.nightlowforecast.android.enable.flow.NightLowForecastEnableFlowViewModel.Action
import com.meldalio.cgm.feature.nightlowforecast.android.enable.flow.adapter.NightLowForecastEnableFlowAdapter
import com.meldalio.flowbinding.view.clicks
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.format.api.DateFormatProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

class NightLowForecastEnableFlowFragment :
    Fragment(R.layout.cgm_fragment_night_low_forecast_enable_flow), MenuProvider {

    /**
     * Navigation callbacks supplied by the caller. In this fragment, cancel is called from the
     * close menu item and from back on the first page.
     */
    data class Args(
        val cancel: () -> Unit,
        val goToSuccessEnabled: (formattedNotificationTime: String) -> Unit,
        val goToSuccessDisabled: () -> Unit,
        val goToError: () -> Unit,
    ) : DestinationArgs

    /**
     * The companion delegates Destination to this fragment class. MENU_ITEM_ID_CLOSE is the id
     * created in onCreateMenu and matched in onMenuItemSelected.
     */
    companion object : Destination<Args> by Destination(NightLowForecastEnableFlowFragment::class) {
        const val MENU_ITEM_ID_CLOSE = 6512
    }

    /**
     * Reads through argsProvider on every access, so it only works after injection in onCreate.
     */
    private val args: Args
        get() = argsProvider.get()

    @Inject
    internal lateinit var argsProvider: DestinationArgsProvider<Args>

    @Inject
    internal lateinit var viewModel: RetainedViewModel<NightLowForecastEnableFlowViewModel>

    @Inject
    internal lateinit var cgmSettingsProvider: CgmSettingsProvider

    @Inject
    internal lateinit var resourceProvider: ResourceProvider

    @Inject
    internal lateinit var formatNightLowMinGlucose: FormatNightLowMinGlucoseUseCase

    @Inject
    internal lateinit var dateFormatProvider: DateFormatProvider

    internal val binding: CgmFragmentNightLowForecastEnableFlowBinding by viewBinding(
        CgmFragmentNightLowForecastEnableFlowBinding::bind
    )
    /**
     * Holds the last picker shown so onPause can dismiss it. It stays null until
     * showTimePickerDialog first runs.
     */
    private var timePickerDialog: DialogFragment? = null

    /**
     * Reassigned on every view start by setupViewPager.
     */
    private lateinit var viewPagerAdapter: NightLowForecastEnableFlowAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        (Injectors.get(
            InjectorArgs(
                this,
                NightLowForecastInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as NightLowForecastInjector).inject(this)

        super.onCreate(savedInstanceState)

        // setupViewPager must run before bindState, because bindState's first collector calls
        // submitList on the adapter that setupViewPager creates.
        launchWhenViewStartedCancelWhenViewStopped {
            setupViewPager(this)
            bindState(this)
        }

        // The callback is bound to this fragment's lifecycle, so system back goes through the same
        // page-stepping logic as the toolbar.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            onNavigationClickListener()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setupInsetsListener(binding.appBarLayout)
        // Registered with viewLifecycleOwner, so the provider is removed when the view is
        // destroyed.
        binding.toolbarView.addMenuProvider(this, viewLifecycleOwner)
    }

    override fun onPause() {
        timePickerDialog?.dismiss()
        super.onPause()
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        // Clearing first keeps the close item from being added twice if the menu is created again.
        menu.clear()

        val menuItem = menu.add(0, MENU_ITEM_ID_CLOSE, Menu.NONE, string.CGM_back)
        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        menuItem.setIcon(R.drawable.cgm_nlf_enable_ic_close)

        binding.toolbarView.setupToolbar {
            onNavigationClickListener()
        }
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            MENU_ITEM_ID_CLOSE -> {
                args.cancel()
                return true
            }
        }
        return false
    }

    /**
     * On page 2 this moves to page 1. On page 0 the flow is cancelled.
     */
    private fun onNavigationClickListener() {
        with(binding.nightLowForecastFlowPager) {
            if (currentItem == 0) {
                args.cancel()
            } else {
                setCurrentItem(currentItem - 1)
            }
        }
    }

    /**
     * Three separate collectors, each with distinctUntilChanged, so a change in one field does not
     * redraw the others. For example, a progress-only update does not resubmit the list.
     */
    private fun bindState(scope: CoroutineScope) {
        viewModel.state
            .map { it.items }
            .distinctUntilChanged()
            .onEach {
                viewPagerAdapter.submitList(it)
            }
            .launchIn(scope)

        viewModel.state
            .map { it.title }
            .distinctUntilChanged()
            .onEach {
                binding.toolbarView.setTitle(it)
            }
            .launchIn(scope)

        viewModel.state
            .map { it.progress }
            .distinctUntilChanged()
            .onEach {
                // Passing true animates the bar from its previous value.
                binding.nightLowForecastProgressbar.setProgress(it, true)
            }
            .launchIn(scope)
    }

    private fun setupViewPager(scope: CoroutineScope) {
        viewPagerAdapter = buildViewPagerAdapter(scope)

        with(binding) {
            nightLowForecastFlowPager.adapter = viewPagerAdapter
            val pageChangeCallback =
                object : ViewPager2.OnPageChangeCallback() {
                    // Fires for swipes and for programmatic moves. Position 0 dispatches
                    // PageSelected(1).
                    override fun onPageSelected(position: Int) {
                        // The view model counts pages starting at 1
                        viewModel.dispatch(
                            Action.PageSelected(
                                position + 1
                            )
                        )
                    }
                }
            nightLowForecastFlowPager.registerOnPageChangeCallback(pageChangeCallback)
            // Unregisters when the scope's job completes, which is when the view stops. Without
            // this, the next start would register a second callback and each page change would
            // dispatch twice.
            scope.coroutineContext[Job]?.invokeOnCompletion {
                nightLowForecastFlowPager.unregisterOnPageChangeCallback(pageChangeCallback)
            }
            btnNightLowForecastNext.clicks().onEach {
                // With itemCount 3, Next advances from pages 0 and 1. On page 2 it dispatches the
                // enable action.
                if (nightLowForecastFlowPager.currentItem < viewPagerAdapter.itemCount - 1) {
                    nightLowForecastFlowPager.currentItem =
                        nightLowForecastFlowPager.currentItem + 1
                } else {
                    viewModel.dispatch(Action.EnableNightLowForecast)
                }
            }.launchIn(scope)
        }
    }

    /**
     * The adapter gets the collection scope and a text flow rebuilt whenever the settings emit. It
     * also gets the notification time with nulls dropped and repeats removed, plus the picker
     * opener as its callback.
     */
    private fun buildViewPagerAdapter(scope: CoroutineScope) = NightLowForecastEnableFlowAdapter(
        scope,
        resourceProvider,
        cgmSettingsProvider.cgmSettings.map {
            resourceProvider.getString(
                string.CGM_nightLowNotificationCopyText,
                formatNightLowMinGlucose(it),
                ""
            )
        },
        viewModel.state.mapNotNull { it.notificationTime }.distinctUntilChanged(),
        ::showTimePickerDialog
    )

    private fun showTimePickerDialog() {
        // Falls back to the view model's default when no time is set yet.
        val notificationTime = viewModel.currentState.notificationTime?.notificationTime
            ?: NightLowForecastEnableFlowViewModel.DEFAULT_NOTIFICATION_TIME
        // The result is kept so it can be dismissed in onPause. The chosen time goes back to the
        // view model as NotificationTimeChanged.
        timePickerDialog = showTimePicker(
            notificationTime,
            dateFormatProvider.is24HourFormat(),
        ) {
            viewModel.dispatch(Action.NotificationTimeChanged(it))
        }
    }
}
