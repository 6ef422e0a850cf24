/*
 * Activity that hosts the change-password flow: onCreate injects the root coordinator destination,
 * attaches a navigation root that opens it, and keeps the status bar color in step with the root's
 * location stack.
 */
package com.meldalio.logbook.feature.changepassword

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

import javax.inject.Inject

class ChangePasswordActivity : AppCompatActivity() {

    /**
     * Set by the injector in onCreate; reading it before then throws, as with any unset lateinit
     * property.
     */
    @Inject
    lateinit var rootDestination: CoordinatorDestination<ChangePasswordCoordinator, ChangePasswordArgs>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (Injectors.get(
            InjectorArgs(
                this,
                ChangePasswordActivityInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as ChangePasswordActivityInjector).inject(this)
        // Injection has to come first, because this block reads rootDestination, a lateinit field.
        val navigationRoot = NavigationRoot.attach(this) {
            // Closing the flow closes the activity.
            goTo = GoToParams(rootDestination, ChangePasswordArgs(onClose = { finish() }))
        }
        // Bound to the started state, so status bar changes follow the location stack only between
        // start and stop.
        launchWhenStartedCancelWhenStopped {
            this@ChangePasswordActivity.applyStatusBarColorChanges(navigationRoot.locationStack, this)
        }
    }
}
