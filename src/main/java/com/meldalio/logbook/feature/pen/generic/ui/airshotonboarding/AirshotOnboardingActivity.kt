/*
 * Hosts the airshot onboarding flow. It injects its fields, then attaches a navigation root whose
 * first destination is the injected coordinator destination. That destination gets arguments built
 * from the device model string in the launching intent. Callers must supply EXTRA_PEN_DEVICE_MODEL
 * with a value the converter recognises, or onCreate throws.
 */
package com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.GoToParams
import com.meldalio.architecture.navigation.NavigationRoot
import com.meldalio.architecture.navigation.android.root.attach
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.logbook.common.device.api.SourceTypeConverter
import com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding.di.AirshotOnboardingActivityInjector
import javax.inject.Inject

class AirshotOnboardingActivity : AppCompatActivity() {

    @Inject
    lateinit var rootDestination: CoordinatorDestination<AirshotOnboardingCoordinator, AirshotOnboardingArgs>

    @Inject
    lateinit var sourceTypeConverter: SourceTypeConverter

    /**
     * Injection comes first because toArgs and the attach block read the lateinit fields, which
     * would throw if still unset.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (Injectors.get(
            InjectorArgs(
                this,
                AirshotOnboardingActivityInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as AirshotOnboardingActivityInjector).inject(this)

        super.onCreate(savedInstanceState)
        // Lets content draw behind the system bars instead of being inset by the window.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        NavigationRoot.attach(this) {
            goTo = GoToParams(rootDestination, toArgs(intent))
        }

        // RESULT_OK is set whenever creation gets this far, before the user acts in the flow.
        setResult(Activity.RESULT_OK)
    }

    private fun toArgs(intent: Intent): AirshotOnboardingArgs {
        // A missing extra becomes an empty string. If the converter returns null, the activity
        // throws instead of starting the flow.
        return sourceTypeConverter.toDeviceModel(intent.getStringExtra(EXTRA_PEN_DEVICE_MODEL).orEmpty())
            ?.let { deviceModel -> AirshotOnboardingArgs(deviceModel) }
            ?: throw IllegalArgumentException("The airshot onboarding must be called with a device model, as some of its screens refer to it.")
    }

    companion object {
        const val EXTRA_PEN_DEVICE_MODEL = "EXTRA_PEN_DEVICE_MODEL"
    }
}
