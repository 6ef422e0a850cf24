/*
 * Shows the blocking screen: the activity reads a set of BlockingScreenType values from its intent
 * extra, injects its dependencies and attaches a navigation root whose first destination is the
 * injected coordinator destination, given those types and a resolution callback. While started, it
 * watches the location stack to switch its own back handling on or off and applies the combined
 * status bar appearance to the window. A later intent delivered to the existing activity adds its
 * types to the running coordinator instead of rebuilding the root. When the coordinator reports
 * the blocking as resolved, the activity either restarts the product or finishes.
 */
package com.meldalio.logbook.integration.blockingscreen

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.meldalio.architecture.android.launchWhenStartedCancelWhenStopped
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.GoToParams
import com.meldalio.architecture.navigation.NavigationRoot
import com.meldalio.architecture.navigation.android.root.NavigationRootInit
import com.meldalio.architecture.navigation.android.root.attach
import com.meldalio.architecture.navigation.android.root.getOrNull
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.getCoordinatorOrNull
import com.meldalio.architecture.navigation.location.AttributePosition
import com.meldalio.architecture.navigation.location.attribute.BackHandler
import com.meldalio.architecture.navigation.location.changes
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator
import com.meldalio.logbook.common.crossmodulenavigation.ProductRestarter
import com.meldalio.logbook.common.crossmodulenavigation.combineStatusBarAppearanceLocationAttributes
import com.meldalio.logbook.common.extension.android.enableEdgeToEdgeMeldaLio
import com.meldalio.resources.tools.setAppearanceLightStatusBars
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.parcelize.Parcelize

class BlockingScreenActivity : AppCompatActivity() {

    /**
     * Intent payload stored under KEY; getArgs fails with IllegalArgumentException when it is
     * absent.
     */
    @Parcelize
    data class Args(
        val types: Set<BlockingScreenType>,
    ) : Parcelable {
        companion object {
            const val KEY = "EXTRA_TYPE"
        }
    }

    /**
     * Set by injector.inject in onCreate, which must run before NavigationRoot.attach because
     * configureNavigationRoot reads this field.
     */
    @Inject
    internal lateinit var rootDestination: CoordinatorDestination<BlockingScreenCoordinator, BlockingScreenArgs>

    @Inject
    internal lateinit var productRestarter: ProductRestarter

    @Inject
    internal lateinit var mainNavigator: MainNavigator

    /**
     * requireNotNull turns a missing extra into an IllegalArgumentException instead of a null set
     * of types.
     */
    private fun Intent.getArgs() = requireNotNull(getParcelableExtra<Args>(Args.KEY))

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdgeMeldaLio()
        super.onCreate(savedInstanceState)
        val injector = Injectors.get(
            InjectorArgs(
                this,
                BlockingScreenInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as BlockingScreenInjector
        // Must come before the navigation root is attached, since the root's goTo is built from
        // rootDestination.
        injector.inject(this)

        val navigationRoot = NavigationRoot.attach(this) {
            // Blocking screens start activities (the phone's settings); the helper fragment is
            // added now, as its first lookup on a click would return it not yet attached.
            tryInitializeStartActivityHelper = true
            configureNavigationRoot(intent)
        }

        // Registered with this activity as lifecycle owner, so the dispatcher removes it on
        // destroy; its isEnabled flag is driven by the flow below.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        launchWhenStartedCancelWhenStopped {
            // The own back handling is only active while no location provides a BackHandler
            navigationRoot.locationStack.attributes.changes
                .map { it.getAttributeOrNull(BackHandler, AttributePosition.TopMostAvailable) }
                .distinctUntilChanged()
                .onEach {
                    // Example: a location exposing a BackHandler yields non-null, disabling this
                    // callback; once no location provides one, null re-enables moveTaskToBack.
                    onBackPressedCallback.isEnabled = it == null
                }
                .launchIn(this)

            navigationRoot.combineStatusBarAppearanceLocationAttributes()
                .onEach {
                    window.setAppearanceLightStatusBars(it)
                }
                .launchIn(this)
        }
    }

    // Back press moves the task to the background instead of leaving the blocking screen
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        // Passing true moves the task back even when this activity is not at its root.
        override fun handleOnBackPressed() {
            moveTaskToBack(true)
        }
    }

    /**
     * Adds the new intent's types to the coordinator already on screen; if there is no root or
     * coordinator, the chain stops before getArgs, so the extra is not read.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        NavigationRoot
            .getOrNull(this)
            ?.getCoordinatorOrNull<BlockingScreenCoordinator>()
            ?.add(intent.getArgs().types)
    }

    private fun NavigationRootInit.configureNavigationRoot(intent: Intent) {
        val destination = rootDestination
        val types = intent.getArgs().types
        // The callback captures this activity, so handleBlockingResolved runs on it whenever the
        // coordinator reports resolution.
        goTo = GoToParams(
            destination,
            BlockingScreenArgs(
                types,
                { restartRequired, actionOnBlockingResolved ->
                    handleBlockingResolved(restartRequired, actionOnBlockingResolved)
                }
            )
        )
    }

    private fun handleBlockingResolved(
        restartRequired: Boolean,
        actionOnBlockingResolved: ActionOnBlockingResolved
    ) {
        when (actionOnBlockingResolved) {
            ActionOnBlockingResolved.RESTART_PRODUCT -> {
                // Hands the restart to ProductRestarter with this activity as the starting point.
                productRestarter.restartFrom(this)
            }
            ActionOnBlockingResolved.CLOSE_SCREEN -> {
                finish()
            }
        }
    }
}
