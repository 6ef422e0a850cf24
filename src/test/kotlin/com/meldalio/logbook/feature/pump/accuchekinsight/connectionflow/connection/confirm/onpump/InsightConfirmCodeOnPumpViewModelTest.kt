/*
 * Drives InsightConfirmCodeOnPumpViewModel with a fake pairing handler whose state the test sets
 * directly, then counts how often the view model asks the handler to finish pairing. The handler
 * reaches the view model through an InsightConnectionFlowRes registered under the key
 * "connection", the same key passed to init. All dispatchers are unconfined, so work launched by
 * the view model starts on the calling thread and has reacted before the assertion runs. Stores,
 * Bluetooth, feature sync and pump usage are stubs reporting no saved devices, Bluetooth on,
 * successful syncs and Insight enabled.
 */
package com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.connection.confirm.onpump

import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.api.BluetoothStateChangedPublisher
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureSync
import com.meldalio.logbook.common.legacy.navigation.android.DefaultFlowCallbackRegistry
import com.meldalio.logbook.common.legacy.navigation.android.DefaultFlowResRegistry
import com.meldalio.logbook.common.legacy.navigation.android.DefaultNavigationFlowEventPubSub
import com.meldalio.logbook.common.legacy.navigation.android.api.Flow
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowContext
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowEntryPoint
import com.meldalio.logbook.common.legacy.navigation.android.api.Router
import com.meldalio.logbook.common.pump.api.PumpControlUsage
import com.meldalio.logbook.common.pump.api.PumpType
import com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.connection.InsightConnectionFlowRes
import com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.connection.confirm.InsightPairingHandler
import com.meldalio.pumpcontrol.common.pumpspecific.insight.PairableAccuChekInsight
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import com.meldalio.logbook.common.device.api.DeviceId as StoreDeviceId

/** Confirming the pairing code on the Insight pump: what the view model does with the pairing states. */
class InsightConfirmCodeOnPumpViewModelTest {

    /**
     * Counts finishPairing calls in finished; every other pairing step does nothing, so only
     * states pushed into stateFlow can drive the view model.
     */
    private class FakePairingHandler : InsightPairingHandler {
        override val stateFlow = MutableStateFlow<InsightPairingHandler.State>(InsightPairingHandler.State.Initial)
        /**
         * Reads the current flow value, so the state property and the flow always agree.
         */
        override val state get() = stateFlow.value
        var finished = 0
        override fun setDevice(device: PairableAccuChekInsight) {}
        override fun startPairing() {}
        override fun stopPairing() {}
        override fun requestVerificationCode() {}
        override fun confirmCode() {}
        override fun finishPairing() { finished++ }
    }

    /**
     * A device store with no devices; save throws, and removals do nothing.
     */
    private object NoPumpStore : DeviceStore {
        override suspend fun devices(): Set<Device> = emptySet()
        override val devicesFlow get() = MutableStateFlow(emptySet<Device>())
        override suspend fun save(device: Device): StoreDeviceId = error("not used")
        override suspend fun remove(deviceId: StoreDeviceId) {}
        override suspend fun removeAll() {}
    }

    /**
     * isEnabledFor answers true and isDiscontinuedFor false for any pump type, while both map
     * flows stay empty.
     */
    private object InsightEnabled : PumpControlUsage {
        override val enabled: StateFlow<Map<PumpType, Boolean>> = MutableStateFlow(emptyMap())
        override fun isEnabledFor(pumpType: PumpType) = true
        override val isDiscontinued: StateFlow<Map<PumpType, Boolean>> = MutableStateFlow(emptyMap())
        override fun isDiscontinuedFor(pumpType: PumpType) = false
    }

    /**
     * Shared by viewModel() and the test, so the test emits states into, and counts finishes on,
     * the same handler the view model reads.
     */
    private val handler = FakePairingHandler()

    /**
     * Wires the view model to a registered flow and returns it already initialised with that
     * flow's uuid, the registered callbacks and the resource key.
     */
    private fun viewModel(): InsightConfirmCodeOnPumpViewModel {
        // Unconfined for default, io and ui means coroutines run inline until they suspend, so no
        // looper or test dispatcher has to be advanced.
        val dispatchers = object : DispatcherProvider {
            override val default get() = Dispatchers.Unconfined
            override val io get() = Dispatchers.Unconfined
            override val ui get() = Dispatchers.Unconfined
        }
        val context = FlowContext(dispatchers, DefaultFlowResRegistry(), DefaultFlowCallbackRegistry(), DefaultNavigationFlowEventPubSub(dispatchers))
        val flow = object : Flow {
            override val uuid: UUID = UUID.randomUUID()
            override val flowContext = context
            override fun start(router: Router, point: FlowEntryPoint?, callback: (() -> Unit)?) {}
        }
        // The view model receives this cache along with the flow's uuid in init, so the flow is
        // registered here first.
        val flowCache = FlowCache().apply { register(flow) }
        // Puts the fake handler into the flow's resources under "connection", the key later passed
        // to init.
        context.flowResRegistry.addResource(InsightConnectionFlowRes::class, InsightConnectionFlowRes(handler), "connection")
        // Every callback is an empty lambda; the test checks the handler, not navigation.
        val callbacks = context.flowCallbackRegistry.register(InsightConfirmCodeOnPumpCallback({}, {}, {}, {}, {}, {}))
        val bluetooth = object : BluetoothStateChangedPublisher {
            override val state = MutableStateFlow(true)
        }
        val features = object : EnabledFeatureSync {
            override suspend fun syncAllFeatures() = Result.success(Unit)
            override suspend fun syncFeatures(features: Set<EnabledFeature>) = Result.success(Unit)
        }
        val scope = object : ViewModelScope {
            // A SupervisorJob keeps one failing child from cancelling the scope; Unconfined runs
            // its work inline.
            override val coroutineContext = SupervisorJob() + Dispatchers.Unconfined
        }
        return InsightConfirmCodeOnPumpViewModel(NoPumpStore, bluetooth, features, InsightEnabled, scope, flowCache)
            .apply { init(flow.uuid, callbacks, "connection") }
    }

    @Test
    fun aRecreatedViewFinishesThePairingOnce() {
        val viewModel = viewModel()
        // First attach; the second below stands for the same view model attaching a recreated
        // view.
        viewModel.attach()
        // the view is recreated (e.g. rotated) while the view model is kept, and attaches again
        viewModel.attach()

        // Setting the value resumes collectors inline under Unconfined, so any finishPairing call
        // has happened before the assertion.
        handler.stateFlow.value = InsightPairingHandler.State.CodeConfirmedInApp

        // Exactly one finish: attaching twice must not leave two reactions to the same state.
        assertEquals(1, handler.finished)
    }
}
