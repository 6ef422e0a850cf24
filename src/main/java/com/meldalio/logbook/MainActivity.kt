/*
 * The main screen activity hosts one MainHostFragment with bottom navigation and turns its launch
 * intent into navigation. On every resume it first checks the user session and restarts the
 * product if the user is unauthenticated. Otherwise it runs checkAction on the current intent and
 * then starts Google Fit syncing. checkAction reads extras in a fixed priority order, acts on the
 * first one that matches, and removes the extras it consumed so a later resume does not repeat the
 * action. onNewIntent only stores the new intent, so the work happens on the onResume that
 * follows. Google Fit work is held in two Rx subscriptions that are created only while
 * unsubscribed and are dropped in onPause.
 */
package com.meldalio.logbook

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import com.meldalio.android.database.DataService
import com.meldalio.android.track.Track
import com.meldalio.architecture.android.launchWhenStartedCancelWhenStopped
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.getCoordinator
import com.meldalio.bluecandy.api.gatt.deviceconnection.DeviceConnectionManager
import com.meldalio.logbook.common.boluscalculator.usage.BolusCalculatorUsage
import com.meldalio.logbook.common.crossmodulenavigation.BottomNavigationItem
import com.meldalio.logbook.common.crossmodulenavigation.ProductRestarter
import com.meldalio.logbook.common.devicestore.glucometer.GlucometerAvailabilityChecker
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.estimatedhba1c.LogEntryEstimatedHbA1CProvider
import com.meldalio.logbook.common.estimatedhba1c.android.EstimatedA1CExplanationProvider
import com.meldalio.logbook.common.legacy.eventbus.EventBus
import com.meldalio.logbook.common.legacy.eventbus.UpdateScreenEvent
import com.meldalio.logbook.common.legacy.navigation.android.AndroidFlowEntryPoint
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.multidevicedetection.MultiDeviceUsageDetector
import com.meldalio.logbook.common.notification.NotificationTrack
import com.meldalio.logbook.common.os.permissions.PermissionResultForwarder
import com.meldalio.logbook.common.purchasing.PaymentSource
import com.meldalio.logbook.common.user.usersession.UserSession
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.features.editentry.EditEntryActivity
import com.meldalio.logbook.entrydetail.EntryDetailActivity
import com.meldalio.logbook.feature.accuchekorder.AccuChekOrderActivity
import com.meldalio.logbook.feature.home.ui.navigation.warnings.createManualTimeWarning
import com.meldalio.logbook.feature.pump.generic.revocation.PumpControlRevocationNotifier
import com.meldalio.logbook.feature.settings.SettingsPage
import com.meldalio.logbook.feature.subscription.subscribe.ui.PurchasingActivity
import com.meldalio.logbook.features.google.fit.core.GoogleFitService
import com.meldalio.logbook.features.rochediabetescareplatform.RocheDiabetesCarePlatformFlow
import com.meldalio.logbook.gridview.GridViewFragment
import com.meldalio.logbook.gridview.portrait.GraphDisplaySettingsDialog
import com.meldalio.logbook.integration.navigation.ConnectionsBottomNavigationRootCoordinator
import com.meldalio.logbook.integration.navigation.MoreBottomNavigationRootCoordinator
import com.meldalio.logbook.integration.navigation.bottomnavigation.rootfragment.BottomNavigationRootCoordinator
import com.meldalio.logbook.integration.navigation.bottomnavigation.rootfragment.getBottomNavigationItemRootFragments
import com.meldalio.logbook.integration.navigation.bottomnavigation.rootfragment.goTo
import com.meldalio.logbook.main.MainHostFragment
import com.meldalio.logbook.objectgraph.ViewComponent
import com.meldalio.logbook.search.SearchActivity
import com.meldalio.logbook.settings.resolveSettingsPageFromIntentAndRemoveExtrasIfExist
import com.meldalio.logbook.timezonechange.TimezoneDialogDisplayer
import com.meldalio.logbook.timezonechange.TimezoneDialogSignaler
import com.meldalio.monitoring.log.Log
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title
import com.meldalio.ui.components.messageview.android.show
import com.meldalio.ui.components.messageview.api.MessageButtonData
import com.meldalio.ui.components.messageview.api.MessageCloseButtonData
import com.meldalio.ui.components.messageview.api.MessageData
import com.meldalio.ui.components.messageview.api.MessageType
import rx.Subscription
import rx.subscriptions.Subscriptions
import javax.inject.Inject

/**
 * The layout is inflated through the constructor argument, so onCreate does not call
 * setContentView. Every navigation helper here depends on that layout yielding exactly one
 * MainHostFragment.
 */
class MainActivity :
    AppCompatActivity(R.layout.activity_main) {

    @Inject
    internal lateinit var bolusCalculatorUsage: BolusCalculatorUsage

    /**
     * Used only by the latest-entry branch of checkAction, to read the newest log entry by local
     * date.
     */
    @Inject
    internal lateinit var dataService: DataService

    @Inject
    internal lateinit var deviceConnectionManager: DeviceConnectionManager

    @Inject
    internal lateinit var enabledFeatureProvider: EnabledFeatureProvider

    @Inject
    internal lateinit var estimatedA1cExplanationProvider: EstimatedA1CExplanationProvider

    @Inject
    internal lateinit var eventBus: EventBus

    @Inject
    internal lateinit var glucometerAvailabilityChecker: GlucometerAvailabilityChecker

    @Inject
    internal lateinit var googleFitService: GoogleFitService

    @Inject
    internal lateinit var logEntryEstimatedHbA1CProvider: LogEntryEstimatedHbA1CProvider

    @Inject
    internal lateinit var multiDeviceUsageDetector: MultiDeviceUsageDetector

    @Inject
    internal lateinit var permissionResultForwarder: PermissionResultForwarder

    @Inject
    internal lateinit var productRestarter: ProductRestarter

    @Inject
    internal lateinit var pumpControlRevocationNotifier: PumpControlRevocationNotifier

    @Inject
    internal lateinit var resourceProvider: ResourceProvider

    /**
     * Set up in onCreate with the signaler's displayDialog, so it must be set up after
     * timezoneDialogSignaler.
     */
    @Inject
    internal lateinit var timezoneDialogDisplayer: TimezoneDialogDisplayer

    @Inject
    internal lateinit var timezoneDialogSignaler: TimezoneDialogSignaler

    /**
     * Holds ENABLE_GOOGLE_FIT, which tryStartGoogleFitSync reads and which the sign-in error
     * handler switches off and saves.
     */
    @Inject
    internal lateinit var userPreferences: UserPreferences

    @Inject
    internal lateinit var userSessionProvider: UserSessionProvider

    /**
     * Starting as an already unsubscribed placeholder lets tryStartGoogleFitSync use
     * isUnsubscribed as its not-yet-subscribed test with no null checks. It also lets onPause
     * unsubscribe unconditionally.
     */
    private var googleFitSubscription: Subscription = Subscriptions.unsubscribed()
    /**
     * Same placeholder pattern for the sign-in error stream, whose handler shows the re-enable
     * dialog and turns the Google Fit preference off.
     */
    private var googleFitAuthenticationSubscription: Subscription = Subscriptions.unsubscribed()

    /**
     * Last intent handed to checkAction. It is the same object that getIntent() returns, so extras
     * removed by checkAction are gone from both.
     */
    var currentIntent: Intent? = null
        private set

    /**
     * Looked up on every access rather than cached. single() throws unless the fragment manager
     * holds exactly one MainHostFragment, so every caller needs the host fragment attached.
     */
    private val mainHostFragment: MainHostFragment
        get() = supportFragmentManager.fragments.filterIsInstance<MainHostFragment>().single()

    // Switches to the bottom navigation item owned by the single coordinator of type T and returns that coordinator.
    private inline fun <reified T : BottomNavigationRootCoordinator> goToRootCoordinator(): T {
        // The host fragment is read once so the tab switch below acts on the same instance whose
        // root fragments were searched.
        val fragment = mainHostFragment
        // Maps each tab's root fragment to its coordinator and keeps those of type T. singleOrNull
        // gives null both for no match and for several, and either case ends in error(), which
        // throws IllegalStateException.
        val coordinator = fragment.getBottomNavigationItemRootFragments()
            .map { it.navigationRoot.getCoordinator() }
            .filterIsInstance<T>()
            .singleOrNull() ?: error("Multiple instances of ${T::class.java.simpleName} present")
        // The tab is switched before the caller's follow-up call, so for example goToChallenges
        // runs on a coordinator whose tab is already selected.
        fragment.goTo(coordinator.item)
        return coordinator
    }

    /**
     * Only the first matching branch of the if/else chain runs. For an intent with both
     * EXTRA_SHOW_HOME and EXTRA_SHOW_SEARCH set to true, this resume shows Home and removes only
     * the Home extra. The next resume then finds Home false and opens search.
     */
    private fun checkAction(newIntent: Intent) {
        currentIntent = newIntent
        // Push tracking runs before and independently of the navigation chain. Only the type extra
        // is removed, and the check keys on that type, so the same notification is tracked once.
        if (newIntent.hasExtra("pushNotificationType")) {
            NotificationTrack.receivePushNotification(
                newIntent.getStringExtra("campaign"),
                newIntent.getStringExtra("pushNotificationType"),
            )
            newIntent.removeExtra("pushNotificationType")
        }
        // The menu flag is tested as a boolean, while the detail key below is tested only for
        // presence. Any value under the detail key, even false, selects the challenges branch.
        if (newIntent.getBooleanExtra(EXTRA_SHOW_CHALLENGE_MENU, false)) {
            newIntent.removeExtra(EXTRA_SHOW_CHALLENGE_MENU)
            goToRootCoordinator<MoreBottomNavigationRootCoordinator>().goToChallenges()
        } else if (newIntent.hasExtra(EXTRA_SHOW_CHALLENGE_MENU_DETAIL)) {
            goToRootCoordinator<MoreBottomNavigationRootCoordinator>().goToChallenges()
        } else if (newIntent.getBooleanExtra(EXTRA_SHOW_ENTRY, false)) {
            // The reminder marker is removed right after tracking, so the click is reported once.
            if (newIntent.hasExtra(EXTRA_FROM_SNACKNCHECK_REMINDER)) {
                Track.Challenges.snacknCheckChallengeNotificationClicked()
                newIntent.removeExtra(EXTRA_FROM_SNACKNCHECK_REMINDER)
            }
            val intent = Intent(this, EditEntryActivity::class.java)
            // The log entry id is copied into the editor intent only when the source intent
            // carries it. It is then removed from the source.
            if (newIntent.hasExtra(EXTRA_LOGENTRY_ID)) {
                intent.putExtra(
                    EXTRA_LOGENTRY_ID,
                    newIntent.getStringExtra(EXTRA_LOGENTRY_ID)
                )
                newIntent.removeExtra(EXTRA_LOGENTRY_ID)
            }
            newIntent.removeExtra(EXTRA_SHOW_ENTRY)
            // Started for a result with REQUEST_EDIT_ENTRY. onActivityResult passes the result to
            // the host fragment before the superclass sees it.
            startActivityForResult(intent, REQUEST_EDIT_ENTRY)
        } else if (newIntent.getBooleanExtra(EXTRA_SHOW_GOPRO, false)) {
            newIntent.removeExtra(EXTRA_SHOW_GOPRO)
            PurchasingActivity.startPurchaseProActivityWithHandlingOfflineMode(this, PaymentSource.Inapp)
        } else if (newIntent.getBooleanExtra(EXTRA_SHOW_HOME, false)) {
            newIntent.removeExtra(EXTRA_SHOW_HOME)
            showDashboard()
        } else if (newIntent.getBooleanExtra(EXTRA_SHOW_SEARCH, false)) {
            // The extra is consumed even when search is hidden, so the request is dropped rather
            // than kept for a later resume.
            newIntent.removeExtra(EXTRA_SHOW_SEARCH)
            if (!enabledFeatureProvider.isFeatureEnabled(EnabledFeature.SEARCH_FEATURE_HIDDEN)) {
                val intent = Intent(this, SearchActivity::class.java)
                startActivity(intent, null)
            }
        } else if (newIntent.getBooleanExtra(EXTRA_SHOW_REPORTS, false)) {
            newIntent.removeExtra(EXTRA_SHOW_REPORTS)
            mainHostFragment.goTo(BottomNavigationItem.Report)
        } else if (newIntent.getBooleanExtra(EXTRA_SHOW_SETTINGS_PERSONAL, false)
            || newIntent.getBooleanExtra(EXTRA_SHOW_SETTINGS_THERAPY, false)
            || newIntent.getBooleanExtra(EXTRA_SHOW_SETTINGS_GENERAL, false)
        ) {
            // This branch removes no extra itself. The intent is handed to the resolving helper,
            // and the page it returns opens in the More tab's settings.
            showProfileAndSettings(resolveSettingsPageFromIntentAndRemoveExtrasIfExist(newIntent))
        } else if (newIntent.getBooleanExtra(EXTRA_SHOW_LATEST_ENTRY, false)) {
            newIntent.removeExtra(EXTRA_SHOW_LATEST_ENTRY)
            // runCatching covers the DAO read, the intent setup and startActivity alike. Any
            // exception from them is logged as a non-fatal crash instead of propagating out of
            // onResume, and the extra is already gone, so nothing is retried.
            runCatching {
                val id = dataService.getLogEntriesDao().lastByDateOfEntryLocal.id
                val intent = Intent(this, EntryDetailActivity::class.java)
                // The detail screen receives the id under a literal key, not under
                // EXTRA_LOGENTRY_ID.
                intent.putExtra("EXTRA_LOG_ENTRY_ID", id)
                startActivity(intent, null)
            }.onFailure {
                Log.logNonFatalCrash(it, "Failed to fetch the latest entry")
            }
        } else if (newIntent.getBooleanExtra(EXTRA_SHOW_NEW_ENTRY_BOLUS_CALCULATOR, false)) {
            // The extra is removed and the editor opened with the calculator flag only when
            // bolusCalculatorUsage allows it.
            if (bolusCalculatorUsage.isAllowed()) {
                newIntent.removeExtra(EXTRA_SHOW_NEW_ENTRY_BOLUS_CALCULATOR)
                val intent = Intent(this, EditEntryActivity::class.java)
                intent.putExtra("EXTRA_SHOW_BOLUS_CALCULATOR", true)
                startActivity(intent)
            }
        } else if (newIntent.getBooleanExtra(EXTRA_SHOW_GRAPH_VISIBLE_SETTINGS, false)) {
            newIntent.removeExtra(EXTRA_SHOW_GRAPH_VISIBLE_SETTINGS)
            showGraphSettings()
        } else if (newIntent.getBooleanExtra(EXTRA_SHOW_EHBA1C_EXPLANATION, false)) {
            newIntent.removeExtra(EXTRA_SHOW_EHBA1C_EXPLANATION)
            showEhba1cExplanation()
        } else if (newIntent.getBooleanExtra(EXTRA_SHOW_ACCUCHEK_ORDER, false)) {
            newIntent.removeExtra(EXTRA_SHOW_ACCUCHEK_ORDER)
            // ACCUCHEK_AVIVA_ORDER takes precedence over ACCUCHEK_PERFORMA_ORDER. If neither
            // feature is enabled, the extra is still consumed and nothing starts.
            if (enabledFeatureProvider.isFeatureEnabled(EnabledFeature.ACCUCHEK_AVIVA_ORDER))
                AccuChekOrderActivity.start(this, "AccuChekAviva")
            else if (enabledFeatureProvider.isFeatureEnabled(EnabledFeature.ACCUCHEK_PERFORMA_ORDER))
                AccuChekOrderActivity.start(this, "AccuChekPerforma")
        } else if (newIntent.getBooleanExtra(EXTRA_SHOW_ACCUCHEK_GUIDE_ORDER, false)) {
            newIntent.removeExtra(EXTRA_SHOW_ACCUCHEK_GUIDE_ORDER)
            if (enabledFeatureProvider.isFeatureEnabled(EnabledFeature.ACCUCHEK_GUIDE_ORDER))
                AccuChekOrderActivity.start(this, "AccuChekGuide")
        } else if (newIntent.getBooleanExtra(EXTRA_SHOW_ACCUCHEK_AVIVA, false)) {
            newIntent.removeExtra(EXTRA_SHOW_ACCUCHEK_AVIVA)
            // The same string serves as the availability key here and as the connection flow id
            // passed to showConnection.
            if (glucometerAvailabilityChecker.isEnabled("AccuChekAviva")) {
                showConnection("AccuChekAviva")
            }
        } else if (newIntent.getBooleanExtra(EXTRA_SHOW_ACCUCHEK_PERFORMA, false)) {
            newIntent.removeExtra(EXTRA_SHOW_ACCUCHEK_PERFORMA)
            if (glucometerAvailabilityChecker.isEnabled("AccuChekPerforma")) {
                showConnection("AccuChekPerforma")
            }
        } else if (newIntent.getBooleanExtra(EXTRA_SHOW_ACCUCHEK_GUIDE, false)) {
            newIntent.removeExtra(EXTRA_SHOW_ACCUCHEK_GUIDE)
            if (glucometerAvailabilityChecker.isEnabled("AccuChekGuide")) {
                showConnection("AccuChekGuide")
            }
        } else if (newIntent.hasExtra(EXTRA_SHOW_CONNECTED_SERVICES) || newIntent.hasExtra(EXTRA_SHOW_CONNECTED_DEVICES)) {
            newIntent.removeExtra(EXTRA_SHOW_CONNECTED_SERVICES)
            newIntent.removeExtra(EXTRA_SHOW_CONNECTED_DEVICES)
            if (enabledFeatureProvider.isFeatureEnabled(EnabledFeature.CONNECTED_SERVICES)) {
                showConnections()
            }
        } else if (newIntent.hasExtra(EXTRA_SHOW_SUPPORT_AND_FEEDBACK)) {
            newIntent.removeExtra(EXTRA_SHOW_SUPPORT_AND_FEEDBACK)
            goToRootCoordinator<MoreBottomNavigationRootCoordinator>().goToSupportHelpCenter()
        } else if (newIntent.hasExtra(EXTRA_SHOW_WRITE_SUPPORT)) {
            newIntent.removeExtra(EXTRA_SHOW_WRITE_SUPPORT)
            goToRootCoordinator<MoreBottomNavigationRootCoordinator>().goToWriteSupport()
        } else if (newIntent.hasExtra(EXTRA_SHOW_COACHING)) {
            newIntent.removeExtra(EXTRA_SHOW_COACHING)
            Track.Coach.notificationOpened()
            showCoach()
        } else if (newIntent.hasExtra(EXTRA_SHOW_CONSENT_MGMT)) {
            newIntent.removeExtra(EXTRA_SHOW_CONSENT_MGMT)
            goToRootCoordinator<MoreBottomNavigationRootCoordinator>().goToConsentManagement()
        } else if (newIntent.getBooleanExtra(EXTRA_SHOW_RDCP_CONNECT, false)) {
            newIntent.removeExtra(EXTRA_SHOW_RDCP_CONNECT)
            // The connect flag is already removed, so without an entry point extra the request is
            // dropped and no screen opens.
            if (newIntent.hasExtra(EXTRA_RDCP_CONNECT_ENTRY_POINT)) {
                // The single-argument getParcelableExtra is deprecated on newer Android API
                // levels, hence the suppression.
                @Suppress("DEPRECATION")
                val entryPoint = newIntent.getParcelableExtra<RocheDiabetesCarePlatformFlow.EntryPoint>(EXTRA_RDCP_CONNECT_ENTRY_POINT)
                newIntent.removeExtra(EXTRA_RDCP_CONNECT_ENTRY_POINT)
                showConnection(RocheDiabetesCarePlatformFlow.ID, entryPoint)
            }
        } else if (newIntent.hasExtra("EXTRA_SHOW_MANUAL_TIME_WARNING")) {
            newIntent.removeExtra("EXTRA_SHOW_MANUAL_TIME_WARNING")
            // The warning is built with the application context and shown through the message view
            // helper. Its key is a literal with no companion constant.
            show(createManualTimeWarning(application))
        }

        // This check runs after the branch chain and can move the user to Home over a tab chosen
        // above. The action is cleared once handled, so a later resume does not show Home again.
        if (newIntent.action?.contains(ACTION_SHOW_GRIDVIEW) == true) {
            newIntent.action = null
            showDashboard()
        }
    }

    /**
     * The detector's callback shows the account sharing warning only while the activity is at
     * least RESUMED and Home is the current tab. A detection made while another tab or screen is
     * in front shows nothing. The callback's onUserAcknowledged is wired into the warning's
     * primary button.
     */
    private suspend fun checkMultiDeviceUsage() {
        multiDeviceUsageDetector.onMainScreenShown { onUserAcknowledged ->
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                if (mainHostFragment.isOnHome) {
                    show(createInitialAccountSharingWarning(onUserAcknowledged))
                }
            }
        }
    }

    // Returns true when the user is unauthenticated and the product was restarted.
    private fun checkUserIsAuthenticatedOrRestart(): Boolean {
        // Only Unauthenticated restarts the product. Authenticated, invalidated and pending
        // sessions all return false, so onResume goes on to checkAction for them.
        return when (userSessionProvider.userSession.value) {
            is UserSession.Authenticated -> false
            is UserSession.InvalidatedAuthentication -> false
            is UserSession.PendingAuthentication -> false
            is UserSession.Unauthenticated -> {
                productRestarter.restartFrom(this)
                true
            }

        }
    }

    /**
     * Full-screen warning whose primary button runs the detector's acknowledgement callback. The
     * close button is built with false and an empty action.
     */
    private fun createInitialAccountSharingWarning(onUserAcknowledged: () -> Unit): MessageData {
        return MessageData(
            messageType = MessageType.WARNING,
            theme = R.style.Spring_FullScreenDialogTheme_Warning_Centered,
            headerTitle = resourceProvider.getString(R.string.warning_title),
            shortModalTitle = resourceProvider.getText(R.string.multideviceWarningTitle),
            triggerName = "InitialWarning",
            icon = R.drawable.multi_device_initial_warning,
            boldDescription = resourceProvider.getText(R.string.multideviceWarningBody),
            isFullScreen = true,
            primaryButton = MessageButtonData(
                titleText = resourceProvider.getString(R.string.understand_button),
                analyticsName = "iUnderstand",
                action = onUserAcknowledged,
            ),
            closeButton = MessageCloseButtonData(false) {},
        )
    }

    /**
     * Offers the Google Fit connection flow after a sign-in error. The caller turns
     * ENABLE_GOOGLE_FIT off right after this call, so later resumes skip syncing.
     */
    private fun onGoogleFitSignInRequired() {
        buildAlertDialog {

            title(R.string.backendServiceProductGoogleFit, false, null)
            message(R.string.googleFitReEnableMessage, false, null)
            primaryButton(
                resId = R.string.googleFitReEnablePositiveCTA,
                closesModal = true,
            ) {
                // Reuses showConnection, which switches to the Connections tab before opening the
                // flow.
                showConnection("GoogleFitFlow")
            }
            secondaryButton(
                resId = R.string.Cancel,
                closesModal = true,
            )

        }.showIn(this)
    }

    /**
     * Public entry to the More tab's coach screen. The tab is selected first, then messageId, null
     * by default, is passed to goToCoach unchanged.
     */
    fun showCoach(messageId: String? = null) {
        goToRootCoordinator<MoreBottomNavigationRootCoordinator>().goToCoach(messageId)
    }

    /**
     * The entry point is optional. checkAction passes one only for the care platform flow and
     * relies on the default null elsewhere.
     */
    fun showConnection(connectionFlowId: String, entryPoint: AndroidFlowEntryPoint? = null) {
        goToRootCoordinator<ConnectionsBottomNavigationRootCoordinator>().goToConnection(connectionFlowId, entryPoint)
    }

    private fun showEhba1cExplanation() {
        // The dialog is attached to the host fragment and shows the estimate the provider holds at
        // call time.
        estimatedA1cExplanationProvider.showExplanationDialog(
            parentFragment = mainHostFragment,
            hba1c = logEntryEstimatedHbA1CProvider.estimatedHbA1C,
        )
    }

    private fun showGraphSettings() {
        val gridViewFragment = GridViewFragment()
        val dialog = GraphDisplaySettingsDialog(this, gridViewFragment)
        dialog.show()
    }

    fun showConnections() {
        // Switches tabs directly on the host fragment, without going through a coordinator.
        mainHostFragment.goTo(BottomNavigationItem.Connections)
    }

    fun showDashboard() {
        mainHostFragment.goTo(BottomNavigationItem.Home)
    }

    fun showProfileAndSettings(page: SettingsPage = SettingsPage.Personal) {
        goToRootCoordinator<MoreBottomNavigationRootCoordinator>().goToSettings(page)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The host fragment gets the result before the superclass dispatches it, so results of
        // activities started here, such as REQUEST_EDIT_ENTRY, reach it.
        mainHostFragment.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        // Restart the Google Fit sync once request 919 succeeded
        if (requestCode == 919 && resultCode == Activity.RESULT_OK) {
            tryStartGoogleFitSync()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must follow super.onCreate and come before any injected field is read. The
        // component is fetched from Injectors and cast, so a component of another type would throw
        // ClassCastException.
        super.onCreate(savedInstanceState)
        (Injectors.get(
            InjectorArgs(
                this,
                ViewComponent::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as ViewComponent).inject(this)
        overridePendingTransition(R.anim.fade_in, R.anim.nothing)
        Log.i("MODELNAME: " + android.os.Build.DEVICE)
        Log.d("MainActivity onCreate")

        // The signaler must be set up first, because the displayer is given the signaler's
        // displayDialog.
        timezoneDialogSignaler.setUp(this)
        timezoneDialogDisplayer.setUp(this, timezoneDialogSignaler.displayDialog)

        // Runs on every creation. A hash mismatch ends the process before the multi-device check
        // is launched.
        verifyAppSignature(this)
        // The multi-device check runs in a coroutine launched from onCreate, since
        // checkMultiDeviceUsage is a suspend function.
        launchWhenStartedCancelWhenStopped {
            checkMultiDeviceUsage()
        }

        pumpControlRevocationNotifier.init()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The Google Fit connection is closed only here, while the two stream subscriptions are
        // dropped earlier in onPause.
        googleFitService.disconnect()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only stores the intent. The onResume that follows reads it through getIntent and passes
        // it to checkAction.
        setIntent(intent)
        Log.i("On new Intent")
    }

    override fun onPause() {
        super.onPause()
        // Unsubscribing both streams pairs with the isUnsubscribed checks in
        // tryStartGoogleFitSync, so each resume creates fresh subscriptions instead of stacking
        // them.
        googleFitSubscription.unsubscribe()
        googleFitAuthenticationSubscription.unsubscribe()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // After the superclass, the permission result is passed on unchanged to the forwarder.
        permissionResultForwarder.forward(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // The session check comes first, so an unauthenticated user is restarted before any deep
        // link runs. The return skips both the intent handling and the Google Fit work.
        if (checkUserIsAuthenticatedOrRestart()) {
            return
        }

        val intent = getIntent()
        checkAction(intent)
        tryStartGoogleFitSync()
    }

    private fun tryStartGoogleFitSync() {
        // Both the feature flag and the user preference must be true. The preference goes through
        // an unchecked as Boolean cast, which throws if the stored value is null or of another
        // type.
        if (enabledFeatureProvider.isFeatureEnabled(EnabledFeature.GOOGLE_FIT) && (userPreferences.getValue(UserPreferenceKey.ENABLE_GOOGLE_FIT) as Boolean)) {
            if (googleFitSubscription.isUnsubscribed)
                // Each value on resolvedEntities posts an UpdateScreenEvent on the event bus.
                googleFitSubscription = googleFitService.resolvedEntities.subscribe { eventBus.post(UpdateScreenEvent()) }
            if (googleFitAuthenticationSubscription.isUnsubscribed)
                // On a sign-in error the dialog is shown, then the preference is turned off and
                // saved, so every later call to this method skips the whole block.
                googleFitAuthenticationSubscription = googleFitService.signInErrorObservable.subscribe {
                    onGoogleFitSignInRequired()
                    userPreferences.setValue(UserPreferenceKey.ENABLE_GOOGLE_FIT, false)
                    userPreferences.save()
                }
            // Called on every pass through this block, even when both subscriptions already
            // existed.
            googleFitService.connectAndRead()
        }
    }

    /**
     * Senders build intents with these keys, and checkAction matches them exactly, so both sides
     * must use the same constants.
     */
    companion object {

        const val EXTRA_PICTURE_DELETE_ALLOWED = "EXTRA_PICTURE_DELETE_ALLOWED"
        const val EXTRA_PICTURE_ARRAY = "EXTRA_PICTURE_ARRAY"
        const val EXTRA_PICTURE_ID = "EXTRA_PICTURE_ID"
        const val EXTRA_LOGENTRY_ID = "EXTRA_LOGENTRY_ID"
        const val EXTRA_LOCATION_CURRENT_LATITUDE = "EXTRA_LOCATION_CURRENT_LATITUDE"
        const val EXTRA_LOCATION_CURRENT_LONGITUDE = "EXTRA_LOCATION_CURRENT_LONGITUDE"
        const val EXTRA_LOCATION_CURRENT_NAME = "EXTRA_LOCATION_CURRENT_NAME"
        const val EXTRA_LOCATION_CURRENT_TYPE = "EXTRA_LOCATION_CURRENT_TYPE"
        const val EXTRA_SHOW_GRAPH_VISIBLE_SETTINGS = "EXTRA_SHOW_GRAPH_VISIBLE_SETTINGS"
        const val EXTRA_SHOW_NEW_ENTRY_BOLUS_CALCULATOR = "EXTRA_SHOW_NEW_ENTRY_BOLUS_CALCULATOR"
        const val EXTRA_SHOW_HOME = "EXTRA_SHOW_HOME"
        const val EXTRA_SHOW_GOPRO = "EXTRA_SHOW_GOPRO"
        const val EXTRA_SHOW_REPORTS = "EXTRA_SHOW_REPORTS"
        const val EXTRA_SHOW_SEARCH = "EXTRA_SHOW_SEARCH"
        const val EXTRA_SHOW_SETTINGS_PERSONAL = "EXTRA_SHOW_SETTINGS_PERSONAL"
        const val EXTRA_SHOW_SETTINGS_THERAPY = "EXTRA_SHOW_SETTINGS_THERAPY"
        const val EXTRA_SHOW_SETTINGS_GENERAL = "EXTRA_SHOW_SETTINGS_GENERAL"
        const val EXTRA_SHOW_ENTRY = "EXTRA_SHOW_ENTRY"
        const val EXTRA_SHOW_LATEST_ENTRY = "EXTRA_SHOW_LATEST_ENTRY"
        const val EXTRA_SHOW_EHBA1C_EXPLANATION = "EXTRA_SHOW_EHBA1C_EXPLANATION"
        const val EXTRA_OPEN_TARGET_RANGE_CHOOSER = "EXTRA_OPEN_TARGET_RANGE_CHOOSER"
        const val EXTRA_SHOW_ACCUCHEK_ORDER = "EXTRA_SHOW_ACCUCHEK_ORDER"
        const val EXTRA_SHOW_ACCUCHEK_PERFORMA = "EXTRA_SHOW_ACCUCHEK_PERFORMA"
        const val EXTRA_SHOW_ACCUCHEK_AVIVA = "EXTRA_SHOW_ACCUCHEK_AVIVA"
        const val EXTRA_SHOW_ACCUCHEK_GUIDE = "EXTRA_SHOW_ACCUCHEK_GUIDE"
        const val EXTRA_SHOW_ACCUCHEK_GUIDE_ORDER = "EXTRA_SHOW_ACCUCHEK_GUIDE_ORDER"
        const val EXTRA_SHOW_CHALLENGE_MENU_DETAIL = "EXTRA_SHOW_CHALLENGE_MENU_DETAIL"
        const val EXTRA_SHOW_CHALLENGE_MENU = "EXTRA_SHOW_CHALLENGE_MENU"
        const val EXTRA_SHOW_CONNECTED_SERVICES = "EXTRA_SHOW_CONNECTED_SERVICES"
        const val EXTRA_SHOW_CONNECTED_DEVICES = "EXTRA_SHOW_CONNECTED_DEVICES"
        const val EXTRA_SHOW_SUPPORT_AND_FEEDBACK = "EXTRA_SHOW_SUPPORT_AND_FEEDBACK"
        const val EXTRA_SHOW_WRITE_SUPPORT = "EXTRA_SHOW_WRITE_SUPPORT"
        const val EXTRA_SHOW_COACHING = "EXTRA_SHOW_COACHING"
        const val EXTRA_FROM_SNACKNCHECK_REMINDER = "EXTRA_FROM_SNACKNCHECK_REMINDER"
        const val EXTRA_SHOW_CONSENT_MGMT = "EXTRA_SHOW_CONSENT_MGMT"
        const val EXTRA_SHOW_RDCP_CONNECT = "EXTRA_SHOW_RDCP_CONNECT"
        const val EXTRA_RDCP_CONNECT_ENTRY_POINT = "EXTRA_RDCP_CONNECT_ENTRY_POINT"

        /**
         * Request codes are compared by value when results come back. The codes listed here and
         * the literal 919 in onActivityResult are all different from each other.
         */
        const val REQUEST_SHOW_CHALLENGE_DETAILS = 15
        const val REQUEST_SHOW_SEARCH = 16

        const val REQUEST_ADD_ENTRY_TO_GRIDVIEW = 1

        const val REQUEST_SHOW_ENTRY_DETAILS = 3

        const val REQUEST_SHOW_PICTURE = 7

        const val REQUEST_EDIT_ENTRY = 5

        const val REQUEST_EDIT_ENTRY_CHANGE_LOCATION = 14

        /**
         * A result code rather than a request code, and different from the platform's RESULT_OK
         * (-1) and RESULT_CANCELED (0).
         */
        const val RESULT_CODE_DELETE_PICTURE = 38764

        @JvmStatic
        fun verifyAppSignature(context: Context) {
            // Verify the signature to make sure the app has not been modified.
            // If the signature can't be verified, we'll just shut down the app.
            try {
                val packageManager = context.packageManager
                val packageName = context.packageName

                // Only the first signature is used. Its character form is reduced with
                // String.hashCode, so the check compares a single 32-bit Int.
                val sig = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures[0].toCharsString()
                val hash = sig.hashCode()

                val correct_hash = -565831522
                // Both sides are turned into strings before comparing, which gives the same
                // outcome as comparing the two Ints.
                if (hash.toString() != correct_hash.toString()) {
                    // Ends the process with exit status 0 and shows no message to the user.
                    System.exit(0)
                }
            } catch (e: Throwable) {
                // The exception is rethrown unchanged, so a failure to read the package info
                // propagates to the caller, onCreate.
                throw e
            }

        }

        /**
         * checkAction tests the intent action with contains, so any action string that includes
         * this text leads to Home. The action is then cleared.
         */
        const val ACTION_SHOW_GRIDVIEW = "ACTION_SHOW_GRIDVIEW"
    }
}
