/*
 * Routes the user through the CGM patterns feature. On start it opens one of three screens:
 * onboarding, a single glucose pattern's detail, or the patterns list. After that it pushes
 * detail, article, reminder and settings screens as their callbacks fire. Each screen is opened
 * through navigator.goToInternal with a fresh AssumableFutureLocation, and its Args carry lambdas
 * that either finish that location or call back into this coordinator for the next screen.
 * Completing onboarding writes PatternSettings(onboardingShown = true), which is the flag
 * shouldShowOnboarding reads, so onboarding repeats until it is completed.
 */
package com.meldalio.cgm.feature.pattern.android

import android.content.Intent
import android.provider.Settings.ACTION_WIFI_SETTINGS
import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.architecture.navigation.location.attribute.ScreenModeAttribute
import com.meldalio.architecture.navigation.location.attribute.onBack
import com.meldalio.architecture.navigation.location.attribute.setScreenMode
import com.meldalio.cgm.common.enabledfeature.EnabledFeature
import com.meldalio.cgm.common.enabledfeature.EnabledFeatureProvider
import com.meldalio.cgm.common.navigation.CgmIntentProvider
import com.meldalio.cgm.common.settings.CgmSettingsPatternsArgs
import com.meldalio.cgm.common.settings.CgmSettingsProvider
import com.meldalio.cgm.common.settings.NotificationSettingsDestinationProvider
import com.meldalio.cgm.common.settings.PatternSettings
import com.meldalio.cgm.feature.pattern.android.data.PatternType
import com.meldalio.cgm.feature.pattern.android.detail.CgmPatternDetailFragment
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.ActivityPatternDetailsScreen
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.learnmore.LearnMoreArticleDetailScreen
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.sessiondetail.ActivitySessionDetailScreen
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.tir.ActivityTirPatternDetailsScreen
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.NutritionPatternDetailsScreen
import com.meldalio.cgm.feature.pattern.android.detail.possiblecause.PossibleCauseExplanation
import com.meldalio.cgm.feature.pattern.android.onboarding.PatternOnboardingArgsFactory
import com.meldalio.cgm.feature.pattern.android.reminder.SetPatternReminderFragment
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.messageview.navigation.location.StatusBarAppearance
import com.meldalio.ui.components.messageview.navigation.location.setMessageViewStatusBarAppearance
import com.meldalio.ui.components.onboarding.Onboarding

internal class PatternsCoordinator(
    private val cgmSettingsProvider: CgmSettingsProvider,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val notificationSettingsDestinationProvider: NotificationSettingsDestinationProvider,
    private val cgmIntentProvider: CgmIntentProvider,
    private val cgmPatternsNotificationSettingDestination: Destination<CgmSettingsPatternsArgs>,
    private val resourceProvider: ResourceProvider,
) : Coordinator<PatternsArgs>() {

    /**
     * A getter rather than a stored value, so each access reads the current settings value and
     * sees the flag written by onboarding completion.
     */
    private val shouldShowOnboarding: Boolean
        get() = !cgmSettingsProvider.cgmSettings.value.patternSettings.onboardingShown

    override fun onStart() {
        val patternIdFromArgs = args.patternId
        // Branch order matters: with args.patternId = "p1" and onboarding not yet shown,
        // onboarding opens and the id is not used, and on completion the list opens rather than
        // p1's detail.
        when {
            shouldShowOnboarding -> goToPatternOnboarding()
            // Opened straight into a detail, back goes to the list through goToPatterns instead of
            // only finishing the detail location.
            patternIdFromArgs != null -> goToGlucosePatternDetail(
                patternIdFromArgs,
                onBackOverride = { goToPatterns() },
            )

            else -> goToPatterns()
        }
    }

    private fun goToPatternOnboarding() {
        // Does nothing unless this coordinator's location is ACTIVE, so a late callback such as
        // onCompleteAction cannot navigate from an inactive location.
        if (navigator.location.state != Location.State.ACTIVE) {
            return
        }
        val future = AssumableFutureLocation()
        future.setScreenMode(ScreenModeAttribute.FullScreen)
        // withActivityInsights follows the PATTERNS_ACTIVITY feature flag. Back finishes this
        // coordinator's own location before handing control to args.onBack. Completion stores the
        // shown flag before opening the list, so the next onStart skips onboarding.
        val onboardingArgs = PatternOnboardingArgsFactory.create(
            withActivityInsights = enabledFeatureProvider.isFeatureEnabled(EnabledFeature.PATTERNS_ACTIVITY),
            onBackAction = {
                navigator.location.finish()
                args.onBack()
            },
            onCompleteAction = {
                cgmSettingsProvider.setPatternsSettings(
                    PatternSettings(onboardingShown = true),
                )
                goToPatterns()
            },
        )
        navigator.goToInternal(Onboarding, future, onboardingArgs)
    }

    private fun goToPatterns() {
        if (navigator.location.state != Location.State.ACTIVE) {
            return
        }
        val future = AssumableFutureLocation()
        // The list location's back attribute and the screen's own onBack both point to
        // args.onBack, so either route leaves the feature the same way.
        future.onBack(args.onBack)
        // Function references route list taps and the notifications-settings request back into
        // this coordinator.
        navigator.goToInternal(
            CgmPatternsFragment,
            future,
            CgmPatternsFragment.Args(
                onPatternClicked = ::onPatternClicked,
                onBack = args.onBack,
                onNavigateToNotificationsSettings = ::goToPatternsNotificationsSettings,
            ),
        )
    }

    /**
     * The tap is tracked before navigation. The when is exhaustive over PatternType, so a new type
     * will not compile until it has a branch here.
     */
    private fun onPatternClicked(patternId: String, type: PatternType) {
        Track.CgmPatterns.patternItemTapped(patternId)
        when (type) {
            PatternType.GLUCOSE -> goToGlucosePatternDetail(patternId)
            PatternType.ACTIVITY -> goToActivityPatternDetail(patternId)
            PatternType.ACTIVITY_TIR -> goToActivityTirPatternDetail(patternId)
            PatternType.NUTRITION -> goToNutritionPatternDetail(patternId)
        }
    }

    private fun goToGlucosePatternDetail(
        id: String,
        onBackOverride: (() -> Unit)? = null,
    ) {
        // The lambdas below capture this future, so each back or close action finishes exactly
        // this detail location.
        val future = AssumableFutureLocation()
        // Args are positional: the pattern id, the back action (the override if given), an opener
        // for a possible-cause explanation, a reminder opener for a pattern id, and a close action
        // that also reopens the app root.
        navigator.goToInternal(
            CgmPatternDetailFragment,
            future,
            CgmPatternDetailFragment.Args(
                id,
                onBackOverride ?: { future.finishLocation() },
                { content -> goToPossibleCausesExplanation(content) },
                { patternId -> goToSetReminder(patternId) },
                {
                    // Closes the detail and reopens the app's root screen.
                    future.finishLocation()
                    // The detail is finished before the root pending intent is sent, so it is
                    // already closing when the root screen launches.
                    cgmIntentProvider.createAppRootPendingIntent().send()
                },
            ),
        )
        // The appearance is tracked after navigation is requested, as in the activity and TIR
        // details.
        Track.CgmPatterns.detailScreenAppears(id)
    }

    private fun goToActivityPatternDetail(id: String) {
        val future = AssumableFutureLocation()
        future.setMessageViewStatusBarAppearance(StatusBarAppearance(true))
        // The session callback supplies only a session id and a string resource; the enclosing
        // pattern id is added here so the session screen knows which pattern it belongs to.
        navigator.goToInternal(
            ActivityPatternDetailsScreen,
            future,
            ActivityPatternDetailsScreen.Args(
                patternId = id,
                onBack = { future.finishLocation() },
                onLearnMoreArticleClicked = { goToLearnMoreArticleDetail(it) },
                onSessionClicked = { sessionId, quantityRes ->
                    goToActivitySessionDetail(id, sessionId, quantityRes)
                },
            ),
        )
        Track.CgmPatterns.detailScreenAppears(id)
    }

    /**
     * activityTitle is the resource id passed from the activity detail's session callback,
     * forwarded unchanged.
     */
    private fun goToActivitySessionDetail(
        patternId: String,
        sessionId: String,
        activityTitle: Int,
    ) {
        val future = AssumableFutureLocation()
        future.setMessageViewStatusBarAppearance(StatusBarAppearance(true))
        navigator.goToInternal(
            ActivitySessionDetailScreen,
            future,
            ActivitySessionDetailScreen.Args(
                patternId,
                sessionId,
                activityTitle,
                { future.finishLocation() },
            ),
        )
    }

    /**
     * Reached from the activity detail's learn-more action; it opens the same screen with the same
     * Args and tracking as goToPossibleCausesExplanation.
     */
    private fun goToLearnMoreArticleDetail(article: PossibleCauseExplanation) {
        val future = AssumableFutureLocation()
        future.setMessageViewStatusBarAppearance(StatusBarAppearance(true))
        navigator.goToInternal(
            LearnMoreArticleDetailScreen,
            future,
            LearnMoreArticleDetailScreen.Args(
                article = article,
                onBack = { future.finishLocation() },
            ),
        )
        // The title resource is resolved to text through resourceProvider, and that text is the
        // tracked value.
        Track.CgmPatterns.learnMoreArticleClicked(
            resourceProvider.getString(article.content.title),
        )
    }

    private fun goToActivityTirPatternDetail(id: String) {
        val future = AssumableFutureLocation()
        future.setMessageViewStatusBarAppearance(StatusBarAppearance(true))
        navigator.goToInternal(
            ActivityTirPatternDetailsScreen,
            future,
            ActivityTirPatternDetailsScreen.Args(
                patternId = id,
                onBack = { future.finishLocation() },
            ),
        )
        // This call and the other detailScreenAppears calls receive only the id, so the pattern
        // type is not part of what they report.
        Track.CgmPatterns.detailScreenAppears(id)
    }

    private fun goToNutritionPatternDetail(id: String) {
        val future = AssumableFutureLocation()
        future.setMessageViewStatusBarAppearance(StatusBarAppearance(true))
        navigator.goToInternal(
            NutritionPatternDetailsScreen,
            future,
            NutritionPatternDetailsScreen.Args(
                id,
                { future.finishLocation() },
                {
                    // Closes the detail and reopens the app's root screen.
                    future.finishLocation()
                    cgmIntentProvider.createAppRootPendingIntent().send()
                },
            ),
        )
    }

    /**
     * Both the location's back attribute and the screen's first callback use goBackToPatterns,
     * which opens the list through goToPatterns rather than finishing this settings location.
     */
    private fun goToPatternsNotificationsSettings() {
        val future = AssumableFutureLocation()
        val goBackToPatterns = { goToPatterns() }
        future.onBack(goBackToPatterns)

        // The second Args entry maps its argument to a notification-settings Destination through
        // the provider and opens it with navigator.goTo, not goToInternal.
        navigator.goToInternal(
            cgmPatternsNotificationSettingDestination,
            future,
            CgmSettingsPatternsArgs(
                goBackToPatterns,
                { navigator.goTo(notificationSettingsDestinationProvider.getDestination(it)) },
                Animation.AUTO,
                Animation.AUTO,
                false,
            ),
        )
    }

    /**
     * Reached from the glucose detail's possible-cause action. It opens
     * LearnMoreArticleDetailScreen with the explanation as the article and tracks it under the
     * same learnMoreArticleClicked event.
     */
    private fun goToPossibleCausesExplanation(possibleCauseExplanation: PossibleCauseExplanation) {
        val future = AssumableFutureLocation()
        future.setMessageViewStatusBarAppearance(StatusBarAppearance(true))
        navigator.goToInternal(
            LearnMoreArticleDetailScreen,
            future,
            LearnMoreArticleDetailScreen.Args(
                article = possibleCauseExplanation,
                onBack = { future.finishLocation() },
            ),
        )
        Track.CgmPatterns.learnMoreArticleClicked(
            resourceProvider.getString(possibleCauseExplanation.content.title),
        )
    }

    /**
     * No status bar appearance is set here, as in the glucose detail. The Args carry the pattern
     * id, back, a Wi-Fi settings opener and a notification-settings opener.
     */
    private fun goToSetReminder(patternId: String) {
        val future = AssumableFutureLocation()
        navigator.goToInternal(
            SetPatternReminderFragment,
            future,
            SetPatternReminderFragment.Args(
                patternId,
                { future.finishLocation() },
                { navigator.goTo(WIFI_SETTINGS_DESTINATION) },
                { navigator.goTo(notificationSettingsDestinationProvider.getDestination(it)) },
            ),
        )
    }

    companion object {
        /**
         * The factory ignores both of its arguments and always builds an Intent for the system
         * Wi-Fi settings action. Keeping it in the companion makes it one instance shared by all
         * coordinators.
         */
        internal val WIFI_SETTINGS_DESTINATION =
            Destination<EmptyDestinationArgs>({ _, _ ->
                Intent(ACTION_WIFI_SETTINGS)
            })
    }
}
