/*
 * Hosts the product's navigation in one activity. onCreate picks a theme, exits early on a
 * launcher relaunch into an existing task, injects dependencies, records notification analytics,
 * then attaches a NavigationRoot whose first destination gets args parsed from the launching
 * intent. Later intents take the same tracking path and go to the running coordinator instead of
 * restarting navigation. While started, the status bar appearance follows the topmost child
 * navigation root.
 */
package com.meldalio.logbook.product

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.meldalio.architecture.android.launchWhenStartedCancelWhenStopped
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.GoToParams
import com.meldalio.architecture.navigation.NavigationRoot
import com.meldalio.architecture.navigation.getCoordinatorOrNull
import com.meldalio.architecture.navigation.android.root.attach
import com.meldalio.architecture.navigation.android.root.getOrNull
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.location.AttributePosition
import com.meldalio.architecture.navigation.location.getChanges
import com.meldalio.logbook.common.crossmodulenavigation.combineStatusBarAppearanceLocationAttributes
import com.meldalio.logbook.common.extension.android.enableEdgeToEdgeMeldaLio
import com.meldalio.logbook.common.navigation.ChildNavigationRoot
import com.meldalio.logbook.common.notification.NotificationTrack
import com.meldalio.logbook.feature.challenges.ChallengesTrack
import com.meldalio.logbook.product.deeplink.ParsedDeepLink
import com.meldalio.resources.tools.setAppearanceLightStatusBars
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach

class LogbookProductActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_HOME_REQUEST_PERMISSION_NEARBY_DEVICES =
            "LogbookProductActivity.EXTRA_HOME_REQUEST_PERMISSION_NEARBY_DEVICES"
        const val EXTRA_SHOW_SPLASH_SCREEN = "LogbookProductActivity.EXTRA_SHOW_SPLASH_SCREEN"
        const val EXTRA_SHOW_MANUAL_TIME_WARNING = "EXTRA_SHOW_MANUAL_TIME_WARNING"
    }

    private fun getRequestNearbyDevicesPermission(intent: Intent): Boolean =
        intent.getBooleanExtra(EXTRA_HOME_REQUEST_PERMISSION_NEARBY_DEVICES, false)

    private fun getShowManualTimeWarning(intent: Intent): Boolean =
        intent.getBooleanExtra(EXTRA_SHOW_MANUAL_TIME_WARNING, false)

    /**
     * Defaults to true, so an intent without this extra still shows the splash screen.
     */
    private val showSplashScreen: Boolean
        get() = intent.getBooleanExtra(EXTRA_SHOW_SPLASH_SCREEN, true)

    /**
     * Read when the root is attached below, so the injection step must have set it first; a
     * lateinit read before that throws.
     */
    internal lateinit var rootDestination: CoordinatorDestination<LogbookProductCoordinator, LogbookProductArgs>

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is chosen before super.onCreate so that it is already applied when the
        // activity's window is created.
        if (showSplashScreen) {
            // switches to the post-splash-screen theme if the current theme defines one
            installSplashScreen()
        } else {
            // use normal AppTheme if no need for a splash screen
            setTheme(com.meldalio.logbook.common.resources.styles.R.style.AppTheme)
        }

        enableEdgeToEdgeMeldaLio()
        super.onCreate(savedInstanceState)

        // For example, if a task already has another activity at its root and a launcher intent
        // reaches this one, it finishes instead of stacking a second copy on that task.
        if (isNotTaskRootButMainLauncher(this)) {
            // launched from the launcher while this activity is not the root of its task
            finish()
            return
        }

        (Injectors.get(
            InjectorArgs(
                this,
                LogbookProductInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as LogbookProductInjector).inject(this)

        // Runs for the launching intent; new intents are tracked again in the listener below.
        trackPossibleNotificationData(intent)

        val root = NavigationRoot.attach(this) {
            tryInitializeStartActivityHelper = true
            goTo = GoToParams(
                rootDestination,
                LogbookProductArgs(
                    ParsedDeepLink(intent),
                    getRequestNearbyDevicesPermission(intent),
                    getShowManualTimeWarning(intent),
                ),
            )
        }

        // Navigation is not rebuilt here. If the root or its LogbookProductCoordinator cannot be
        // found, the intent is still tracked but its arguments are dropped.
        addOnNewIntentListener { newIntent ->
            trackPossibleNotificationData(newIntent)
            NavigationRoot.getOrNull(this)?.getCoordinatorOrNull<LogbookProductCoordinator>()?.onNewIntent(
                ParsedDeepLink(newIntent),
                getRequestNearbyDevicesPermission(newIntent),
                getShowManualTimeWarning(newIntent)
            )
        }

        launchWhenStartedCancelWhenStopped {
            // Each change picks the topmost ChildNavigationRoot attribute. When none exists, the
            // value is null and falls back to the activity's own root.
            val navigationChanges = root.locationStack.attributes.getChanges().map {
                it.getAttributeOrNull(ChildNavigationRoot, AttributePosition.TopMostAvailable)
            }.mapLatest { it?.root ?: root }

            // flatMapLatest cancels the previous root's appearance stream when the topmost root
            // changes, so only the current root drives the status bar.
            navigationChanges.flatMapLatest {
                it.combineStatusBarAppearanceLocationAttributes()
            }.onEach {
                window.setAppearanceLightStatusBars(it)
            }.launchIn(this)
        }
    }

    private fun isNotTaskRootButMainLauncher(activity: Activity): Boolean {
        // All three must hold: not the task root, plus the launcher category and the MAIN action.
        return !activity.isTaskRoot
                && activity.intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                && activity.intent.action == Intent.ACTION_MAIN
    }

    private fun trackPossibleNotificationData(intent: Intent) {
        val campaignName = intent.getStringExtra("campaign")
        val pushNotificationType = intent.getStringExtra("pushNotificationType")
        // Either extra alone is enough to record a push notification; absent values are passed as
        // null.
        if (campaignName != null || pushNotificationType != null) {
            NotificationTrack.receivePushNotification(
                campaignName,
                pushNotificationType
            )
        }

        if (intent.getBooleanExtra("EXTRA_SNACK_N_CHECK_REMINDER_CLICKED", false)) {
            ChallengesTrack.snacknCheckChallengeNotificationClicked()
        }

        // Called for every intent, whether or not the extras above were present.
        NotificationTrack.opened(intent)
    }
}
