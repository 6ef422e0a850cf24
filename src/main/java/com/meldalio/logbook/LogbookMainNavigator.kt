/*
 * Turns cross-module navigation requests into Android launches. Most targets are built as explicit
 * or settings intents and fired at once through an immutable PendingIntent. Others are started as
 * deep links on the context, and pen screens come from a PenIntentFactory. The pen and
 * battery-optimization helpers are resolved from the user component through Injectors each time
 * they are read. Every PendingIntent built in this class uses REQUEST_CODE.
 */
package com.meldalio.logbook

import android.app.PendingIntent
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator
import com.meldalio.logbook.common.crossmodulenavigation.PenNavigationIntentCreator
import com.meldalio.logbook.common.deeplink.ConnectedDevicesDeepLink
import com.meldalio.logbook.common.deeplink.AirshotOnboardingDeepLink
import com.meldalio.logbook.common.deeplink.HomeDeepLink
import com.meldalio.logbook.common.deeplink.SettingsDeepLink
import com.meldalio.logbook.common.deeplink.start
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryId
import com.meldalio.logbook.common.logentry.core.dawn.toDeepLinkString
import com.meldalio.logbook.common.pen.api.FixPenEntryMode
import com.meldalio.logbook.common.pen.api.PenMessageType
import com.meldalio.logbook.feature.accuchekorder.AccuChekOrderActivity
import com.meldalio.logbook.feature.accuchekorder.AccuChekOrderTrack
import com.meldalio.logbook.feature.feedback.ui.AskSupportActivity
import com.meldalio.logbook.feature.feedback.ui.SupportAndFeedbackActivity
import com.meldalio.logbook.feature.ignorebatteryoptimization.decider.ShowIgnoreBatteryOptimizationDecider
import com.meldalio.logbook.feature.ignorebatteryoptimization.navigation.IgnoreBatteryOptimizationActivity
import com.meldalio.logbook.feature.pen.generic.ui.PenIntentFactory
import com.meldalio.logbook.feature.pen.ralnenex.ui.testpage.RalneNexTestActivity
import com.meldalio.logbook.product.di.userscope.UserComponent
import core.Serializer2

class LogbookMainNavigator(
    private val context: Context
) : MainNavigator, PenNavigationIntentCreator {

    companion object {
        /**
         * Exposed as requestCode and passed to every PendingIntent.getActivity call in this class.
         */
        const val REQUEST_CODE = 183678
    }

    /**
     * Android treats PendingIntents with the same request code and an intent equal by action,
     * data, type, class and categories as one; FLAG_UPDATE_CURRENT then replaces its extras with
     * the new intent's. FLAG_IMMUTABLE keeps the receiver from altering the intent, and calling
     * send() right away launches the target.
     */
    private fun createPendingIntent(intent: Intent): PendingIntent =
        PendingIntent.getActivity(context, requestCode, intent, FLAG_IMMUTABLE or FLAG_UPDATE_CURRENT)

    // Looked up from the current user scope on every access
    private val penIntentFactory: PenIntentFactory
        get() = (
            Injectors.get(
                InjectorArgs(this, UserComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
            ) as UserComponent
            ).penIntentFactory

    private val showIgnoreBatteryOptimizationDecider: ShowIgnoreBatteryOptimizationDecider
        get() = (
            Injectors.get(
                InjectorArgs(this, UserComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
            ) as UserComponent
            ).showIgnoreBatteryOptimizationDecider

    override val requestCode: Int = REQUEST_CODE

    /**
     * The "package" URI built from this app's package name opens the system details page for this
     * app instead of the general settings list.
     */
    override fun goToAppSettings() {
        createPendingIntent(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        ).send()
    }

    /**
     * send() throws CanceledException when the PendingIntent can no longer be sent; the annotation
     * declares this for Java callers.
     */
    @Throws(PendingIntent.CanceledException::class)
    override fun goToBluetoothSystemSettings() {
        createPendingIntent(Intent(Settings.ACTION_BLUETOOTH_SETTINGS)).send()
    }

    /**
     * Uses the same code and flags as createPendingIntent, so an earlier matching pending intent
     * for this activity is reused.
     */
    override fun goToSupportAsk() {
        PendingIntent.getActivity(
            context,
            REQUEST_CODE,
            Intent(context, AskSupportActivity::class.java),
            FLAG_IMMUTABLE or FLAG_UPDATE_CURRENT
        ).send()
    }

    override fun goToSupportAndFeedback() {
        PendingIntent.getActivity(
            context,
            REQUEST_CODE,
            Intent(context, SupportAndFeedbackActivity::class.java),
            FLAG_IMMUTABLE or FLAG_UPDATE_CURRENT
        ).send()
    }

    override fun goToHome() {
        context.start(HomeDeepLink)
    }

    /**
     * The onboarding's deep link opens it for the most recently paired pen model, so the given
     * model is not handed on.
     */
    override fun goToAirshotOnboarding(deviceModel: DeviceModel) {
        context.start(AirshotOnboardingDeepLink)
    }

    override fun goToDeviceOverviewScreen(deviceDeeplink: ConnectedDevicesDeepLink.Specific.Device) {
        context.start(ConnectedDevicesDeepLink.Specific(deviceDeeplink))
    }

    override fun goToPlayStoreForAppUpdate() {
        // FLAG_ACTIVITY_NEW_TASK lets the Play Store listing open in its own task.
        val playStoreIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.meldalio.android.companion"))
        playStoreIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        createPendingIntent(playStoreIntent).send()
    }

    /**
     * The entry id is handed to the factory in its deep-link string form.
     */
    override fun createFixPenEntryScreenIntent(entryId: ReadonlyEntryId, mode: FixPenEntryMode): Intent =
        penIntentFactory.createFixPenEntryIntent(entryId.toDeepLinkString(), mode)

    override fun createLearnToScrollAndFixPenEntryIntent(): Intent =
        penIntentFactory.createPenMessageIntent(PenMessageType.LearnToScrollAndFixPenEntry)

    override fun goToPenUi(messageType: PenMessageType, affectedPenDevice: DeviceId?) {
        // Both overloads send the factory's PendingIntent at once. This one identifies the pen by
        // DeviceId, and the next one by DeviceModel through the named deviceModel parameter.
        penIntentFactory.createPenMessagePendingIntent(messageType, affectedPenDevice).send()
    }

    override fun goToPenUi(messageType: PenMessageType, deviceModel: DeviceModel?) {
        penIntentFactory.createPenMessagePendingIntent(messageType, deviceModel = deviceModel).send()
    }

    @Serializer2
    override fun goToIgnoreBatteryOptimizationScreen(
        checkExtendedConditions: Boolean,
        arrowBackIcon: Boolean,
        showTitle: Boolean
    ) {
        // Nothing is launched when the decider declines, and checkExtendedConditions both drives
        // that decision and reaches the screen as an extra. Because extras take no part in
        // PendingIntent matching, a later call with other booleans rewrites the extras of the same
        // pending intent.
        if (showIgnoreBatteryOptimizationDecider.shouldShowIgnoreBatteryOptimization(checkExtendedConditions)) {
            val intent = Intent(context, IgnoreBatteryOptimizationActivity::class.java)
            intent.putExtra("EXTRA_CHECK_EXTENDED_CONDITIONS", checkExtendedConditions)
            intent.putExtra("EXTRA_ARROW_BACK_ICON", arrowBackIcon)
            intent.putExtra("EXTRA_SHOW_TITLE", showTitle)

            createPendingIntent(intent).send()
        }
    }

    override fun goToRalneNexTest() {
        createPendingIntent(Intent(context, RalneNexTestActivity::class.java)).send()
    }

    override fun goToOrderScreen(deviceId: String) {
        val intent = AccuChekOrderActivity.intent(
            context = context,
            deviceId = deviceId,
            openedFromSource = AccuChekOrderTrack.OpenedFromSource.DeviceList,
        )
        // Assigning flags replaces whatever the intent factory set with FLAG_ACTIVITY_CLEAR_TOP
        // alone, so an existing order activity in the stack is brought forward with the activities
        // above it cleared.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        createPendingIntent(intent).send()
    }

    override fun goToTherapySettingsAndShowTargetRangePicker() {
        // The TargetRange type selects which part of the settings the deep link opens.
        context.start(SettingsDeepLink.Specific(SettingsDeepLink.Specific.Type.TargetRange))
    }
}
