/*
 * Shows this screen by handing it to a navigation root instead of inflating a layout itself.
 * onCreate injects dependencies and then attaches a NavigationRoot whose first goTo is
 * rootDestination with empty args, so rootDestination must be set before attach runs. While the
 * activity is started, it applies the status-bar appearance requested by the navigation root's
 * locations to the window. It always reports RESULT_OK to its caller.
 */
package com.meldalio.logbook.feature.sync.device.ui

import android.app.Activity
import android.os.Bundle
import com.meldalio.architecture.android.launchWhenStartedCancelWhenStopped
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.GoToParams
import com.meldalio.architecture.navigation.NavigationRoot
import com.meldalio.architecture.navigation.android.root.attach
import com.meldalio.architecture.navigation.android.root.NavigationRootInit
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.logbook.common.crossmodulenavigation.combineStatusBarAppearanceLocationAttributes
import com.meldalio.logbook.common.extension.android.enableEdgeToEdgeMeldaLio
import com.meldalio.logbook.feature.sync.device.di.BleLearnMoreActivityInjector
import com.meldalio.resources.tools.setAppearanceLightStatusBars
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class BleLearnMoreActivity : AppCompatActivity() {

    /**
     * This is read only in setupNavigationRoot, and because it is lateinit, reading it before it
     * is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var rootDestination: CoordinatorDestination<BleLearnMoreCoordinator, EmptyDestinationArgs>

    private fun setupNavigationRoot(init: NavigationRootInit) {
        init.goTo = GoToParams(rootDestination, EmptyDestinationArgs)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdgeMeldaLio()

        (
            Injectors.get(
                InjectorArgs(
                    this,
                    BleLearnMoreActivityInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                ),
            ) as BleLearnMoreActivityInjector
            ).inject(this)
        // Injection runs before super.onCreate, so the injected members exist before the
        // superclass restores any saved state.
        super.onCreate(savedInstanceState)

        val navigationRoot = NavigationRoot.attach(this) {
            setupNavigationRoot(this)
        }

        // Collection stops when the activity stops and restarts on the next start, so the window
        // is updated only while the activity is started.
        launchWhenStartedCancelWhenStopped {
            // Status bar icons follow the appearance requested by the current location
            navigationRoot
                .combineStatusBarAppearanceLocationAttributes()
                .onEach {
                    window.setAppearanceLightStatusBars(it)
                }
                .launchIn(this)
        }

        // This result is set once at creation, so the caller gets RESULT_OK however the screen
        // closes, unless a later setResult call changes it.
        setResult(Activity.RESULT_OK)
    }
}
