/*
 * Shows a login flow that the user cannot back out of, and tells the caller when login succeeds.
 * The companion destination starts this activity and, once it finishes, calls the caller's
 * onAuthenticated only if the result is RESULT_OK. onCreate injects rootDestination first, then
 * attaches a navigation root that opens it with callbacks that set the result and finish. While
 * the activity is started, it keeps the status bar in step with the location stack and turns its
 * own back callback on only when no location handles back itself.
 */
package com.meldalio.logbook.feature.forcelogin

import android.app.Activity
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.meldalio.architecture.android.launchWhenStartedCancelWhenStopped
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.GoToParams
import com.meldalio.architecture.navigation.NavigationRoot
import com.meldalio.architecture.navigation.android.location.attribute.applyStatusBarColorChanges
import com.meldalio.architecture.navigation.android.root.attach
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.location.AttributePosition
import com.meldalio.architecture.navigation.location.attribute.BackHandler
import com.meldalio.architecture.navigation.location.changes
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class ForceLoginActivity : AppCompatActivity() {

    data class Args(val onAuthenticated: () -> Unit) : DestinationArgs

    /**
     * The data intent is ignored; a cancelled or any other result code leaves onAuthenticated
     * uncalled.
     */
    companion object : Destination<Args> by Destination(
        activityClass = ForceLoginActivity::class,
        onActivityResult = { resultCode, _, args: Args ->
            if (resultCode == Activity.RESULT_OK) {
                args.onAuthenticated()
            }
        }
    )

    /**
     * Read inside the attach block in onCreate, so injection must happen before attach or access
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var rootDestination:
        CoordinatorDestination<ForceLoginCoordinator, ForceLoginArgs>

    /**
     * Created disabled; the attribute flow in onCreate turns it on and off. moveTaskToBack sends
     * the whole task to the background instead of finishing, so the login screen is still there on
     * return.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            moveTaskToBack(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes after super.onCreate but before NavigationRoot.attach, which needs
        // rootDestination.
        super.onCreate(savedInstanceState)
        (Injectors.get(
            InjectorArgs(
                this,
                ForceLoginActivityInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as ForceLoginActivityInjector).inject(this)

        val root = NavigationRoot.attach(this) {
            goTo = GoToParams(
                rootDestination,
                ForceLoginArgs(
                    onAuthenticated = {
                        setResult(Activity.RESULT_OK)
                        finish()
                    },
                    // Leaving through logout is no authentication: the result stays
                    // RESULT_CANCELED, so the companion's onResult calls nothing.
                    onLogout = { finish() },
                )
            )
        }

        // Tied to this activity's lifecycle; until the flow first emits, the callback stays
        // disabled and back presses go to other handlers.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        // Both the status bar changes and the back handler collection run in this scope, so they
        // are cancelled together.
        launchWhenStartedCancelWhenStopped {
            applyStatusBarColorChanges(root.locationStack, this@launchWhenStartedCancelWhenStopped)

            // The activity only handles back presses while no location provides its own back handler.
            root.locationStack.attributes.changes
                .map { it.getAttributeOrNull(BackHandler, AttributePosition.TopMostAvailable) }
                .distinctUntilChanged()
                .onEach { onBackPressedCallback.isEnabled = (it == null) }
                .launchIn(this)
        }
    }
}
