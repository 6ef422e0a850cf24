/*
 * Runs the virtual pen flow as its own screen: onCreate injects the activity, reads the pen model
 * id from the launching intent, and attaches a navigation root that starts at the injected
 * coordinator destination. While the activity is started, the navigation root's status bar
 * appearance is copied onto the window. The companion is the destination other code uses to launch
 * this activity, and it writes the id that onCreate reads back.
 */
package com.meldalio.logbook.feature.pen.virtual.ui

import android.os.Bundle

import com.meldalio.architecture.android.launchWhenStartedCancelWhenStopped
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.GoToParams
import com.meldalio.architecture.navigation.NavigationRoot
import com.meldalio.architecture.navigation.android.root.attach
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.logbook.common.crossmodulenavigation.combineStatusBarAppearanceLocationAttributes
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.extension.android.enableEdgeToEdgeMeldaLio
import com.meldalio.logbook.feature.pen.virtual.device.VirtualRickyPenCapDeviceModel
import com.meldalio.logbook.feature.pen.virtual.di.VirtualPenActivityInjector
import com.meldalio.resources.tools.setAppearanceLightStatusBars

import androidx.appcompat.app.AppCompatActivity

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class VirtualPenActivity : AppCompatActivity() {

    @Inject
    lateinit var rootDestination: CoordinatorDestination<VirtualPenCoordinator, VirtualPenArgs>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is set up first, before injection and before super.onCreate.
        enableEdgeToEdgeMeldaLio()
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    VirtualPenActivityInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                ),
            ) as VirtualPenActivityInjector
            ).inject(this)
        // Injection runs before super.onCreate, so rootDestination is set when the navigation root
        // is attached below.
        super.onCreate(savedInstanceState)
        // requireNotNull throws if the intent has no pen model id, and deviceModelFromId throws
        // for any id other than the virtual model's.
        val navigationRoot = NavigationRoot.attach(this) {
            goTo = GoToParams(
                rootDestination,
                VirtualPenArgs(deviceModelFromId(requireNotNull(intent.getStringExtra(EXTRA_PEN_MODEL_ID)))),
            )
        }
        // Collecting only while started keeps window updates from running when the activity is
        // stopped.
        launchWhenStartedCancelWhenStopped {
            navigationRoot.combineStatusBarAppearanceLocationAttributes()
                .onEach { window.setAppearanceLightStatusBars(it) }
                .launchIn(this)
        }
        // The result is set at creation, so any later finish reports RESULT_OK.
        setResult(RESULT_OK)
    }

    /**
     * Only VirtualRickyPenCapDeviceModel maps back from its id, because it is the only model this
     * virtual flow accepts.
     */
    private fun deviceModelFromId(deviceId: String): DeviceModel = if (deviceId == VirtualRickyPenCapDeviceModel.id) {
        VirtualRickyPenCapDeviceModel
    } else {
        throw IllegalArgumentException("Only virtual devices are allowed")
    }

    /**
     * The companion writes args.deviceModel.id under EXTRA_PEN_MODEL_ID; onCreate reads that key
     * to rebuild the args.
     */
    companion object : Destination<VirtualPenArgs> by Destination(
        VirtualPenActivity::class,
        { intent, args: VirtualPenArgs -> intent.putExtra(VirtualPenActivity.EXTRA_PEN_MODEL_ID, args.deviceModel.id) },
    ) {

        const val EXTRA_PEN_MODEL_ID = "EXTRA_PEN_MODEL_ID"
    }
}
