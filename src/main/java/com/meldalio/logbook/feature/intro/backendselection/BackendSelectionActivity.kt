/*
 * Hosts the backend selection flow as a standalone screen. On creation it injects its root
 * destination, then attaches a navigation root that starts at that destination with fixed text and
 * callbacks. Cancelling or picking any backend simply finishes the activity. While the activity is
 * started, status bar colours follow the root's location stack.
 */
package com.meldalio.logbook.feature.intro.backendselection

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.meldalio.architecture.android.launchWhenStartedCancelWhenStopped
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.GoToParams
import com.meldalio.architecture.navigation.NavigationRoot
import com.meldalio.architecture.navigation.android.location.attribute.applyStatusBarColorChanges
import com.meldalio.architecture.navigation.android.root.attach
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.logbook.feature.intro.IntroActivityInjector

import javax.inject.Inject

class BackendSelectionActivity : AppCompatActivity() {

    @Inject
    lateinit var rootDestination:
        CoordinatorDestination<BackendSelectionCoordinator, BackendSelectionArgs>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection below must finish before the attach block reads rootDestination, or reading
        // the lateinit property throws.
        super.onCreate(savedInstanceState)
        (Injectors.get(
            InjectorArgs(
                this,
                IntroActivityInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null,
            )
        ) as IntroActivityInjector).inject(this)

        val rootLocation = NavigationRoot.attach(this) {
            // The selected backend is discarded; both callbacks only close this activity.
            goTo = GoToParams(
                rootDestination,
                BackendSelectionArgs(
                    backendSelectionText = BackendSelectionText.MeldaLio,
                    onCancel = { finish() },
                    onBackendSelected = { _ -> finish() },
                ),
            )
        }

        // Tied to the started state, so status bar updates stop while the activity is stopped.
        launchWhenStartedCancelWhenStopped {
            this@BackendSelectionActivity.applyStatusBarColorChanges(
                rootLocation.locationStack,
                this,
            )
        }
    }
}
