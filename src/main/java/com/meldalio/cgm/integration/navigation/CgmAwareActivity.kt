/*
 * Builds link intents for CGM screens and hosts the navigation for them. Each companion factory
 * names a path, and each intent is tagged with a CGM ID and launch flags; the activity reads that
 * ID back through attachedCgmId. In onCreate, injection fills the root destination and location
 * attributes before the navigation root is attached, and that step uses them. Intents that reach
 * the running activity are logged as notification clicks when they carry notification params, then
 * passed to the coordinator as links.
 */
package com.meldalio.cgm.integration.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.GoToParams
import com.meldalio.architecture.navigation.NavigationRoot
import com.meldalio.architecture.navigation.android.link.AndroidLink
import com.meldalio.architecture.navigation.android.root.NavigationRootInit
import com.meldalio.architecture.navigation.android.root.attach
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.navigation.getCoordinator
import com.meldalio.architecture.navigation.location.LocationAttributeSet
import com.meldalio.cgm.common.entity.cgm.CgmId
import com.meldalio.cgm.common.notification.Track
import com.meldalio.cgm.common.notification.notificationParams
import androidx.appcompat.app.AppCompatActivity
import java.util.UUID

class CgmAwareActivity() : AppCompatActivity() {

    companion object {
        private const val ARG_CGM_ID = "com.meldalio.cgm.CGM_ID"

        fun newGmiIntent(context: Context, cgmId: CgmId): Intent {
            return newIntentForPath(context, cgmId, "gmi-detail-screen")
        }

        internal fun newDisconnectIntent(context: Context, cgmId: CgmId, args: DisconnectLinkArgs): Intent {
            return newIntentForPath(context, cgmId, "disconnect", args)
        }

        fun newSensorInformationIntent(context: Context, cgmId: CgmId): Intent {
            return newIntentForPath(context, cgmId, "sensor-information")
        }

        fun newCalibrationIntent(context: Context, cgmId: CgmId): Intent {
            return newIntentForPath(context, cgmId, "calibration")
        }

        fun newUnrecognisedCalibrationsIntent(context: Context, args: CalibrationIdsArgs): Intent {
            return newIntentForPath(context, args.cgmId, "unrecognised-calibrations", args)
        }

        fun newNightLowResultIntent(context: Context, cgmId: CgmId): Intent {
            return newIntentForPath(context, cgmId, "night-low")
        }

        /**
         * Every named factory calls this, so every intent it returns has the CGM ID extra and the
         * flags. Args defaults to null for paths that need none.
         */
        fun newIntentForPath(context: Context, cgmId: CgmId, path: String, args: Any? = null): Intent {
            val intent = AndroidLink.createIntent(context, CgmAwareActivity::class, path, args)
            return intent.makeCgmIntent(cgmId)
        }

        private fun Intent.makeCgmIntent(cgmId: CgmId): Intent {
            // NEW_TASK allows a start from a context that is not an activity. CLEAR_TOP closes
            // activities above an instance that is already in the task.
            this.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            )
            // attachedCgmId parses this string with UUID.fromString, so it reads back only if
            // toString gives a UUID string.
            this.putExtra(ARG_CGM_ID, cgmId.toString())
            return this
        }

    }

    lateinit var rootDestination: CoordinatorDestination<CgmAwareCoordinator, EmptyDestinationArgs>

    lateinit var rootLocationAttributeSet: LocationAttributeSet

    /**
     * This is recomputed from the current intent on each access. It throws
     * IllegalArgumentException when the extra is missing, and UUID.fromString throws for a
     * malformed value.
     */
    val attachedCgmId: CgmId
        get() =
            CgmId(UUID.fromString(intent.extras?.getString(ARG_CGM_ID)
                    ?: throw IllegalArgumentException("Activity doesn't have a CGM ID attached!")))

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to run before setupNavigationRoot, which reads the lateinit
        // rootDestination and rootLocationAttributeSet. If they were never set, those reads would
        // throw.
        setupInsets()
        (Injectors.get(
            InjectorArgs(
                this,
                CgmAwareActivityInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as CgmAwareActivityInjector).inject(this)
        super.onCreate(savedInstanceState)
        setupNavigationRoot()
        bindStatusBar(navigationRoot)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent.notificationParams?.let {
            Track.Notification.notificationClicked(it)
        }
        // This relies on navigationRoot, which is set in onCreate, and on the root coordinator
        // being a CgmAwareCoordinator.
        navigationRoot.getCoordinator<CgmAwareCoordinator>().onLink(AndroidLink.fromIntent(intent))
    }

    private lateinit var navigationRoot: NavigationRoot
    private fun setupNavigationRoot() {
        navigationRoot = NavigationRoot.attach(this, android.R.id.content) {
            // Don't replay the launching link when restored from the recent apps list
            if (launchedFromRecentApps()) {
                link = NavigationRootInit.LinkMode.NONE
            }
            // The injected attributes are copied onto the root location, and the injected
            // destination becomes the first goTo target.
            rootLocation.attributes.applyFrom(rootLocationAttributeSet)
            goTo = GoToParams(rootDestination)
        }
    }

}
