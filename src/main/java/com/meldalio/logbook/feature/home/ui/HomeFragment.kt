/*
 * Runs the home screen: dependencies are injected in onCreate, then each time the view starts a
 * set of coroutines binds clicks, view model state, external effects, a survey pop-up check and
 * navigation-stack changes, all launched into one scope that ends with it. The view model's state
 * drives the header child fragment, the search button, the edit FAB, and the past-value view with
 * its margins, fade and graph slide. The same navigation changes feed two paths: one reports to
 * the view model whether this fragment's location is on top of the child root, the other shows the
 * conflict alert only while it is. Args supplies the callbacks and flows that connect the screen
 * to its host.
 */
package com.meldalio.logbook.feature.home.ui

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.NavigationRoot
import com.meldalio.architecture.navigation.android.location.getLocation
import com.meldalio.architecture.navigation.android.root.getOrNull
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.navigation.location.AttributePosition
import com.meldalio.architecture.navigation.location.changes
import com.meldalio.architecture.navigation.location.top
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.externalEffects
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.cgm.common.currentstatus.Mode
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator
import com.meldalio.logbook.common.dawn.conflict.LorneLinConflictDialogType
import com.meldalio.logbook.common.editentry.navigation.EditEntryResult
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.inappmessage.network.MarketingInAppMessage
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryId
import com.meldalio.logbook.common.navigation.ChildNavigationRoot
import com.meldalio.logbook.common.pririmex.voc.VoiceOfCustomerPopUpToBeShownUseCase
import com.meldalio.logbook.common.pririmex.voc.VoiceOfCustomerSurveyStore.PreSurveyInAppPopUp
import com.meldalio.logbook.feature.home.businesslogic.graph.scrolling.ProvideGraphIndicatorAndPastValueUseCase.PastValue
import com.meldalio.logbook.feature.home.ui.HomeViewModel.Action
import com.meldalio.logbook.feature.home.ui.HomeViewModel.HeaderType
import com.meldalio.logbook.feature.home.ui.databinding.FragmentHomeBinding
import com.meldalio.logbook.feature.home.ui.di.HomeFragmentInjector
import com.meldalio.logbook.feature.home.ui.header.cgm.CgmHeaderFragment
import com.meldalio.logbook.feature.home.ui.usecases.GetScreenToLaunchOnTopOfHomeUseCase
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.cancelable
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

/**
 * Needs the injected fields set before any binding runs, so injection happens in onCreate ahead of
 * the launch block.
 */
class HomeFragment : Fragment(R.layout.fragment_home) {

    /**
     * Callbacks and flows from the navigation host. In this file only onShowSearch,
     * onShowEditEntry and onHomeVisible are called.
     */
    data class Args(
        val scrollToTopOnLogEntryList: Flow<Unit>,
        val onLogEntryDetails: (ReadonlyEntryId) -> Unit,
        val onShowStatistics: () -> Unit,
        val onShowSearch: () -> Unit, // on clicked search button
        val onShowLearnHowToScrollToFixIncompleteEntry: () -> Unit,
        val onFixPenEntry: (ReadonlyEntryId) -> Unit,
        val onShowImprovementConsent: () -> Unit,
        val onShowDmiOnboarding: () -> Unit,
        val onShowGlucoseAlarms: () -> Unit,
        val onShowQuickStartGuide: (Boolean, Boolean) -> Unit,
        val showQuickStartGuideOverlay: Flow<Unit>,
        val onShowEditEntry: () -> Unit, // on clicked HomeFab
        val editEntryResult: Flow<EditEntryResult>,
        val onHomeVisible: () -> Unit, // invoked in onStart
        val onCgmModeClick: (Mode) -> Unit,
        val onShowInAppMessage: (MarketingInAppMessage) -> Unit,
    ) : DestinationArgs

    @Inject
    internal lateinit var enabledFeatureProvider: EnabledFeatureProvider

    @Inject
    internal lateinit var getScreenToLaunchOnTopOfHomeUseCase: GetScreenToLaunchOnTopOfHomeUseCase

    @Inject
    internal lateinit var voiceOfCustomerPopUpToBeShownUseCase: VoiceOfCustomerPopUpToBeShownUseCase

    @Inject
    internal lateinit var mainNavigator: MainNavigator

    @Inject
    internal lateinit var argsProvider: DestinationArgsProvider<Args>

    /**
     * Calls argsProvider.get() on every read. Reading it before injection throws, because
     * argsProvider is lateinit.
     */
    internal val args: Args get() = argsProvider.get()

    @Inject
    internal lateinit var viewModel: RetainedViewModel<HomeViewModel>

    private val binding by viewBinding(FragmentHomeBinding::bind)

    /**
     * Stays true until the first visibility change is applied. onViewCreated sets it back to true,
     * so a recreated view shows its first state without animation.
     */
    private var pastValueFirstRender = true
    /**
     * Holds the running graph slide so that a newer transition, or the view being destroyed, can
     * cancel it.
     */
    private var graphSlideAnimator: ValueAnimator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The cast relies on Injectors returning a HomeFragmentInjector for that class key. inject
        // fills the @Inject fields above.
        super.onCreate(savedInstanceState)
        (Injectors.get(
            InjectorArgs(
                this,
                HomeFragmentInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null,
            )
        ) as HomeFragmentInjector).inject(this)
        // Every bind function takes the scope as receiver and launches with launchIn, so all
        // collectors end when this scope is cancelled and start again in the next one.
        launchWhenViewStartedCancelWhenViewStopped {
            bindActions()
            bindState()
            bindPastValue()
            bindExternalEffects()
            attemptToEvaluateVoiceOfCustomerIntercept()
            dispatchIsOnTopChanges()
        }
    }

    override fun onDestroyView() {
        // Cancelled before super so the animator stops writing translationY to a view that is
        // being torn down.
        graphSlideAnimator?.cancel()
        graphSlideAnimator = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including when the user comes back from another screen, not only
        // the first time.
        args.onHomeVisible.invoke()
    }

    private fun CoroutineScope.attemptToEvaluateVoiceOfCustomerIntercept() {
        // The check runs only when the PRIRIMEX_VOC feature is enabled and no other screen is due
        // to open on top of home (result NONE).
        if (enabledFeatureProvider.isFeatureEnabled(EnabledFeature.PRIRIMEX_VOC)) {
            when (getScreenToLaunchOnTopOfHomeUseCase()) {
                GetScreenToLaunchOnTopOfHomeUseCase.ScreenOnTop.NONE -> {
                    voiceOfCustomerPopUpToBeShownUseCase()
                        .map {
                            // map is used only for its side effect. Each emitted pop-up other than
                            // None is dispatched for the view model to evaluate, and None values
                            // are skipped.
                            if (it != PreSurveyInAppPopUp.None) viewModel.dispatch(Action.EvaluateVoiceOfCustomerIntercept(it))
                        }.launchIn(this)
                }

                else -> {
                    // do nothing
                }
            }
        }
    }

    // Reports to the view model whether this fragment is the top location of its navigation root
    private fun CoroutineScope.dispatchIsOnTopChanges() {
        (activity as? AppCompatActivity)
            ?.let { NavigationRoot.getOrNull(it) }
            ?.let { navigationRoot ->
                navigationRoot.locationStack.attributes.changes
                    .mapNotNull { attributes -> attributes.getAttributeOrNull(ChildNavigationRoot, AttributePosition.TopMostAvailable) }
                    .flatMapLatest { childNavigationRoot ->
                        childNavigationRoot.root.locationStack.attributes.changes
                            .map { childNavigationRoot.root.locationStack.top == getLocation() }
                    }
                    .distinctUntilChanged()
                    .onEach { isOnTop ->
                        viewModel.dispatch(Action.IsOnTopChanged(isOnTop))
                    }
                    .catch {
                        // An error anywhere upstream, in the parent or child attribute streams,
                        // ends the flow and is reported as not on top. If the activity is not an
                        // AppCompatActivity or has no navigation root, nothing is dispatched at
                        // all.
                        viewModel.dispatch(Action.IsOnTopChanged(false))
                    }
                    // A stopped view (another tab, another screen) is not on top either.
                    .onCompletion { viewModel.dispatch(Action.IsOnTopChanged(false)) }
                    .launchIn(this)
            }
    }

    private fun CoroutineScope.bindActions() {
        // Every click the throttled flow emits opens search through the host callback.
        binding.searchImageButton.throttledClicks()
            .onEach {
                args.onShowSearch()
            }
            .launchIn(this)
    }

    private fun CoroutineScope.bindExternalEffects() {
        // Effects are handed to handleExternalEffect one at a time, in the order they arrive, and
        // only while the view is started.
        viewModel.externalEffects
            .onEach { externalEffect ->
                handleExternalEffect(externalEffect)
            }
            .launchIn(this)
    }

    private fun CoroutineScope.bindPastValue() {
        // Re-renders only when pastValue changes. Repeated state with the same value leaves the
        // view and its animations alone.
        viewModel.state
            .map { it.pastValue }
            .distinctUntilChanged()
            .onEach { renderPastValue(it) }
            .launchIn(this)

        // Null positions are skipped. Otherwise the past-value view is aligned with the graph's
        // drawing area. Example: root width 1080, start 48, end 1000 gives leftMargin 48 and
        // rightMargin 80.
        viewModel.state
            .mapNotNull { it.drawingAreaHorizontalPositions }
            .distinctUntilChanged()
            .onEach { (start, end) ->
                binding.pastValue.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    leftMargin = start.value.toInt()
                    rightMargin = binding.root.width - end.value.toInt()
                }
            }
            .launchIn(this)
    }

    private fun renderPastValue(pastValue: PastValue) {
        // Only NoValue and Valid write content. NoValue passes null value and zone but keeps its
        // time. Gone and Invisible leave the earlier content in place.
        when (pastValue) {
            is PastValue.NoValue -> {
                binding.pastValue.setGlucoseConcentrationAndTime(
                    value = null,
                    glucoseZone = null,
                    dateTime = pastValue.time,
                )
            }

            is PastValue.Valid -> {
                binding.pastValue.setGlucoseConcentrationAndTime(
                    value = pastValue.glucoseConcentration,
                    glucoseZone = pastValue.glucoseZoneAtPosition,
                    dateTime = pastValue.time,
                )
            }

            PastValue.Gone -> Unit
            PastValue.Invisible -> Unit
        }

        // Invisible is mapped to GONE as well, so both hide the view and also remove it from
        // layout, which moves the graph.
        val newVisibility = when (pastValue) {
            is PastValue.NoValue,
            is PastValue.Valid -> View.VISIBLE

            PastValue.Gone,
            PastValue.Invisible -> View.GONE
        }

        setPastValueVisibility(newVisibility)
    }

    /**
     * Does nothing if the visibility is unchanged. The first change is applied directly, and later
     * changes fade the view in and slide the graph.
     */
    private fun setPastValueVisibility(newVisibility: Int) {
        val pastValueView = binding.pastValue
        if (pastValueView.visibility == newVisibility) return

        if (pastValueFirstRender) {
            pastValueFirstRender = false
            pastValueView.visibility = newVisibility
            return
        }

        val graphFragmentView = binding.graphFragment
        val pastValueViewBinding = binding.pastValue
        val durationMs = resources.getInteger(R.integer.past_value_transition_duration_ms).toLong()
        val interpolator = AnimationUtils.loadInterpolator(
            requireContext(),
            android.R.interpolator.fast_out_slow_in,
        )
        // Recorded before the visibility change causes a relayout. Adding translationY means an
        // interrupted slide resumes from where the graph currently is on screen.
        val graphStartY = graphFragmentView.top + graphFragmentView.translationY

        // Cancels any running fade. Showing starts from alpha 0 and fades to 1. Hiding sets alpha
        // 1 and GONE at once, with no fade-out.
        pastValueViewBinding.animate()
            .cancel()
        pastValueViewBinding.alpha = if (newVisibility == View.VISIBLE) 0f else 1f
        pastValueViewBinding.visibility = newVisibility
        if (newVisibility == View.VISIBLE) {
            pastValueViewBinding.animate()
                .alpha(1f)
                .setDuration(durationMs)
                .setInterpolator(interpolator)
                .start()
        }

        // slide the graph from its previous position to the one after the layout change
        graphFragmentView.doOnPreDraw {
            // Stops the previous slide so two animators don't both write translationY.
            graphSlideAnimator?.cancel()
            // Starts at old position minus new top and ends at 0. Example: the graph was at 200
            // with no translation and its new top is 320, so it starts at -120, still showing at
            // 200, and moves down to 320.
            graphSlideAnimator = ValueAnimator.ofFloat(graphStartY - graphFragmentView.top, 0f).apply {
                this.duration = durationMs
                this.interpolator = interpolator
                addUpdateListener { animation ->
                    graphFragmentView.translationY = animation.animatedValue as Float
                }
                start()
            }
        }
    }

    /**
     * Three pipelines: the header type, per-state view updates, and the conflict alert that
     * depends on navigation.
     */
    private fun CoroutineScope.bindState() {
        // The header is replaced only when headerType actually changes.
        viewModel.state
            .map { it.headerType }
            .distinctUntilChanged()
            .onEach { headerType ->
                replaceHeaderIfDistinct(headerType)
            }
            .launchIn(this)

        // Runs on every state emission: it sets the search button's visibility and calls init on
        // the FAB again with the edit-entry callback.
        viewModel.state
            .onEach { state ->
                binding.searchImageButton.isVisible = state.searchVisible
                binding.homeFab.init(args.onShowEditEntry)
            }
            .launchIn(this)

        (activity as? AppCompatActivity)
            ?.let { NavigationRoot.getOrNull(it) }
            ?.locationStack
            ?.attributes
            ?.changes
            ?.let { changes ->
                changes
                    .mapNotNull { attributes -> attributes.getAttributeOrNull(ChildNavigationRoot, AttributePosition.TopMostAvailable) }
                    .flatMapLatest { childNavigationRoot ->
                        childNavigationRoot.root.locationStack.attributes.changes
                            .map { childNavigationRoot to it }
                    }
            }
            ?.let {
                // Emits when either the child navigation attributes or the conflict dialog type
                // changes. The alert is shown only when this fragment's location is on top of the
                // child root and the type is not null.
                combine(
                    it,
                    viewModel.state.map { it.homeDialogs.conflictDialog }.distinctUntilChanged(),
                ) { childNavigationRootAndAttributes, lorneLinConflictDialogType ->
                    if (childNavigationRootAndAttributes.first.root.locationStack.top == getLocation() && lorneLinConflictDialogType != null) {
                        when (lorneLinConflictDialogType) {
                            LorneLinConflictDialogType.CONFLICT_RESOLUTION_ALERT -> {
                                buildAlertDialog {
                                    title(com.meldalio.logbook.common.strings.R.string.conflict_resolution_alert_title)
                                    message(com.meldalio.logbook.common.strings.R.string.conflict_resolution_alert_description)
                                    primaryButton(com.meldalio.logbook.common.strings.R.string.gotIt_button) {
                                        // With cancelable(false), this button is the only way to
                                        // close the alert, and it tells the view model the
                                        // conflict was accepted.
                                        viewModel.dispatch(Action.ConflictDialogAccepted)
                                    }
                                    cancelable(false)
                                }.showIn(this@HomeFragment)
                            }
                        }
                    }
                }
                    .launchIn(this)
            }
    }

    private fun replaceHeaderIfDistinct(headerType: HeaderType) {
        // Both helpers commit on the child fragment manager, so the header lives inside this
        // fragment's container.
        fun replaceHeader(fragment: Fragment) =
            childFragmentManager.beginTransaction()
                .replace(R.id.headerContainer, fragment)
                .commit()

        fun removeHeader(fragment: Fragment) =
            childFragmentManager.beginTransaction()
                .remove(fragment)
                .commit()

        // The fragment currently in headerContainer, or null if the container is empty.
        val headerFragment = childFragmentManager.findFragmentById(R.id.headerContainer)
        when (headerType) {
            // An existing CgmHeaderFragment is kept. Any other header, or none, is replaced with a
            // new one.
            HeaderType.CGM -> {
                when (headerFragment) {
                    is CgmHeaderFragment -> Unit
                    else -> replaceHeader(CgmHeaderFragment())
                }
            }
            // Removes whatever header is present. Nothing happens if the container is already
            // empty.
            HeaderType.NONE -> headerFragment?.let { removeHeader(it) }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val logEntryListFragmentTag = getString(R.string.log_entry_list_fragment_tag)
        // Passes the result on to the log entry list child found by its string tag. If no child
        // has that tag, the result goes nowhere.
        childFragmentManager.findFragmentByTag(logEntryListFragmentTag)
            ?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new view starts a new first render, so its initial past-value state is shown without
        // animation.
        pastValueFirstRender = true
        // keep search and header below the top inset
        binding.root.setOnApplyVerticalInsets { topInset, _, _ ->
            binding.searchContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // The search container and header container get the same top margin, equal to the
                // top inset.
                topMargin = topInset
            }
            binding.headerContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = topInset
            }
        }
    }

    /**
     * The companion delegates to Destination(HomeFragment::class), so HomeFragment itself can be
     * used as the destination that takes Args.
     */
    companion object : Destination<Args> by Destination(HomeFragment::class)
}
