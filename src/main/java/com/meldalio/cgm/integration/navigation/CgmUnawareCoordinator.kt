/*
 * Routes incoming CGM links to internal destination coordinators, but only while its own navigator
 * location is active. Each destination gets an exit callback that finishes this coordinator's
 * location, so the coordinator lasts for a single routed flow. On start, two flows are collected
 * in the location's active scope. A false ground-control flag finishes the location and makes
 * nested locations ignore later navigation, and a true warning signal opens the expanded dark-mode
 * warning. onLink may show that warning first and hands the link to the base routing only after
 * the warning is left.
 */
package com.meldalio.cgm.integration.navigation

import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.link.Link
import com.meldalio.architecture.navigation.link.LinkArgsParam
import com.meldalio.architecture.navigation.link.LinkData
import com.meldalio.architecture.navigation.link.LinkReceiver
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.architecture.navigation.location.applyRecursively
import com.meldalio.architecture.navigation.location.attribute.activeScope
import com.meldalio.architecture.navigation.location.attribute.silentlyIgnoreInactiveGoTo
import com.meldalio.cgm.common.currentstatus.Mode
import com.meldalio.cgm.common.navigation.ExternalCgmIntentProvider
import com.meldalio.cgm.common.onboarding.ApplyRemoveSensorOnboardingArgs
import com.meldalio.cgm.common.onboarding.ApplyRemoveSensorOnboardingCoordinator
import com.meldalio.cgm.common.onboarding.OnboardingType
import com.meldalio.cgm.common.trendtherapyonboarding.CgmModeOnboardingArgs
import com.meldalio.cgm.common.trendtherapyonboarding.CgmModeOnboardingCoordinator
import com.meldalio.cgm.feature.deviceoverview.internal.eventlog.EventLogCoordinator
import com.meldalio.cgm.feature.deviceoverview.internal.faq.FaqCoordinator
import com.meldalio.cgm.feature.nightlow.android.enable.NightLowEnableArgs
import com.meldalio.cgm.feature.nightlow.android.enable.NightLowEnableCoordinator
import com.meldalio.cgm.feature.pattern.android.PatternsArgs
import com.meldalio.cgm.feature.pattern.android.PatternsCoordinator
import com.meldalio.cgm.feature.shutdown.CgmGroundControlShutdownManager
import com.meldalio.cgm.feature.timeinrange.graph.TimeInRangeGraphArgs
import com.meldalio.cgm.feature.timeinrange.graph.TimeInRangeGraphCoordinator
import com.meldalio.warning.expandeddarkmode.ExpandedDarkModeWarningCoordinator
import com.meldalio.warning.expandeddarkmode.ShouldShowExpandedDarkModeWarningUseCase
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Takes one CoordinatorDestination per target screen, plus the shutdown manager and warning use
 * case that drive onStart and onLink, and the intent provider used only by the pattern-details
 * exit.
 */
internal class CgmUnawareCoordinator(
    private val applyRemoveSensorOnboardingCoordinator: CoordinatorDestination<ApplyRemoveSensorOnboardingCoordinator, ApplyRemoveSensorOnboardingArgs>,
    private val cgmModeOnboardingCoordinator: CoordinatorDestination<CgmModeOnboardingCoordinator, CgmModeOnboardingArgs>,
    private val timeInRangeCoordinator: CoordinatorDestination<TimeInRangeGraphCoordinator, TimeInRangeGraphArgs>,
    private val patternsCoordinator: CoordinatorDestination<PatternsCoordinator, PatternsArgs>,
    private val faqCoordinator: CoordinatorDestination<FaqCoordinator, FaqCoordinator.FaqArgs>,
    private val eventLogCoordinator: CoordinatorDestination<EventLogCoordinator, EventLogCoordinator.EventLogArgs>,
    private val nightLowEnableCoordinator: CoordinatorDestination<NightLowEnableCoordinator, NightLowEnableArgs>,
    private val cgmGroundControlShutdownManager: CgmGroundControlShutdownManager,
    private val externalCgmIntentProvider: ExternalCgmIntentProvider,
    private val expandedDarkModeWarningCoordinatorDestination: CoordinatorDestination<ExpandedDarkModeWarningCoordinator, ExpandedDarkModeWarningCoordinator.Args>,
    private val shouldShowExpandedDarkModeWarning: ShouldShowExpandedDarkModeWarningUseCase,
) : Coordinator<EmptyDestinationArgs>(), LinkReceiver {

    /**
     * Every destination's exit callback points here, so leaving a routed screen ends this
     * coordinator's whole location instead of returning to it.
     */
    private fun finish() {
        location.finish()
    }

    // Marks every nested location to ignore later navigation before finishing
    private fun finishLocationAndIgnoreFutureNavigation() {
        // The flag is set on all nested locations before finish, so it is already in place while
        // they become inactive.
        location.applyRecursively { silentlyIgnoreInactiveGoTo = true }
        finish()
    }

    /**
     * With no link there is nothing to route, so the location ends at once.
     */
    override fun onLinkEmpty() {
        finish()
    }

    override fun onStart() {
        // Only false values pass the filter, and each one triggers finishing. Because collection
        // runs in activeScope, it stops once the location is no longer active.
        cgmGroundControlShutdownManager.cgmGroundControlEnabled
            .filter { enabled -> !enabled }
            .onEach { finishLocationAndIgnoreFutureNavigation() }
            .launchIn(location.activeScope)

        // Invoking the use case yields a flow. Each true emission opens the warning with its
        // default exit, which finishes the location.
        shouldShowExpandedDarkModeWarning()
            .filter { it }
            .onEach { goToExpandedDarkModeWarning() }
            .launchIn(location.activeScope)
    }

    @Link(LINK_APPLY_SENSOR_ONBOARDING)
    fun startApplySensorOnboarding() {
        startOnboarding(OnboardingType.APPLY_SENSOR)
    }

    @Link(LINK_REMOVE_SENSOR_ONBOARDING)
    fun startRemoveSensorOnboarding() {
        startOnboarding(OnboardingType.REMOVE_SENSOR)
    }

    @Link(LINK_CGM_THERAPY_ONBOARDING)
    fun startTherapyModeOnBoarding() {
        startCgmModeOnboarding(Mode.Therapy)
    }

    @Link(LINK_CGM_TREND_ONBOARDING)
    fun startTrendModeOnBoarding() {
        startCgmModeOnboarding(Mode.Trend)
    }

    @Link(LINK_TIME_IN_RANGE_GRAPH)
    fun startTimeInRangeGraph() {
        // Links arriving while the navigator's location is not ACTIVE are dropped without
        // navigating. All the link handlers and helpers below repeat this guard, but
        // goToExpandedDarkModeWarning does not.
        if (navigator.location.state == Location.State.ACTIVE) {
            navigator.goToInternal(
                timeInRangeCoordinator, AssumableFutureLocation(), TimeInRangeGraphArgs(
                    onBack = ::finish
                )
            )
        }
    }

    @Link(LINK_PATTERNS)
    fun startPatterns() {
        if (navigator.location.state == Location.State.ACTIVE) {
            navigator.goToInternal(
                patternsCoordinator,
                AssumableFutureLocation(),
                PatternsArgs(
                    onBack = ::finish,
                )
            )
        }
    }

    /**
     * patternId comes from the link's arguments and is passed on, so the patterns screen can open
     * at that pattern.
     */
    @Link(LINK_PATTERN_DETAILS)
    fun startPatternDetails(
        @LinkArgsParam patternId: String
    ) {
        // On back, the app-root pending intent is sent only when the provider returns one, because
        // ?. skips a null. The location finishes in both cases.
        if (navigator.location.state == Location.State.ACTIVE) {
            navigator.goToInternal(
                patternsCoordinator,
                AssumableFutureLocation(),
                PatternsArgs(
                    patternId = patternId,
                    onBack = {
                        externalCgmIntentProvider.createAppRootPendingIntent()?.send()
                        finish()
                    }
                )
            )
        }
    }

    @Link(LINK_FAQ)
    fun startFaq() {
        if (navigator.location.state == Location.State.ACTIVE) {
            navigator.goToInternal(
                faqCoordinator,
                AssumableFutureLocation(),
                FaqCoordinator.FaqArgs(
                    onExit = ::finish
                )
            )
        }
    }

    @Link(LINK_EVENT_LOG)
    fun startEventLog() {
        if (navigator.location.state == Location.State.ACTIVE) {
            navigator.goToInternal(
                eventLogCoordinator,
                AssumableFutureLocation(),
                EventLogCoordinator.EventLogArgs(
                    onExit = ::finish
                )
            )
        }
    }

    @Link(LINK_ENABLE_NIGHT_LOW)
    fun startNightLowEnableFlow() {
        if (navigator.location.state == Location.State.ACTIVE) {
            navigator.goToInternal(
                nightLowEnableCoordinator, AssumableFutureLocation(), NightLowEnableArgs(
                    onFinish = ::finish
                )
            )
        }
    }

    /**
     * By default the warning's exit finishes the location. onLink instead passes a callback that
     * resumes link routing, so leaving the warning leads on to the requested screen.
     */
    private fun goToExpandedDarkModeWarning(
        onExitArgsInit: () -> Unit = { location.finish() }
    ) {
        navigator.goToInternal(
            expandedDarkModeWarningCoordinatorDestination,
            AssumableFutureLocation(),
            ExpandedDarkModeWarningCoordinator.Args({ onExitArgsInit() })
        )
    }

    // The warning is shown first; the link is handled once it is left
    override fun onLink(link: LinkData?) {
        // This is a direct check, separate from the flow collected in onStart. For example, if a
        // "faq" link arrives while the warning should be shown, the warning opens first. When it
        // exits, super.onLink dispatches "faq" to startFaq, which still navigates only if the
        // location is ACTIVE at that moment.
        if (shouldShowExpandedDarkModeWarning.shouldBeShown()) {
            goToExpandedDarkModeWarning { super.onLink(link) }
            return
        }
        super.onLink(link)
    }

    /**
     * Shared by the therapy and trend links, which differ only in the Mode passed through to the
     * onboarding args.
     */
    private fun startCgmModeOnboarding(mode: Mode) {
        if (navigator.location.state == Location.State.ACTIVE) {
            navigator.goToInternal(
                cgmModeOnboardingCoordinator, AssumableFutureLocation(), CgmModeOnboardingArgs(
                    mode = mode,
                    onFinish = ::finish
                )
            )
        }
    }

    /**
     * Shared by the apply-sensor and remove-sensor links, which differ only in the OnboardingType
     * handed to the same onboarding destination.
     */
    private fun startOnboarding(onboardingType: OnboardingType) {
        if (navigator.location.state == Location.State.ACTIVE) {
            navigator.goToInternal(
                applyRemoveSensorOnboardingCoordinator, AssumableFutureLocation(), ApplyRemoveSensorOnboardingArgs(
                    type = onboardingType,
                    onFinish = ::finish
                )
            )
        }
    }

    companion object {
        const val LINK_APPLY_SENSOR_ONBOARDING = "apply-sensor-onboarding"
        const val LINK_REMOVE_SENSOR_ONBOARDING = "remove-sensor-onboarding"
        const val LINK_CGM_THERAPY_ONBOARDING = "therapy-mode-onboarding"
        const val LINK_CGM_TREND_ONBOARDING = "trend-mode-onboarding"
        const val LINK_TIME_IN_RANGE_GRAPH = "time-in-range-graph"
        const val LINK_PATTERNS = "patterns"
        const val LINK_PATTERN_DETAILS = "pattern-details"
        const val LINK_FAQ = "faq"
        const val LINK_EVENT_LOG = "event-log"
        const val LINK_ENABLE_NIGHT_LOW = "enable-night-low"
        const val LINK_DEBUG_NUTRITION_INSIGHTS = "nutrition-insights"
    }
}
