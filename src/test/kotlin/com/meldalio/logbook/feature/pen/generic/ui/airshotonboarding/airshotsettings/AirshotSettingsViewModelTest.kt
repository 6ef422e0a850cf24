/*
 * Builds AirshotSettingsViewModel on an unconfined scope, with a fake helper that keeps the
 * confirmed and cached thresholds in two fields and Args whose callback counts confirms. Each test
 * dispatches SelectOption then Confirm and reads the fake's fields and the count right afterwards.
 * That works because the unconfined dispatcher runs launched work on the calling thread until it
 * first suspends.
 */
package com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding.airshotsettings

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.Navigator
import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider
import com.meldalio.architecture.navigation.location.FutureLocation
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.pen.api.AirshotOnboardingHelper
import com.meldalio.logbook.common.pen.api.AirshotSettingScreenMode
import com.meldalio.resources.tools.ResourceProvider
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The airshot setting screen: in Persistent mode Confirm confirms the chosen marking threshold,
 * in Caching mode it only caches it; the screen opens on the threshold the mode reads.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AirshotSettingsViewModelTest {

    /**
     * Distinct starting values let the opening assertions tell which getter a mode read: the
     * confirmed getter gives 1, cached-or-confirmed gives 3. Each test method gets a new instance,
     * so each starts from these values.
     */
    private val helper = FakeAirshotOnboardingHelper(confirmed = 1, cached = 3)
    /**
     * Incremented by the Args callback; each test expects exactly one call for its one Confirm.
     */
    private var confirmCount = 0

    /**
     * The Args lambda is the screen's confirm callback; it ignores its argument and only bumps
     * confirmCount.
     */
    private fun viewModel(mode: AirshotSettingScreenMode) = AirshotSettingsViewModel(
        object : ViewModelScope {
            // SupervisorJob keeps one failed child from cancelling the whole scope.
            override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Unconfined
        },
        TextResourceProvider(),
        helper,
        ComposeDestinationArgsProvider(AirshotSettingsScreen.Args(mode) { confirmCount++ }),
    )

    @Test
    fun persistentModeConfirmsTheSelectedThreshold() {
        val viewModel = viewModel(AirshotSettingScreenMode.Persistent)
        // Persistent mode opens on 1, the confirmed threshold.
        assertEquals(1, viewModel.state.value.selectedOption)

        viewModel.dispatch(AirshotSettingsViewModel.Action.SelectOption(2))
        viewModel.dispatch(AirshotSettingsViewModel.Action.Confirm)

        // Confirm stored the selected 2 as confirmed and left the cached 3 alone.
        assertEquals(2, helper.confirmed)
        assertEquals(3, helper.cached)
        assertEquals(1, confirmCount)
    }

    @Test
    fun cachingModeOnlyCachesTheSelectedThreshold() {
        val viewModel = viewModel(AirshotSettingScreenMode.Caching)
        // Caching mode opens on 3: the cached value wins over the confirmed 1.
        assertEquals(3, viewModel.state.value.selectedOption)

        viewModel.dispatch(AirshotSettingsViewModel.Action.SelectOption(0))
        viewModel.dispatch(AirshotSettingsViewModel.Action.Confirm)

        // The selected 0 went to the cache only; confirmed stays 1.
        assertEquals(1, helper.confirmed)
        assertEquals(0, helper.cached)
        assertEquals(1, confirmCount)
    }

    /**
     * Only the threshold methods keep state; the seen count, the onboarding screens and the pen
     * model do nothing or return fixed values, and wasSeen is always false.
     */
    private class FakeAirshotOnboardingHelper(var confirmed: Int, var cached: Int?) : AirshotOnboardingHelper {
        override fun incrementSeenCount() = Unit
        override fun wasSeen(atMost: Int): Boolean = false
        override fun cacheAutomaticMarkingThreshold(threshold: Int) {
            cached = threshold
        }
        override fun clearCachedAutomaticMarkingThreshold() {
            cached = null
        }
        override fun confirmAutomaticMarkingThreshold(threshold: Int) {
            confirmed = threshold
        }
        /**
         * Falls back to confirmed only while nothing is cached, for example after
         * clearCachedAutomaticMarkingThreshold.
         */
        override fun retrieveCachedOrConfirmedAutomaticMarkingThreshold(): Int = cached ?: confirmed
        override fun retrieveConfirmedAutomaticMarkingThreshold(): Int = confirmed
        override suspend fun getMostRecentPairedPenModel(): DeviceModel? = null
        /**
         * Promotes the cached value, or keeps confirmed when nothing is cached, then empties the
         * cache.
         */
        override fun confirmCachedAutomaticMarkingThreshold() {
            confirmed = retrieveCachedOrConfirmedAutomaticMarkingThreshold()
            cached = null
        }
        override fun showAO1PleaseMarkYourAirshots(
            navigator: Navigator,
            onNextAfterLastScreen: (FutureLocation) -> Unit,
            onBackFromFirstScreen: (FutureLocation) -> Unit,
            animationType: Animation,
        ) = Unit
        override fun showAO2WhyAirshotMarkingIsNeeded(
            navigator: Navigator,
            onNextAfterLastScreen: (FutureLocation) -> Unit,
            onBackFromFirstScreen: (FutureLocation) -> Unit,
            animationType: Animation,
            deviceModelThatTriggeredOnboarding: DeviceModel,
        ) = Unit
        override fun showAO3HowToSwitch(
            navigator: Navigator,
            onNextAfterLastScreen: (FutureLocation) -> Unit,
            onBackFromFirstScreen: (FutureLocation) -> Unit,
            animationType: Animation,
        ) = Unit
        override fun showAO4AirshotsCanAlwaysBeManuallyMarked(
            navigator: Navigator,
            onNextAfterLastScreen: (FutureLocation) -> Unit,
            onBackFromFirstScreen: (FutureLocation) -> Unit,
            animationType: Animation,
        ) = Unit
        override fun showAO5AirshotSettings(
            navigator: Navigator,
            airshotSettingScreenMode: AirshotSettingScreenMode,
            onConfirm: (FutureLocation) -> Unit,
            onBack: (FutureLocation) -> Unit,
            animationType: Animation,
        ) = Unit
    }

    /**
     * Answers every string, text and markdown lookup with "text" and every color with 0, with
     * English, 24-hour and left-to-right settings.
     */
    private class TextResourceProvider : ResourceProvider {
        override val locale: Locale = Locale.ENGLISH
        override val packageName: String = "test"
        override fun getColor(colorResId: Int): Int = 0
        override fun getString(stringResId: Int): String = "text"
        override fun getString(stringResId: Int, vararg formatArgs: Any): String = "text"
        override fun getText(stringResId: Int): CharSequence = "text"
        override fun getMarkdown(stringResId: Int): CharSequence = "text"
        override fun getMarkdown(stringResId: Int, vararg formatArgs: Any): CharSequence = "text"
        override fun getQuantityString(stringResId: Int, quantity: Int): String = "text"
        override fun getQuantityString(stringResId: Int, quantity: Int, vararg formatArgs: Any): String = "text"
        override fun getQuantityText(stringResId: Int, quantity: Int): CharSequence = "text"
        override fun is24HourFormat(): Boolean = true
        override fun isRightToLeftLayout(): Boolean = false
    }
}
