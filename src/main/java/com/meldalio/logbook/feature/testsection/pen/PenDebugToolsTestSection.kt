/*
 * Builds a debug section of pen tools, where each entry either opens a coordinator destination or
 * runs a click lambda. Each click lambda runs with the hosting Fragment as `this` and hands that
 * Fragment, with the needed collaborators, to a private helper in the companion object. Most
 * helpers launch on the Fragment's view-lifecycle scope before calling pen, sync or navigation
 * APIs, so that work is cancelled when the view is destroyed. The notification show and cancel
 * helpers derive their ID the same way so they act on one notification, and the reset and sync
 * entries share the user-preference store and the sync coordinator.
 */
package com.meldalio.logbook.feature.testsection.pen

import android.app.PendingIntent
import android.content.Context
import android.nfc.NfcAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator
import com.meldalio.logbook.common.deeplink.AirshotOnboardingDeepLink
import com.meldalio.logbook.common.deeplink.intent
import com.meldalio.logbook.common.deeplink.start
import com.meldalio.logbook.common.device.api.SourceTypeConverter
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.legacy.userpreferences.UserPrefsSyncSubject
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.pen.api.AirshotOnboardingHelper
import com.meldalio.logbook.common.pen.api.PenMessageType
import com.meldalio.logbook.common.pen.api.PenNotificationFactory
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.testsection.TestSection
import com.meldalio.notification.android.Notifier
import com.meldalio.ui.components.toast.toast
import kotlinx.coroutines.launch
import kotlin.math.absoluteValue

/**
 * Constructor parameters are not stored as properties; they are only captured by the item lambdas
 * and destinations built in `items`.
 */
class PenDebugToolsTestSection(
    mainNavigator: MainNavigator,
    userPreferences: UserPreferences,
    penNotificationFactory: PenNotificationFactory,
    context: Context,
    airshotOnboardingHelper: AirshotOnboardingHelper,
    nfcSweetSpotDestination: CoordinatorDestination<NfcSweetSpotCoordinator, EmptyDestinationArgs>,
    penInsulinDawnTestDestination: CoordinatorDestination<PenInsulinDawnTestCoordinator, EmptyDestinationArgs>,
    sourceTypeConverter: SourceTypeConverter,
    syncCoordinator: SyncCoordinator,
    enabledFeatureProvider: EnabledFeatureProvider,
) : TestSection {

    override val title: String = "Pen Debug Tools"

    override val isVisible: Boolean = true

    /**
     * The Dawn entry becomes null when its feature flag is off, and `filterNotNull` removes it.
     * The flag is read once, when this property is initialised, so changing it later does not
     * change the list.
     */
    override val items: List<TestSection.Item> = listOf(
        TestSection.Item.Click(
            "RalneNex test",
            "Test interaction with RalneNex",
        ) {
            // Entries that start a coroutine get their scope from the `fragment = this` argument,
            // so the receiver must have a view at click time.
            openRalneNexTest(
                context = context,
                navigator = mainNavigator,
                fragment = this,
            )
        },
        TestSection.Item.Click(
            "Show airshot onboarding",
            "Triggers the airshot without checking for any conditions.",
        ) {
            showAirshotOnboarding(
                helper = airshotOnboardingHelper,
                context = context,
                fragment = this,
            )
        },
        TestSection.Item.Click(
            "Show airshot onboarding notification",
            "Triggers the airshot onboarding notification without checking for any conditions.",
        ) {
            showOnboardingNotification(
                factory = penNotificationFactory,
                context = context,
            )
        },
        TestSection.Item.GoToDestination(
            "Add Pen Insulin Datapoints",
            "Open screen to add pen specific insulin datapoints for testing Dawn integration.",
            penInsulinDawnTestDestination,
        ).takeIf { enabledFeatureProvider.isFeatureEnabled(EnabledFeature.DAWN_DATA_SOURCE) },
        TestSection.Item.Click(
            "Cancel airshot onboarding notification",
            "Cancels the airshot onboarding notification.",
        ) {
            cancelOnboardingNotification()
        },
        TestSection.Item.Click(
            "Reset airshot onboarding conditions",
            "Resets the airshot onboarding as if it was never seen.",
        ) {
            resetAirshotOnboarding(
                preferences = userPreferences,
                helper = airshotOnboardingHelper,
                coordinator = syncCoordinator,
                fragment = this,
            )
        },
        TestSection.Item.Click(
            "Sync user preferences to backend",
            "Helps you sync airshot settings",
        ) {
            // Unlike the reset entry, this waits for the sync to finish before it shows its toast.
            syncCoordinator.startPreferencesSync(this)
        },
        TestSection.Item.GoToDestination(
            "NFC Sweet Spot",
            "Hightlight area(s) sensitive to NFC.",
            nfcSweetSpotDestination,
        ),
        TestSection.Item.Click(
            "Show pen too old",
            "Triggers the pen too old screen without checking any conditions.",
        ) {
            showPenTooOld(
                converter = sourceTypeConverter,
                navigator = mainNavigator,
                fragment = this,
            )
        },
        TestSection.Item.Click(
            "Show pen too new",
            "Triggers the pen too new screen without checking any conditions.",
        ) {
            showPenTooNew(
                converter = sourceTypeConverter,
                navigator = mainNavigator,
                fragment = this,
            )
        },
    ).filterNotNull()

    private companion object {

        // Opens the onboarding deep link only when a most-recent paired pen model exists;
        // otherwise it shows a toast asking the user to connect a pen or import pen data.
        private fun showAirshotOnboarding(
            helper: AirshotOnboardingHelper,
            context: Context,
            fragment: Fragment,
        ) {
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                val pen = helper.getMostRecentPairedPenModel()
                if (pen != null) {
                    context.start(AirshotOnboardingDeepLink)
                } else {
                    fragment.toast("Connect a pen or import pen data and then try again.")
                }
            }
        }

        private fun resetAirshotOnboarding(
            preferences: UserPreferences,
            helper: AirshotOnboardingHelper,
            coordinator: SyncCoordinator,
            fragment: Fragment,
        ) {
            // The seen count goes back to 0 before the threshold work, so onboarding counts as
            // never shown.
            preferences.setValue(UserPreferenceKey.AIRSHOT_ONBOARDING_SEEN_COUNT, 0)
            // Runs after the seen count is reset and before the threshold is set to -1, so both
            // preference writes come after it, and `save` then persists them.
            helper.confirmCachedAutomaticMarkingThreshold()
            preferences.setValue(UserPreferenceKey.AIRSHOT_MARKING_THRESHOLD, -1)
            preferences.save()
            // The sync is launched without waiting, so the toast below appears before the backend
            // has the reset values.
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                coordinator.syncAndAwait(UserPrefsSyncSubject::class.java)
            }
            fragment.toast("Airshot preferences have been reset.")
        }

        private fun showOnboardingNotification(
            factory: PenNotificationFactory,
            context: Context,
        ) {
            val type = PenMessageType.AirshotOnboarding
            // Show and cancel both derive the ID as the absolute hash of
            // `PenMessageType.AirshotOnboarding`, which keeps cancel aimed at the notification
            // posted here.
            val notificationId = type.hashCode().absoluteValue
            val notification = factory.createPenMessageNotification(type)
            // With a fixed request code, each call resolves to the same PendingIntent.
            // `FLAG_UPDATE_CURRENT` replaces its extras with the new intent's, and
            // `FLAG_IMMUTABLE` stops the receiving app from altering it.
            val pendingIntent = PendingIntent.getActivity(
                /* context = */ context,
                /* requestCode = */ 314519,
                /* intent = */ AirshotOnboardingDeepLink.intent(true),
                /* flags = */
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )
            // The same PendingIntent is passed both alone and as the single list element.
            Notifier.notify(notificationId, notification, pendingIntent, listOf(pendingIntent))
        }

        private fun cancelOnboardingNotification() {
            val type = PenMessageType.AirshotOnboarding
            val notificationId = type.hashCode().absoluteValue
            // Cancelling is harmless when no such notification is showing; only the ID is needed,
            // not the factory.
            Notifier.cancel(notificationId)
        }

        private fun showPenTooNew(
            converter: SourceTypeConverter,
            navigator: MainNavigator,
            fragment: Fragment,
        ) {
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                // The device model comes from the fixed string "RalneNex", so the screen always
                // shows that model whatever pen is actually paired. The too-old helper differs
                // only in the message type.
                val device = converter.toDeviceModel("RalneNex")
                navigator.goToPenUi(PenMessageType.FirmwareTooNew, device)
            }
        }

        private fun openRalneNexTest(context: Context, navigator: MainNavigator, fragment: Fragment) {
            // `getDefaultAdapter` returns null only when the device has no NFC hardware. A present
            // but switched-off adapter still passes this check and navigates.
            if (NfcAdapter.getDefaultAdapter(context) == null) {
                fragment.toast("This device does not support NFC")
            } else {
                fragment.viewLifecycleOwner.lifecycleScope.launch { navigator.goToRalneNexTest() }
            }
        }

        private fun showPenTooOld(
            converter: SourceTypeConverter,
            navigator: MainNavigator,
            fragment: Fragment,
        ) {
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                val device = converter.toDeviceModel("RalneNex")
                navigator.goToPenUi(PenMessageType.FirmwareTooOld, device)
            }
        }

        // Defined as an extension so the item lambda can call it directly on the injected
        // coordinator. The toast comes after `syncAndAwait` returns, so it reports a finished
        // sync. If the view is destroyed first, the coroutine is cancelled and no toast appears.
        private fun SyncCoordinator.startPreferencesSync(fragment: Fragment) {
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                syncAndAwait(UserPrefsSyncSubject::class.java)
                fragment.toast("User preferences have been synced to the backend.")
            }
        }
    }
}
