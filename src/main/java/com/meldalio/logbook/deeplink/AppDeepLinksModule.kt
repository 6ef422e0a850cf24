/*
 * Registers every deep-link matcher and navigator in Dagger and combines them into one app-wide
 * coordinator that works on Activities. Matchers turn a URL string into a DeepLink value.
 * Navigators report through canNavigate whether they accept a DeepLink, and navigate then acts on
 * an Activity. Each matcher and navigator is added to its own multibound set, and the provider at
 * the end hands both sets to ActivityDeepLinkCoordinator. A new link type therefore needs both a
 * matcher and a navigator registered here, because anything not bound is missing from the sets the
 * coordinator receives.
 */
package com.meldalio.logbook.deeplink

import android.app.Activity
import com.meldalio.deeplinks.android.ActivityDeepLinkCoordinator
import com.meldalio.deeplinks.api.DeepLink
import com.meldalio.deeplinks.api.DeepLinkCoordinator
import com.meldalio.deeplinks.api.DeepLinkMatcher
import com.meldalio.deeplinks.api.DeepLinkNavigator
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Singleton

@Module
abstract class AppDeepLinksModule {

    @Binds @IntoSet
    abstract fun bindsSettingsDeepLinkNavigator(navigator: SettingsDeepLinkNavigator): DeepLinkNavigator<Activity, *>

    @Binds @IntoSet
    abstract fun bindsEntryDeepLinkNavigator(navigator: EntryDeepLinkNavigator): DeepLinkNavigator<Activity, *>

    @Binds @IntoSet
    abstract fun bindsResetPasswordDeepLinkNavigator(navigator: ResetPasswordDeepLinkNavigator): DeepLinkNavigator<Activity, *>

    @Binds @IntoSet
    abstract fun bindsEmailVerificationDeepLinkNavigator(navigator: EmailVerificationDeepLinkNavigator): DeepLinkNavigator<Activity, *>

    @Binds @IntoSet
    abstract fun bindsAccuChekDeepLinkNavigator(navigator: AccuChekDeepLinkNavigator): DeepLinkNavigator<Activity, *>

    @Binds @IntoSet
    abstract fun bindsConnectedDevicesDeepLinkNavigator(navigator: ConnectedDevicesDeepLinkNavigator): DeepLinkNavigator<Activity, *>

    @Binds @IntoSet
    abstract fun bindsEhba1cDeepLinkNavigator(navigator: Ehba1cDeepLinkNavigator): DeepLinkNavigator<Activity, *>

    @Binds @IntoSet
    abstract fun bindsHomeDeepLinkNavigator(navigator: HomeDeepLinkNavigator): DeepLinkNavigator<Activity, *>

    @Binds @IntoSet
    abstract fun bindsRecommendDeepLinkNavigator(navigator: RecommendDeepLinkNavigator): DeepLinkNavigator<Activity, *>

    @Binds @IntoSet
    abstract fun bindsGoProDeepLinkNavigator(navigator: GoProDeepLinkNavigator): DeepLinkNavigator<Activity, *>

    @Binds @IntoSet
    abstract fun bindsReportsDeepLinkNavigator(navigator: ReportsDeepLinkNavigator): DeepLinkNavigator<Activity, *>

    @Binds @IntoSet
    abstract fun bindsSupportDeepLinkNavigator(navigator: SupportDeepLinkNavigator): DeepLinkNavigator<Activity, *>

    @Binds @IntoSet
    abstract fun bindsRocheDiabetesCarePlatformDeepLinkNavigator(navigator: RocheDiabetesCarePlatformDeepLinkNavigator): DeepLinkNavigator<Activity, *>

    @Binds @IntoSet
    abstract fun bindsConnectedServicesDeepLinkNavigator(navigator: ConnectedServicesDeepLinkNavigator): DeepLinkNavigator<Activity, *>

    @Binds @IntoSet
    abstract fun bindsChallengesDeepLinkNavigator(navigator: ChallengesDeepLinkNavigator): DeepLinkNavigator<Activity, *>

    @Binds @IntoSet
    abstract fun bindsConsentManagementDeepLinkNavigator(navigator: ConsentManagementDeepLinkNavigator): DeepLinkNavigator<Activity, *>

    @Binds @IntoSet
    abstract fun bindsAccuChekGuideOrderDeepLinkNavigator(navigator: AccuChekGuideOrderDeepLinkNavigator): DeepLinkNavigator<Activity, *>

    @Module
    companion object {
        // Matchers are Kotlin objects, so each provider returns that one shared instance instead
        // of building a new one, and @IntoSet adds it to Set<DeepLinkMatcher>.
        @Provides @IntoSet
        fun bindsEntryDeepLinkMatcher(): DeepLinkMatcher = EntryDeepLinkMatcher

        @Provides @IntoSet
        fun bindsResetPasswordDeepLinkMatcher(): DeepLinkMatcher = ResetPasswordDeepLinkMatcher

        @Provides @IntoSet
        fun bindsEmailVerificationDeepLinkMatcher(): DeepLinkMatcher = EmailVerificationDeepLinkMatcher

        @Provides @IntoSet
        fun bindsSettingsDeepLinkMatcher(): DeepLinkMatcher = SettingsDeepLinkMatcher

        @Provides @IntoSet
        fun bindsAccuChekDeepLinkMatcher(): DeepLinkMatcher = AccuChekDeepLinkMatcher

        @Provides @IntoSet
        fun bindsConnectedDevicesDeepLinkMatcher(): DeepLinkMatcher = ConnectedDevicesDeepLinkMatcher

        @Provides @IntoSet
        fun bindsEhba1cDeepLinkMatcher(): DeepLinkMatcher = Ehba1cDeepLinkMatcher

        @Provides @IntoSet
        fun bindsHomeDeepLinkMatcher(): DeepLinkMatcher = HomeDeepLinkMatcher

        @Provides @IntoSet
        fun bindsRecommendDeepLinkMatcher(): DeepLinkMatcher = RecommendDeepLinkMatcher

        @Provides @IntoSet
        fun bindsGoProDeepLinkMatcher(): DeepLinkMatcher = GoProDeepLinkMatcher

        @Provides @IntoSet
        fun bindsReportsDeepLinkMatcher(): DeepLinkMatcher = ReportsDeepLinkMatcher

        @Provides @IntoSet
        fun bindsSupportDeepLinkMatcher(): DeepLinkMatcher = SupportDeepLinkMatcher

        @Provides @IntoSet
        fun bindsConnectedServicesDeepLinkMatcher(): DeepLinkMatcher = ConnectedServicesDeepLinkMatcher

        @Provides @IntoSet
        fun bindsChallengesDeepLinkMatcher(): DeepLinkMatcher = ChallengesDeepLinkMatcher

        @Provides @IntoSet
        fun bindsConsentManagementDeepLinkMatcher(): DeepLinkMatcher = ConsentManagementDeepLinkMatcher

        @Provides @IntoSet
        fun bindsAccuChekGuideOrderDeepLinkMatcher(): DeepLinkMatcher = AccuChekGuideOrderDeepLinkMatcher

        // @JvmSuppressWildcards stops Kotlin from writing Set<? extends …> into the Java
        // signature; that form would not match the set keys the @IntoSet methods contribute to.
        // @Singleton gives one coordinator per component. Type arguments are erased at runtime, so
        // the as? cast below only checks that the value is a Set and does not inspect its element
        // types.
        @Provides @Singleton
        fun providesActivityDeepLinkCoordinator(
            matchers: @JvmSuppressWildcards Set<DeepLinkMatcher>,
            navigators: @JvmSuppressWildcards Set<DeepLinkNavigator<Activity, *>>
        ): DeepLinkCoordinator<Activity> {
            // Unchecked cast from DeepLinkNavigator<Activity, *> to DeepLinkNavigator<Activity, DeepLink>,
            // so that all navigators can be handed to one coordinator.
            return ActivityDeepLinkCoordinator(
                matchers,
                navigators as? Set<DeepLinkNavigator<Activity, DeepLink>>
                    ?: throw IllegalArgumentException("It seems like the generic type arguments of AppLinkNavigator have been changed. Is this really want you wanted to do?")
            )
        }
    }
}
