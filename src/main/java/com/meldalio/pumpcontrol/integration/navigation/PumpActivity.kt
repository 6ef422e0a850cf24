/*
 * Hosts the screens for one pump. Its launch intents carry the pump ID as a string extra, and
 * deep-link intents also carry a path with arguments. On creation it takes its dependencies from
 * the injector, ties the result handler to its lifecycle and attaches a navigation root that
 * starts at the injected root destination. Later intents go to the coordinator as links. While the
 * activity is started, the top-most location's status bar attribute sets the status bar
 * appearance.
 */
package com.meldalio.pumpcontrol.integration.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.lifecycleScope
import com.meldalio.architecture.android.launchWhenStartedCancelWhenStopped
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.GoToParams
import com.meldalio.architecture.navigation.NavigationRoot
import com.meldalio.architecture.navigation.getCoordinator
import com.meldalio.architecture.navigation.android.link.AndroidLink
import com.meldalio.architecture.navigation.android.root.NavigationRootInit
import com.meldalio.architecture.navigation.android.root.attach
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.navigation.location.AttributePosition
import com.meldalio.architecture.navigation.location.LocationAttributeSet
import com.meldalio.architecture.navigation.location.getChanges
import com.meldalio.pumpcontrol.common.appobserver.ActivityResultHandler
import com.meldalio.pumpcontrol.common.appobserver.AppObserver
import com.meldalio.pumpcontrol.common.bolusinput.BolusDeliveryInput
import com.meldalio.pumpcontrol.common.entity.pump.PumpId
import com.meldalio.resources.tools.setAppearanceLightNavigationBars
import com.meldalio.resources.tools.setAppearanceLightStatusBars
import com.meldalio.ui.components.messageview.navigation.location.StatusBarAppearance
import java.util.UUID
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class PumpActivity : AppCompatActivity(R.layout.pump_activity) {
    /**
     * Reads the pump ID from the intent each time it is accessed. A missing extra throws, and
     * UUID.fromString throws IllegalArgumentException for a malformed one.
     */
    val attachedPumpId
        get() = this.intent.extras?.getString(ARG_PUMP_ID)
            ?.let { PumpId(UUID.fromString(it)) }
            ?: throw IllegalArgumentException("Activity doesn't have a Pump ID attached!")

    private lateinit var navigationRoot: NavigationRoot
    lateinit var rootDestination: CoordinatorDestination<PumpControlCoordinator, EmptyDestinationArgs>
    lateinit var activityResultHandler: ActivityResultHandler
    lateinit var rootLocationAttributeSet: LocationAttributeSet

    @Suppress("MagicNumber")
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    ActivityInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null
                )
            ) as ActivityInjector
            ).inject(this)
        // Injection runs first, so the lateinit fields below are set before anything reads them;
        // reading one uninjected throws UninitializedPropertyAccessException.
        super.onCreate(savedInstanceState)

        // The injected handler must also be an AppObserver, or this cast throws
        // ClassCastException. It is added as an observer here and removed in onDestroy.
        val appObserver = activityResultHandler as AppObserver
        lifecycle.addObserver(appObserver)
        appObserver.init(
            activityResultRegistry,
            this,
            lifecycleScope
        )
        // The navigation bar always uses the light appearance, while the status bar follows the
        // collector below.
        window.setAppearanceLightNavigationBars(true)

        navigationRoot = NavigationRoot.attach(this, R.id.navigation_host) {
            if (this@PumpActivity.launchedFromRecentApps()) {
                // Block any deep link if this activity was launched from the recents
                link = NavigationRootInit.LinkMode.NONE
            }

            // The root location starts with the injected attribute set before navigation goes to
            // the injected root destination.
            rootLocation.attributes.applyFrom(rootLocationAttributeSet)
            goTo = GoToParams(rootDestination)
        }

        // This runs only between start and stop. Each attribute change is reduced to the top-most
        // StatusBarAppearance, and repeats are dropped so the window changes only when the value
        // changes. When no location sets the attribute, the status bar uses the light appearance.
        launchWhenStartedCancelWhenStopped {
            navigationRoot.locationStack.attributes
                .getChanges()
                .map { it.getAttributeOrNull(StatusBarAppearance, AttributePosition.TopMost) }
                .distinctUntilChanged()
                .onEach { statusBarAppearance ->
                    window.setAppearanceLightStatusBars(statusBarAppearance?.isLight ?: true)
                }
                .launchIn(this)
        }

        // The result is OK as soon as the activity is created.
        setResult(Activity.RESULT_OK)
    }

    private fun Activity.launchedFromRecentApps(): Boolean {
        // True when the launch flags include FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY, which Android
        // sets for launches from the recents screen.
        return (this.intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(activityResultHandler as LifecycleObserver)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // This needs navigationRoot from onCreate. The new intent is only passed on as a link and
        // does not replace this.intent, so attachedPumpId still reads the intent the activity was
        // created with.
        navigationRoot.getCoordinator<PumpControlCoordinator>().onLink(AndroidLink.fromIntent(intent))
    }

    companion object {

        private const val ARG_PUMP_ID = "com.meldalio.pumpcontrol.PUMP_ID"

        /**
         * Both builders use this. NEW_TASK lets a non-activity context start the activity, and
         * CLEAR_TOP clears activities above an existing instance in its task. The pump ID is
         * stored as a string, which attachedPumpId parses back into a UUID.
         */
        private fun makePumpIntent(intent: Intent, pumpId: PumpId) = intent.apply {
            addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
            putExtra(ARG_PUMP_ID, pumpId.toString())
        }

        fun newIntent(context: Context, pumpId: PumpId) =
            makePumpIntent(Intent(context, PumpActivity::class.java), pumpId)

        /**
         * The link intent carries the path and optional args for the coordinator, then gets the
         * same flags and pump extra as a plain launch.
         */
        fun newIntentForPath(context: Context, pumpId: PumpId, path: String, args: Any? = null) =
            makePumpIntent(AndroidLink.createIntent(context, PumpActivity::class, path, args), pumpId)

        /**
         * Bolus delivery is the "bolusDelivery" path, with the input as the link arguments.
         */
        fun newBolusDeliveryIntent(
            context: Context,
            pumpId: PumpId,
            externalInput: BolusDeliveryInput
        ) = newIntentForPath(
            context,
            pumpId,
            "bolusDelivery",
            externalInput
        )
    }
}
