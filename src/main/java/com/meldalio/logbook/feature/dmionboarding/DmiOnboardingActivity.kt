/*
 * Hosts the onboarding flow. On create it injects its root coordinator destination through the
 * injector registry, then attaches a navigation root that goes to that destination. The companion
 * object lets the activity class serve as a destination with empty args.
 */
package com.meldalio.logbook.feature.dmionboarding

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.GoToParams
import com.meldalio.architecture.navigation.NavigationRoot
import com.meldalio.architecture.navigation.android.root.attach
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.logbook.feature.dmionboarding.di.DmiOnboardingActivityInjector
import javax.inject.Inject

class DmiOnboardingActivity : AppCompatActivity() {

    /**
     * Set by the injector in onCreate, since it is a lateinit property, reading it before then
     * throws.
     */
    @Inject
    lateinit var rootDestination: CoordinatorDestination<DmiOnboardingStepsCoordinator, EmptyDestinationArgs>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so rootDestination is already set when the
        // navigation root is attached below.
        enableEdgeToEdge()
        (Injectors.get(
            InjectorArgs(
                this,
                DmiOnboardingActivityInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null,
            )
        ) as DmiOnboardingActivityInjector).inject(this)
        super.onCreate(savedInstanceState)

        NavigationRoot.attach(this) {
            goTo = GoToParams(rootDestination)
        }
    }

    companion object : Destination<EmptyDestinationArgs> by Destination(
        DmiOnboardingActivity::class
    )
}
