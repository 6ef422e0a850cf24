/*
 * Hosts the battery-optimization prompt. It injects a root coordinator destination, reads three
 * boolean flags from its launch intent, and attaches a navigation root that opens that destination
 * with those flags. While the activity is started, it passes each status-bar appearance value that
 * the root reports to the window.
 */
package com.meldalio.logbook.feature.ignorebatteryoptimization.navigation

import android.os.Bundle
import com.meldalio.architecture.android.launchWhenStartedCancelWhenStopped
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.GoToParams
import com.meldalio.architecture.navigation.NavigationRoot
import com.meldalio.architecture.navigation.android.root.attach
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.logbook.common.crossmodulenavigation.combineStatusBarAppearanceLocationAttributes
import com.meldalio.logbook.common.extension.android.enableEdgeToEdgeMeldaLio
import com.meldalio.logbook.feature.ignorebatteryoptimization.di.IgnoreBatteryOptimizationActivityInjector
import com.meldalio.resources.tools.setAppearanceLightStatusBars
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class IgnoreBatteryOptimizationActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_CHECK_EXTENDED_CONDITIONS = "EXTRA_CHECK_EXTENDED_CONDITIONS"
        const val EXTRA_ARROW_BACK_ICON = "EXTRA_ARROW_BACK_ICON"
        const val EXTRA_SHOW_TITLE = "EXTRA_SHOW_TITLE"
    }

    /**
     * Declared lateinit, so it must be injected before NavigationRoot.attach reads it below;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var rootDestination: CoordinatorDestination<IgnoreBatteryOptimizationCoordinator, IgnoreBatteryOptimizationArgs>

    override fun onCreate(savedInstanceState: Bundle?) {
        // The injector returned for this activity is cast to
        // IgnoreBatteryOptimizationActivityInjector, and any other type fails with
        // ClassCastException before super.onCreate runs.
        enableEdgeToEdgeMeldaLio()
        (Injectors.get(
            InjectorArgs(
                this,
                IgnoreBatteryOptimizationActivityInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null,
            )
        ) as IgnoreBatteryOptimizationActivityInjector).inject(this)

        super.onCreate(savedInstanceState)

        // Missing extras default to false, false and true, the same defaults as
        // IgnoreBatteryOptimizationArgs, so an intent without extras behaves like
        // IgnoreBatteryOptimizationArgs().
        val root = NavigationRoot.attach(this) {
            goTo = GoToParams(
                rootDestination,
                IgnoreBatteryOptimizationArgs(
                    checkExtendedConditions = intent.getBooleanExtra(EXTRA_CHECK_EXTENDED_CONDITIONS, false),
                    arrowBackIcon = intent.getBooleanExtra(EXTRA_ARROW_BACK_ICON, false),
                    showTitle = intent.getBooleanExtra(EXTRA_SHOW_TITLE, true),
                ),
            )
        }
        // Collection is tied to the started state through launchWhenStartedCancelWhenStopped.
        launchWhenStartedCancelWhenStopped {
            root.combineStatusBarAppearanceLocationAttributes().onEach {
                window.setAppearanceLightStatusBars(it)
            }.launchIn(this)
        }

        // The result is set to RESULT_OK at creation and this class never changes it, so the
        // caller receives RESULT_OK however the screen closes.
        setResult(RESULT_OK)
    }
}
