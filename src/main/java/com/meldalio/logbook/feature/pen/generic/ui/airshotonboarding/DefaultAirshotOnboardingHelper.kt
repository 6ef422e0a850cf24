/*
 * Tracks how often airshot onboarding was seen, picks the pen model that onboarding should
 * describe, keeps the marking threshold and drives the five onboarding screens. The threshold has
 * two layers: a draft cached in private SharedPreferences and a confirmed value in
 * UserPreferences. Reads prefer the draft and fall back to the confirmed value, and confirming the
 * cached value copies the draft into UserPreferences before clearing it. Each showAO method builds
 * a fresh AssumableFutureLocation with an enter animation, a back-arrow toolbar and a back
 * handler, then navigates to a screen. The caller chains the screens through the onNext or
 * onConfirm callbacks, so the order of the flow is set outside this class.
 */
package com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding

import android.content.Context
import androidx.core.content.edit
import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.Navigator
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.FutureLocation
import com.meldalio.architecture.navigation.location.attribute.onBack
import com.meldalio.architecture.navigation.location.attribute.setEnterAnimation
import com.meldalio.logbook.common.connectionflow.shared.v2.ui.InfoViewV2
import com.meldalio.logbook.common.crossmodulenavigation.BottomNavigationAttribute
import com.meldalio.logbook.common.crossmodulenavigation.setBottomNavigation
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.device.api.SourceTypeConverter
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewCallback
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryRepo
import com.meldalio.logbook.common.pen.api.AirshotOnboardingHelper
import com.meldalio.logbook.common.pen.api.AirshotSettingScreenMode
import com.meldalio.logbook.common.pen.api.devicestore.PenDevice
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding.airshotsettings.AirshotSettingsScreen
import com.meldalio.time.core.CurrentTime
import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import com.meldalio.ui.components.toolbar.ToolbarData
import com.meldalio.ui.components.toolbar.setToolbarConfiguration
import java.time.Duration

@UserScope
class DefaultAirshotOnboardingHelper(
    private val userPreferences: UserPreferences,
    private val deviceStore: DeviceStore,
    private val airshotOnboardingResourceProvider: AirshotOnboardingResourceProvider,
    private val readonlyEntryRepo: ReadonlyEntryRepo,
    private val sourceTypeConverter: SourceTypeConverter,
    context: Context
) : AirshotOnboardingHelper {

    /**
     * This file holds only the threshold draft, because clearCachedAutomaticMarkingThreshold wipes
     * every key in it; storing other keys here would lose them on each clear.
     */
    private val sharedPreferences =
        context.getSharedPreferences(AIRSHOT_SHARED_PREFERENCES, Context.MODE_PRIVATE)

    /**
     * Returns true while the stored count has not passed atMost. For example, with a stored count
     * of 2, wasSeen(2) and wasSeen(3) are true and wasSeen(1) is false. The value is read as a
     * Number and truncated with toInt.
     */
    override fun wasSeen(atMost: Int): Boolean {
        return userPreferences.getValue<Number>(UserPreferenceKey.AIRSHOT_ONBOARDING_SEEN_COUNT)
            .toInt() <= atMost
    }

    /**
     * Does a read-modify-write with no synchronisation, so two overlapping calls can both read the
     * same count and store only one increment.
     */
    override fun incrementSeenCount() {
        val key = UserPreferenceKey.AIRSHOT_ONBOARDING_SEEN_COUNT
        val currentValue = userPreferences.getValue<Number>(key).toInt()
        userPreferences.setValue(key, currentValue + 1)
        // Without save() the incremented count is only set on userPreferences.
        userPreferences.save()
    }

    /**
     * Takes the model of the newest pen in the device store. Only when that lookup yields null
     * does it search log entries from the last DEFAULT_OBSERVED_DATA_RANGE, newest first. There it
     * uses the first pen entry with at least one pen-sourced verification and converts that
     * verification's source type to a DeviceModel. It returns null when no entry qualifies.
     */
    override suspend fun getMostRecentPairedPenModel(): DeviceModel? {
        // Non-pen devices are dropped here, so a store holding only other device types goes
        // straight to the entry fallback.
        val pens = deviceStore.devices()
            .filterIsInstance<PenDevice>()

        // Prefer the model of the most recently created pen device
        val modelIdentifier = pens.maxByOrNull { it.createdAt }?.modelIdentifier
        // Only the newest pen is checked. If its modelIdentifier is null, the entry fallback runs
        // even when an older pen has a model. In the fallback, requireNotNull throws if the chosen
        // verification's sourceType is null.
        if (modelIdentifier != null) {
            return modelIdentifier
        }

        // Fall back to readonlyEntryRepo, newest entry first
        return readonlyEntryRepo
            .getEntriesBetween(
                CurrentTime.getNowInstant() - DEFAULT_OBSERVED_DATA_RANGE,
                CurrentTime.getNowInstant()
            )
            .sortedByDescending { it.dateTime.value.toInstant() }
            .firstNotNullOfOrNull { entry ->
                entry.takeIf { it.isPenEntry }
                    ?.verifications
                    ?.filter { sourceTypeConverter.isPen(it.sourceType) }
                    ?.takeIf { it.isNotEmpty() }
                    ?.first()
            }
            ?.let { requireNotNull(it.sourceType) }
            ?.let { sourceType -> sourceTypeConverter.toDeviceModel(sourceType) }
    }

    /**
     * Stores an unconfirmed draft. UserPreferences is untouched until
     * confirmCachedAutomaticMarkingThreshold runs. The KTX edit block applies the change
     * asynchronously by default.
     */
    override fun cacheAutomaticMarkingThreshold(threshold: Int) {
        sharedPreferences.edit {
            putInt(PREF_AIRSHOT_SETTINGS, threshold)
        }
    }

    override fun clearCachedAutomaticMarkingThreshold() {
        sharedPreferences.edit { clear() }
    }

    /**
     * Writes straight to UserPreferences and saves. It leaves any cached draft in place, so later
     * cached reads still return the draft.
     */
    override fun confirmAutomaticMarkingThreshold(threshold: Int) {
        userPreferences.setValue(UserPreferenceKey.AIRSHOT_MARKING_THRESHOLD, threshold)
        userPreferences.save()
    }

    override fun confirmCachedAutomaticMarkingThreshold() {
        // The draft must be read before the cache is cleared. If no draft exists, the confirmed
        // value is read back and rewritten unchanged.
        confirmAutomaticMarkingThreshold(retrieveCachedOrConfirmedAutomaticMarkingThreshold())
        clearCachedAutomaticMarkingThreshold()
    }

    override fun retrieveConfirmedAutomaticMarkingThreshold(): Int {
        return userPreferences.getValue(UserPreferenceKey.AIRSHOT_MARKING_THRESHOLD)
    }

    /**
     * For example, after cacheAutomaticMarkingThreshold(5) this returns 5 even when the confirmed
     * value is 3. After the cache is cleared or confirmed, it returns 3.
     */
    override fun retrieveCachedOrConfirmedAutomaticMarkingThreshold(): Int {
        return sharedPreferences.getInt(
            PREF_AIRSHOT_SETTINGS,
            retrieveConfirmedAutomaticMarkingThreshold()
        )
    }

    /**
     * The toolbar arrow, system back and the primary button all pass the same location instance
     * created here to the caller's callbacks.
     */
    override fun showAO1PleaseMarkYourAirshots(
        navigator: Navigator,
        onNext: (FutureLocation) -> Unit,
        onBack: (FutureLocation) -> Unit,
        animation: Animation
    ) {
        val location = AssumableFutureLocation()
        location.setEnterAnimation(animation)
        location.setToolbarConfiguration(
            ToolbarConfiguration.Visible(
                ToolbarData(
                    title = R.string.airshots,
                    navigationIcon = ToolbarData.NavigationIcon.Back()
                ),
                onToolbarNavigationIconClick = { onBack(location) }
            )
        )
        // Screens AO1 to AO4 hide the bottom navigation explicitly.
        location.setBottomNavigation(BottomNavigationAttribute.NotVisible)
        // System back and the toolbar arrow are routed to the same onBack callback, so both take
        // one path.
        location.onBack { onBack(location) }
        navigator.goToInternal(
            InfoViewV2,
            location,
            InfoViewV2.Args(
                flowRes = airshotOnboardingResourceProvider.createPleaseMarkYourAirshotsResource(),
                callback = InfoViewCallback(onPrimaryButtonClicked = {
                    onNext(location)
                })
            )
        )
    }

    /**
     * Unlike the other info screens, its text depends on the pen model that triggered onboarding,
     * which is passed to the resource provider.
     */
    override fun showAO2WhyAirshotMarkingIsNeeded(
        navigator: Navigator,
        onNext: (FutureLocation) -> Unit,
        onBack: (FutureLocation) -> Unit,
        animation: Animation,
        deviceModelThatTriggeredOnboarding: DeviceModel
    ) {
        val location = AssumableFutureLocation()
        location.setEnterAnimation(animation)
        location.setToolbarConfiguration(
            ToolbarConfiguration.Visible(
                ToolbarData(
                    title = R.string.airshots,
                    navigationIcon = ToolbarData.NavigationIcon.Back()
                ),
                onToolbarNavigationIconClick = { onBack(location) }
            )
        )
        location.setBottomNavigation(BottomNavigationAttribute.NotVisible)
        location.onBack { onBack(location) }
        navigator.goToInternal(
            InfoViewV2,
            location,
            InfoViewV2.Args(
                flowRes = airshotOnboardingResourceProvider.createWhyAirshotMarkingIsNeededResource(
                    deviceModelThatTriggeredOnboarding
                ),
                callback = InfoViewCallback(onPrimaryButtonClicked = {
                    onNext(location)
                })
            )
        )
    }

    /**
     * Shows the resource from createAirshotsDisplayDifferentlyResource; the primary button hands
     * control to onNext like the other info screens.
     */
    override fun showAO3HowToSwitch(
        navigator: Navigator,
        onNext: (FutureLocation) -> Unit,
        onBack: (FutureLocation) -> Unit,
        animation: Animation,
    ) {
        val location = AssumableFutureLocation()
        location.setEnterAnimation(animation)
        location.setToolbarConfiguration(
            ToolbarConfiguration.Visible(
                ToolbarData(
                    title = R.string.airshots,
                    navigationIcon = ToolbarData.NavigationIcon.Back()
                ),
                onToolbarNavigationIconClick = { onBack(location) }
            )
        )
        location.setBottomNavigation(BottomNavigationAttribute.NotVisible)
        location.onBack { onBack(location) }
        navigator.goToInternal(
            InfoViewV2,
            location,
            InfoViewV2.Args(
                flowRes = airshotOnboardingResourceProvider.createAirshotsDisplayDifferentlyResource(),
                callback = InfoViewCallback(onPrimaryButtonClicked = {
                    onNext(location)
                })
            )
        )
    }

    /**
     * Last info screen before the settings screen in the naming sequence. It uses the same
     * toolbar, back and button wiring as AO1.
     */
    override fun showAO4AirshotsCanAlwaysBeManuallyMarked(
        navigator: Navigator,
        onNext: (FutureLocation) -> Unit,
        onBack: (FutureLocation) -> Unit,
        animation: Animation,
    ) {
        val location = AssumableFutureLocation()
        location.setEnterAnimation(animation)
        location.setToolbarConfiguration(
            ToolbarConfiguration.Visible(
                ToolbarData(
                    title = R.string.airshots,
                    navigationIcon = ToolbarData.NavigationIcon.Back()
                ),
                onToolbarNavigationIconClick = { onBack(location) }
            )
        )
        location.setBottomNavigation(BottomNavigationAttribute.NotVisible)
        location.onBack { onBack(location) }
        navigator.goToInternal(
            InfoViewV2,
            location,
            InfoViewV2.Args(
                flowRes = airshotOnboardingResourceProvider.createAirshotsCanAlwaysBeManuallyMarkedResource(),
                callback = InfoViewCallback(onPrimaryButtonClicked = {
                    onNext(location)
                })
            )
        )
    }

    /**
     * Differs from the info screens: it opens AirshotSettingsScreen with the given mode, reports
     * completion through onConfirm instead of onNext, and sets no bottom navigation attribute.
     */
    override fun showAO5AirshotSettings(
        navigator: Navigator,
        mode: AirshotSettingScreenMode,
        onConfirm: (FutureLocation) -> Unit,
        onBack: (FutureLocation) -> Unit,
        animation: Animation,
    ) {
        val location = AssumableFutureLocation()
        location.setEnterAnimation(animation)
        location.setToolbarConfiguration(
            ToolbarConfiguration.Visible(
                ToolbarData(
                    title = com.meldalio.logbook.common.strings.R.string.airshots,
                    navigationIcon = ToolbarData.NavigationIcon.Back()
                ),
                onToolbarNavigationIconClick = { onBack(location) }
            )
        )

        // As in the info screens, back goes only to the caller. Any threshold draft cached before
        // is neither confirmed nor cleared here.
        location.onBack { onBack(location) }
        navigator.goToInternal(
            AirshotSettingsScreen,
            location,
            AirshotSettingsScreen.Args(
                mode = mode,
                onConfirm = {
                    onConfirm(location)
                }
            )
        )
    }

    companion object {
        /**
         * Key of the draft threshold inside AIRSHOT_SHARED_PREFERENCES. Renaming it would make
         * drafts already stored unreadable, and reads would fall back to the confirmed value.
         */
        const val PREF_AIRSHOT_SETTINGS =
            "UserPreferenceKey.AIRSHOT_ONBOARDING_THRESHOLD-cache"

        /**
         * Name of the private SharedPreferences file, opened with MODE_PRIVATE in the constructor.
         */
        const val AIRSHOT_SHARED_PREFERENCES =
            "com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding.airshotsettings"
        /**
         * Look-back window for the fallback pen-model search, measured back from the current
         * instant. 366 days covers a full year even when it includes a leap day.
         */
        internal val DEFAULT_OBSERVED_DATA_RANGE: Duration = Duration.ofDays(366)
    }
}
